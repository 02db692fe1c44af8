// Stand-in for the crash-reporting service: logs what it is given instead of sending it.
package crash;

import android.util.Log;

public final class CrashReporter {
    public void report(Throwable error) {
        Log.e("CrashReporter", "non-fatal: " + error, error);
    }
}
