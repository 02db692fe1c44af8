package app.constraints;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

import androidx.work.Logger;

import androidx.work.impl.constraints.WorkConstraintsCallback;

import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.controllers.DeviceConditionController;
import androidx.work.impl.constraints.controllers.NetworkMeteredController;
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController;

import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class WorkConstraintsTracker implements ConstraintController.OnConstraintUpdatedCallback {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    public final WorkConstraintsCallback listener;
    public final ConstraintController[] controllers;
    public final Object lock;

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, WorkConstraintsCallback listener) {
        Context applicationContext = context.getApplicationContext();
        this.listener = listener;
        this.controllers = new ConstraintController[]{
                new DeviceConditionController(applicationContext, taskExecutor, 0),
                new DeviceConditionController(applicationContext, taskExecutor, 1),
                new DeviceConditionController(applicationContext, taskExecutor, 4),
                new DeviceConditionController(applicationContext, taskExecutor, 2),
                new DeviceConditionController(applicationContext, taskExecutor, 3),
                new NetworkNotRoamingController(
                        Trackers.getInstance(applicationContext, taskExecutor).mNetworkStateTracker),
                new NetworkMeteredController(
                        Trackers.getInstance(applicationContext, taskExecutor).mNetworkStateTracker)
        };
        // The three public methods each hold this lock for their whole body.
        this.lock = new Object();
    }

	// Returns true when no controller constrains the given work
	public final boolean isConstrained(String workSpecId) {
		synchronized (this.lock) {
			ConstraintController[] controllers = this.controllers;
			for (ConstraintController controller : controllers) {
				Object info = controller.mCurrentValue;
				// A controller counts only when its mCurrentValue is non-null, isConstrained returns
				// true for it and its mMatchingWorkSpecIds contains the id. The first such controller
				// ends the scan, so array order decides which one is logged.
				if (info == null || !controller.isConstrained(info) || !controller.mMatchingWorkSpecIds.contains(workSpecId)) {
					continue;
				}
				Logger logger = Logger.get();
				String message = String.format("Work %s constrained by %s", workSpecId, controller.getClass().getSimpleName());
				logger.debug(TAG, message);
				return false;
			}
			return true;
		}
	}

	/**
	 * The order matters: every controller is detached before replace receives the new collection, and
	 * reattached only afterwards, all under the lock.
	 */
	public final void replaceWorkSpecs(Collection collection) {
		synchronized (this.lock) {
			ConstraintController[] controllersForRemove = this.controllers;
			for (ConstraintController controller : controllersForRemove) {
				if (controller.mCallback != null) {
					controller.mCallback = null;
					controller.updateCallback(null, controller.mCurrentValue);
				}
			}
			ConstraintController[] controllersForReplace = this.controllers;
			for (ConstraintController controller : controllersForReplace) {
				controller.replace(collection);
			}
			ConstraintController[] controllersForStart = this.controllers;
			for (ConstraintController controller : controllersForStart) {
				// The first loop left every mCallback null, so every controller is reattached here.
				if (controller.mCallback != this) {
					controller.mCallback = this;
					controller.updateCallback(this, controller.mCurrentValue);
				}
			}
		}
	}
    public final void resetControllers() {
        synchronized (this.lock) {
            for (ConstraintController controller : this.controllers) {
                ArrayList list = controller.mMatchingWorkSpecIds;
                // Only controllers whose list was non-empty are cleared and passed to
                // removeListener. An empty one triggers no call.
                if (!list.isEmpty()) {
                    list.clear();
                    controller.mTracker.removeListener(controller);
                }
            }
        }
    }

}
