// Stand-in for AndroidX's Fragment registry provider (the function giving the host's
// ActivityResultRegistry): here the registry is the hosting activity.
package androidx.fragment.app;

import android.app.Activity;

public final class ActivityResultRegistryProvider {
    private final Fragment fragment;

    public ActivityResultRegistryProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    public Activity apply() {
        return fragment.getActivity();
    }
}
