// Stand-in for Crashlytics' Logger: writes to the Android log under the FirebaseCrashlytics tag.
package logging;

import android.util.Log;

public final class Logger {
    public static final Logger instance = new Logger();

    public void debug(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void warning(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
