// Stand-in for AndroidX's LifecycleRegistry, a fragment's Lifecycle (the real class, from
// lifecycle-common): the fragment's manager drives the fragment itself, so this one keeps no
// observers and stays INITIALIZED.
package androidx.lifecycle;

public class LifecycleRegistry extends Lifecycle {
    @Override
    public void addObserver(LifecycleObserver observer) {
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
    }

    @Override
    public State getCurrentState() {
        return State.INITIALIZED;
    }
}
