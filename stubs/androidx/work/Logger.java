// Stand-in for WorkManager's Logger: tagWithPrefix(tag) gives WorkManager's form of a tag, get() the
// shared logger, debug(tag, message) logs at debug level.
package androidx.work;

import android.util.Log;

public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public static String tagWithPrefix(String tag) {
        return "WM-" + tag;
    }

    public static Logger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
