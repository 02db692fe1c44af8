// Stand-in for WorkManager's WorkSpec: a piece of work's id and the device conditions it needs, as
// bits that match the controllers (bit `kind` for those of DeviceConditionController).
package androidx.work.impl.model;

public final class WorkSpec {
    public static final int CHARGING = 1;
    public static final int NOT_ROAMING = 1 << 5;
    public static final int METERED = 1 << 6;

    public final String id;
    public final int constraints;

    public WorkSpec(String id, int constraints) {
        this.id = id;
        this.constraints = constraints;
    }
}
