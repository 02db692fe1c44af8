// Stand-in for a future task that wraps the crash reporter's callable.
package adsupport;

import crash.ReportCallable;

public class ReportTask {
    public final ReportCallable callable;

    public ReportTask(ReportCallable callable) {
        this.callable = callable;
    }
}
