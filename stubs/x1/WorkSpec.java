// Stand-in for WorkManager's WorkSpec: a piece of work's id and the device conditions it needs, as
// bits that match the controllers.
package x1;

public final class WorkSpec {
    public static final int CHARGING = 1;
    public static final int BATTERY_NOT_LOW = 1 << 1;
    public static final int CONNECTED = 1 << 2;
    public static final int UNMETERED = 1 << 3;
    public static final int STORAGE_NOT_LOW = 1 << 4;
    public static final int NOT_ROAMING = 1 << 5;
    public static final int METERED = 1 << 6;

    public final String id;
    public final int constraints;

    public WorkSpec(String id, int constraints) {
        this.id = id;
        this.constraints = constraints;
    }
}
