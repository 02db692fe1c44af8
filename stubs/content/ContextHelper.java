// Stand-in for AndroidX's ContextCompat: the lock its helpers share.
package content;

public final class ContextHelper {
    public static final Object LOCK = new Object();

    private ContextHelper() {
    }
}
