package app.analytics;

import android.os.Bundle;

/**
 * Receives the events Analytics reports back.
 */
public interface EventReceiver {
    void onEvent(Bundle params, String name);
}
