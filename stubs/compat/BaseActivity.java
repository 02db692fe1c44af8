// Stand-in for AndroidX's AppCompatActivity (with FragmentActivity and ComponentActivity beneath
// it): its saved-state registry and context listeners (taken, not kept) and its fragment host.
package compat;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public class BaseActivity extends Activity {
    public final StateController stateController = new StateController();
    public final FragmentHost fragmentHost = new FragmentHost(this);

    /** Takes a listener for the activity's context; nothing here needs it to run. */
    public final void addContextListener(ContextReadyListener listener) {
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

    public static final class StateController {
        public final StateRegistry registry = new StateRegistry();
    }

    /** Takes saved-state providers by key; nothing here saves or restores the activity's state. */
    public static final class StateRegistry {
        public void register(String key, StateSaver provider) {
        }
    }

    public static final class FragmentHost {
        private final FragmentManager manager;

        FragmentHost(Activity activity) {
            manager = new FragmentManager(activity);
        }

        public FragmentManager getManager() {
            return manager;
        }
    }
}
