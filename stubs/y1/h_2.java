// Stand-in for WorkManager's Trackers: o(context, taskExecutor) gives the application's one set of
// condition trackers; v follows the network.
package y1;

import android.content.Context;

public final class h_2 {
    private static h_2 instance;

    private final Context context;
    public final f_2 charging;
    public final f_2 batteryNotLow;
    public final f_2 storageNotLow;
    public final f_2 v;

    private h_2(Context context) {
        this.context = context;
        this.charging = new f_2(context, 0);
        this.batteryNotLow = new f_2(context, 1);
        this.storageNotLow = new f_2(context, 2);
        this.v = new f_2(context, 3);
    }

    public static synchronized h_2 o(Context context, d2.a_2 taskExecutor) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new h_2(application);
        }
        return instance;
    }
}
