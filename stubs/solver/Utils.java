// Stand-in for the Kotlin runtime helpers the constraint solver was compiled with: enum ordinals
// stored as ordinal plus one, and string builders.
package solver;

public final class Utils {
    private Utils() {
    }

    /** The ordinal of a value stored as ordinal plus one; 0 means none was set. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException("no value set");
        }
        return value - 1;
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
