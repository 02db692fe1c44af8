// Stand-in for AndroidX's Fragment registry provider (the function giving the host's
// ActivityResultRegistry): here the registry is the hosting activity.
package androidx.fragment.app;

import android.app.Activity;

public final class o_2 {
    private final s_2 fragment;

    public o_2(s_2 fragment) {
        this.fragment = fragment;
    }

    public Activity a() {
        return fragment.i();
    }
}
