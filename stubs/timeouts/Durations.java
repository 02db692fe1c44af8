// Stand-in for OkHttp's duration check with the app's timeout: timeoutMillis(unit) gives 30 units
// in milliseconds.
package timeouts;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class Durations {
    public static int timeoutMillis(TimeUnit unit) {
        return Util.checkDuration("timeout", 30L, unit);
    }
}
