package app.analytics;

import android.os.Bundle;

/**
 * Logs an app exception event to Analytics.
 */
public interface BaseHandler {
    void logExceptionEvent(Bundle bundle);
}
