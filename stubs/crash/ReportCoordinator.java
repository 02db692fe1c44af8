// Stand-in for Crashlytics' report coordinator: sends its queued reports on an executor.
package crash;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ReportCoordinator {
    public final List<String> queued = new ArrayList<>();
    public final List<String> sent = new ArrayList<>();

    /** Sends the queued report named only, or every queued report when only is null. */
    public void sendReports(String only, Executor executor) {
        for (String report : new ArrayList<>(queued)) {
            if (only == null || only.equals(report)) {
                queued.remove(report);
                executor.execute(() -> {
                    synchronized (sent) {
                        sent.add(report);
                    }
                });
            }
        }
    }
}
