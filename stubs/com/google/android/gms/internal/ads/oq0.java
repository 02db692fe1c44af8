// Stand-in for the ads SDK's task helpers: d gives a task already finished with a value.
package com.google.android.gms.internal.ads;

import tasks.PendingTask;

public final class oq0 {
    private oq0() {
    }

    public static PendingTask d(Object value) {
        PendingTask task = new PendingTask();
        task.setResult(value);
        return task;
    }
}
