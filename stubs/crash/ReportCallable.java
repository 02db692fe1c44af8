// Stand-in for Crashlytics' callable that sends cached reports through its controller.
package crash;

public class ReportCallable {
    public final ReportController controller;

    public ReportCallable(ReportController controller) {
        this.controller = controller;
    }
}
