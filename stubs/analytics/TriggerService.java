// Stand-in for the measurement service that registers triggers one at a time on its worker thread.
package analytics;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class TriggerService {
    public final Thread worker;
    public final ArrayDeque<String> pending = new ArrayDeque<>();
    /** True while a trigger is being registered; registering names it. */
    public boolean registeringTrigger;
    public String registering;
    private final Logger logger = new Logger();

    public TriggerService(Thread worker) {
        this.worker = worker;
    }

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Not on the worker thread");
        }
    }

    /** Starts registering the next pending trigger unless one is in progress. */
    public void retryPending() {
        if (!registeringTrigger && !pending.isEmpty()) {
            registeringTrigger = true;
            registering = pending.poll();
        }
    }

    public Logger logger() {
        return logger;
    }

    public static final class Logger {
        public final Channel errors = new Channel();
    }

    /** One log level: each message goes to the Android log and is kept. */
    public static final class Channel {
        public final List<String> messages = new ArrayList<>();

        public void log(Throwable error, String message) {
            messages.add(message + ": " + error);
            Log.e("Measurement", message, error);
        }
    }
}
