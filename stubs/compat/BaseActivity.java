// Stand-in for AndroidX's AppCompatActivity (with FragmentActivity and ComponentActivity beneath
// it): its saved-state registry, its context-ready listeners and its fragment host.
package compat;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.m0_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class BaseActivity extends Activity {
    public final StateController stateController = new StateController();
    public final FragmentHost fragmentHost = new FragmentHost(this);
    private final ArrayList<ContextReadyListener> contextListeners = new ArrayList<>();

    /** Called with the activity once its context is ready, at the start of onCreate. */
    public final void addContextListener(ContextReadyListener listener) {
        contextListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        stateController.registry.restored = savedInstanceState == null
                ? null : savedInstanceState.getBundle(StateRegistry.KEY);
        for (ContextReadyListener listener : contextListeners)
            listener.onContextAvailable(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragmentHost.getManager().dispatchResume();
    }

    @Override
    protected void onPause() {
        fragmentHost.getManager().dispatchPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        fragmentHost.getManager().dispatchDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle states = new Bundle();
        for (Map.Entry<String, StateSaver> entry : stateController.registry.providers.entrySet())
            states.putBundle(entry.getKey(), entry.getValue().saveState());
        outState.putBundle(StateRegistry.KEY, states);
    }

    public static final class StateController {
        public final StateRegistry registry = new StateRegistry();
    }

    /** Saved-state providers by key; what they saved comes back once per key after a restart. */
    public static final class StateRegistry {
        static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
        final Map<String, StateSaver> providers = new LinkedHashMap<>();
        Bundle restored;

        public void register(String key, StateSaver provider) {
            if (providers.containsKey(key))
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            providers.put(key, provider);
        }

        /** The state saved under key before the restart, or null; it is given out once. */
        public Bundle consumeRestoredState(String key) {
            if (restored == null)
                return null;
            Bundle state = restored.getBundle(key);
            restored.remove(key);
            return state;
        }
    }

    public static final class FragmentHost {
        private final m0_2 manager;

        FragmentHost(Activity activity) {
            manager = new m0_2(activity);
        }

        public m0_2 getManager() {
            return manager;
        }
    }
}
