// Stand-in for Play services' Task: finished once a result is set.
package tasks;

public class PendingTask {
    public boolean complete;
    public Object result;

    public void setResult(Object value) {
        result = value;
        complete = true;
    }
}
