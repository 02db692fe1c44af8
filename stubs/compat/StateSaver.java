// Stand-in for AndroidX AppCompatActivity's saved-state provider ("androidx:appcompat"); the app
// only registers it.
package compat;

public final class StateSaver {
    public StateSaver(BaseActivity activity) {
    }
}
