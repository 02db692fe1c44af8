// Stand-in for Play services' Task: finished once a result is set.
package tasks;

public class PendingTask {
    public boolean complete;

    public void setResult(Object value) {
        complete = true;
    }
}
