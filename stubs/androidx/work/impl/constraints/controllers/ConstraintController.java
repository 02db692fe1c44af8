// Stand-in for WorkManager's ConstraintController: follows one device condition through its
// tracker. mMatchingWorkSpecIds holds the ids of the work specs that need the condition,
// mCurrentValue the condition's state as the tracker last told it. isConstrained(state) says whether
// a state holds the work back, replace(specs) picks the specs that need the condition (and follows
// the tracker while there are any), updateCallback(callback, state) reports the state for the callback.
package androidx.work.impl.constraints.controllers;

import android.net.NetworkCapabilities;

import androidx.work.Logger;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.Collection;

public abstract class ConstraintController {
    private static final String TAG = Logger.tagWithPrefix("ConstraintCtrl");

    public final ArrayList mMatchingWorkSpecIds = new ArrayList();
    public Object mCurrentValue;
    public final ConstraintTracker mTracker;
    public OnConstraintUpdatedCallback mCallback;
    private final int constraint;

    protected ConstraintController(ConstraintTracker tracker, int constraint) {
        this.mTracker = tracker;
        this.constraint = constraint;
    }

    public abstract boolean isConstrained(Object state);

    public final void replace(Collection workSpecs) {
        mMatchingWorkSpecIds.clear();
        for (Object item : workSpecs) {
            WorkSpec spec = (WorkSpec) item;
            if ((spec.constraints & constraint) != 0) {
                mMatchingWorkSpecIds.add(spec.id);
            }
        }
        if (mMatchingWorkSpecIds.isEmpty()) {
            mTracker.removeListener(this);
        } else {
            mTracker.addListener(this);
        }
        updateCallback(mCallback, mCurrentValue);
    }

    /** The callback takes no calls, so the report is the log line. */
    public final void updateCallback(OnConstraintUpdatedCallback callback, Object state) {
        if (callback == null || mMatchingWorkSpecIds.isEmpty()) {
            return;
        }
        String met = state == null || isConstrained(state) ? "not met" : "met";
        Logger.get().debug(TAG, getClass().getSimpleName() + ": constraint " + met + " for " + mMatchingWorkSpecIds);
    }

    /** Told by the tracker when the condition changes. */
    public final void onConstraintChanged(Object state) {
        mCurrentValue = state;
        updateCallback(mCallback, state);
    }

    /** Whether a network state is connected and has the capability (NO_NETWORK is not connected). */
    static boolean connectedWith(Object state, int capability) {
        return state instanceof NetworkCapabilities capabilities
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && capabilities.hasCapability(capability);
    }

    /**
     * What a controller reports to (mCallback). The tracker that implements it takes no per-update calls;
     * it is asked through isConstrained.
     */
    public interface OnConstraintUpdatedCallback {
    }
}
