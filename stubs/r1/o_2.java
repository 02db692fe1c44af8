// Stand-in for WorkManager's Logger: g(tag) gives WorkManager's form of a tag, e() the shared
// logger, c(tag, message) logs at debug level.
package r1;

import android.util.Log;

public final class o_2 {
    private static final o_2 INSTANCE = new o_2();

    public static String g(String tag) {
        return "WM-" + tag;
    }

    public static o_2 e() {
        return INSTANCE;
    }

    public void c(String tag, String message) {
        Log.d(tag, message);
    }
}
