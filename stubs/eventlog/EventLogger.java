// Stand-in for Crashlytics' AnalyticsEventLogger: hands an app exception event to Firebase Analytics.
package eventlog;

import android.os.Bundle;

public interface EventLogger {
    void logExceptionEvent(Bundle bundle);
}
