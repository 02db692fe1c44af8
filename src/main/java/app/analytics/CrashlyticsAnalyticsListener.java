/*
 * Turns an analytics logging call into a bounded blocking wait. logExceptionEvent hands the bundle
 * to the EventLogger, then blocks until onEvent receives an event named "_ae" or until 500 units
 * of the configured TimeUnit pass. The two methods meet through the latch field, which is non-null
 * only while a wait is running, and the lock allows one wait at a time.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import eventlog.EventLogger;
import logging.Logger;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class CrashlyticsAnalyticsListener implements EventReceiver, BaseHandler {
    public final Object lock = new Object();
    public final EventLogger analytics;
    public final TimeUnit timeUnit;
    public CountDownLatch latch;

    public CrashlyticsAnalyticsListener(EventLogger analytics, TimeUnit timeUnit) {
        this.analytics = analytics;
        this.timeUnit = timeUnit;
    }

    @Override
    public final void logExceptionEvent(Bundle bundle) {
        synchronized (this.lock) {
            Logger logger = Logger.instance;
            logger.debug("Logging event _ae to Firebase Analytics with params " + bundle);
            // The latch is set before the event is logged, so an "_ae" callback that arrives
            // during the logging call still counts down this latch.
            this.latch = new CountDownLatch(1);
            this.analytics.logExceptionEvent(bundle);
            logger.debug("Awaiting app exception callback from Analytics...");
            try {
                if ((this.latch.await(500, this.timeUnit))) {
                    logger.debug("App exception callback received from Analytics listener.");
                } else {
                    logger.warning("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
                }
            } catch (InterruptedException unused) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }
            // Clearing the latch afterwards means callbacks that arrive while no wait is running
            // are ignored.
            this.latch = null;
        }
    }

    @Override
    public final void onEvent(Bundle params, String name) {
        CountDownLatch countDownLatch = this.latch;
        if (countDownLatch == null) return;
        if ("_ae".equals(name)) {
            countDownLatch.countDown();
        }
    }
}
