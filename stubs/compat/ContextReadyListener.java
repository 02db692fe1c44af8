// Stand-in for AndroidX AppCompatActivity's OnContextAvailableListener; the app only adds it to the
// activity.
package compat;

public final class ContextReadyListener {
    public ContextReadyListener(BaseActivity activity) {
    }
}
