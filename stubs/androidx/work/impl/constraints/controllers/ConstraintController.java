// Stand-in for WorkManager's ConstraintController: follows one device condition through its
// tracker c. a holds the ids of the work specs that need the condition, b the condition's state as
// c last told it, d the callback. b(state) says whether a state holds the work back, c(specs)
// picks the specs that need the condition (and follows c while there are any), d(callback, state)
// reports the state for the callback.
package androidx.work.impl.constraints.controllers;

import android.net.NetworkCapabilities;

import androidx.work.Logger;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.Collection;

public abstract class ConstraintController {
    private static final String TAG = Logger.tagWithPrefix("ConstraintCtrl");

    public final ArrayList a = new ArrayList();
    public Object b;
    public final ConstraintTracker c;
    public OnConstraintUpdatedCallback d;
    private final int constraint;

    protected ConstraintController(ConstraintTracker tracker, int constraint) {
        this.c = tracker;
        this.constraint = constraint;
    }

    public abstract boolean b(Object state);

    public final void c(Collection workSpecs) {
        a.clear();
        for (Object item : workSpecs) {
            WorkSpec spec = (WorkSpec) item;
            if ((spec.constraints & constraint) != 0) {
                a.add(spec.id);
            }
        }
        if (a.isEmpty()) {
            c.b(this);
        } else {
            c.a(this);
        }
        d(d, b);
    }

    /** The callback takes no calls, so the report is the log line. */
    public final void d(OnConstraintUpdatedCallback callback, Object state) {
        if (callback == null || a.isEmpty()) {
            return;
        }
        String met = state == null || b(state) ? "not met" : "met";
        Logger.get().debug(TAG, getClass().getSimpleName() + ": constraint " + met + " for " + a);
    }

    /** Told by the tracker c when the condition changes. */
    public final void onConstraintChanged(Object state) {
        b = state;
        d(d, state);
    }

    /** Whether a network state is connected and has the capability (NO_NETWORK is not connected). */
    static boolean connectedWith(Object state, int capability) {
        return state instanceof NetworkCapabilities capabilities
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && capabilities.hasCapability(capability);
    }

    /**
     * What a controller reports to (d). The tracker that implements it takes no per-update calls;
     * it is asked through isConstrained.
     */
    public interface OnConstraintUpdatedCallback {
    }
}
