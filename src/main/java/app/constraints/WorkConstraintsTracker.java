package app.constraints;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

import r1.o_2;

import app.constraints.b_2;

import x1.d_2;
import x1.e_2;

import y1.f_2;
import y1.h_2;

public final class WorkConstraintsTracker implements x1.b_2 {
    public static final String TAG = o_2.g("WorkConstraintsTracker");
    public final b_2 listener;
    public final x1.c_2[] controllers;
    public final Object lock;

    public WorkConstraintsTracker(Context context, d2.a_2 taskExecutor, b_2 listener) {
        Context applicationContext = context.getApplicationContext();
        this.listener = listener;
        this.controllers = new x1.c_2[]{
                new x1.a_2(applicationContext, taskExecutor, 0),
                new x1.a_2(applicationContext, taskExecutor, 1),
                new x1.a_2(applicationContext, taskExecutor, 4),
                new x1.a_2(applicationContext, taskExecutor, 2),
                new x1.a_2(applicationContext, taskExecutor, 3),
                new e_2((f_2) h_2.o(applicationContext, taskExecutor).v),
                new d_2((f_2) h_2.o(applicationContext, taskExecutor).v)
        };
        // The three public methods each hold this lock for their whole body.
        this.lock = new Object();
    }

	// Returns true when no controller constrains the given work
	public final boolean isConstrained(String workSpecId) {
		synchronized (this.lock) {
			x1.c_2[] controllers = this.controllers;
			for (x1.c_2 controller : controllers) {
				Object info = controller.b;
				// A controller counts only when its b is non-null, b(b) returns true and its a
				// contains the id. The first such controller ends the scan, so array order decides
				// which one is logged.
				if (info == null || !controller.b(info) || !controller.a.contains(workSpecId)) {
					continue;
				}
				o_2 logger = o_2.e();
				String message = String.format("Work %s constrained by %s", workSpecId, controller.getClass().getSimpleName());
				logger.c(TAG, message);
				return false;
			}
			return true;
		}
	}

	/**
	 * The order matters: every controller is detached before c receives the new collection, and
	 * reattached only afterwards, all under the lock.
	 */
	public final void replaceWorkSpecs(Collection collection) {
		synchronized (this.lock) {
			x1.c_2[] controllersForRemove = this.controllers;
			for (x1.c_2 controller : controllersForRemove) {
				if (controller.d != null) {
					controller.d = null;
					controller.d(null, controller.b);
				}
			}
			x1.c_2[] controllersForReplace = this.controllers;
			for (x1.c_2 controller : controllersForReplace) {
				controller.c(collection);
			}
			x1.c_2[] controllersForStart = this.controllers;
			for (x1.c_2 controller : controllersForStart) {
				// The first loop left every d null, so every controller is reattached here.
				if (controller.d != this) {
					controller.d = this;
					controller.d(this, controller.b);
				}
			}
		}
	}
    public final void resetControllers() {
        synchronized (this.lock) {
            for (x1.c_2 controller : this.controllers) {
                ArrayList list = controller.a;
                // Only controllers whose a was non-empty are cleared and passed to c.b. An empty
                // one triggers no call.
                if (!list.isEmpty()) {
                    list.clear();
                    controller.c.b(controller);
                }
            }
        }
    }

}
