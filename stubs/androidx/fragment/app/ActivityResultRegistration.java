// Stand-in for AndroidX's Fragment activity-result registration (the pre-attach action of
// registerForActivityResult): at attach it binds the launcher to the host's registry.
package androidx.fragment.app;

import java.util.concurrent.atomic.AtomicReference;

public final class ActivityResultRegistration {
    private final ActivityResultRegistryProvider registryProvider;
    private final AtomicReference reference;

    public ActivityResultRegistration(Fragment fragment, ActivityResultRegistryProvider registryProvider, AtomicReference reference, androidx.activity.result.contract.StartActivityForResult contract, l0.b_2 callback) {
        this.registryProvider = registryProvider;
        this.reference = reference;
    }

    /** Registers: the reference gets the registry (the hosting activity) that launches for it. */
    public void onPreAttached() {
        reference.set(registryProvider.apply());
    }
}
