// Stand-in for Kotlin coroutine-library helpers: small static utilities the libraries were compiled with.
package kotlinx.coroutines;

public final class n1_2 {
    private static final String[] ANCHOR_TYPES = {
            "NONE", "LEFT", "TOP", "RIGHT", "BOTTOM", "BASELINE", "CENTER", "CENTER_X", "CENTER_Y"};

    private n1_2() {
    }

    /** Joins two strings. */
    public static String b(String a, String b) {
        return a + b;
    }

    /** The name of an anchor type stored as ordinal plus one; "null" for any other value. */
    public static String k(int type) {
        return type >= 1 && type <= ANCHOR_TYPES.length ? ANCHOR_TYPES[type - 1] : "null";
    }
}
