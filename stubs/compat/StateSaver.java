// Stand-in for AndroidX AppCompatActivity's saved-state provider ("androidx:appcompat"): the state
// of the compat delegate when the activity is saved.
package compat;

import android.os.Bundle;

public final class StateSaver {
    public StateSaver(BaseActivity activity) {
    }

    /** The delegate's state: the compat delegate here keeps none beyond the activity's own. */
    public Bundle saveState() {
        return new Bundle();
    }
}
