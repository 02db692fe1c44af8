// Stand-in for AndroidX AppCompatActivity's OnContextAvailableListener: once the activity's context
// is ready, the compat delegate takes back the state its provider saved.
package compat;

import android.content.Context;
import android.os.Bundle;

public final class ContextReadyListener {
    private final BaseActivity activity;
    /** What the delegate saved before a restart, or null on a first start. */
    public Bundle restoredState;

    public ContextReadyListener(BaseActivity activity) {
        this.activity = activity;
    }

    public void onContextAvailable(Context context) {
        restoredState = activity.stateController.registry.consumeRestoredState("androidx:appcompat");
    }
}
