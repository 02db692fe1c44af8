// Stand-in for Crashlytics' controller: reports found on disk are queued to its coordinator, and
// reportsHandled finishes once they were sent.
package crash;

import java.util.ArrayList;
import java.util.List;

import tasks.PendingTask;

public class ReportController {
    public final List<String> cached = new ArrayList<>();
    public final ReportCoordinator reportCoordinator = new ReportCoordinator();
    public final PendingTask reportsHandled = new PendingTask();

    public static void prepareReports(ReportController controller) {
        controller.reportCoordinator.queued.addAll(controller.cached);
        controller.cached.clear();
    }
}
