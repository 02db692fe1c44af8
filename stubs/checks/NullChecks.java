// Stand-in for Play services' precondition checks.
package checks;

public final class NullChecks {
    private NullChecks() {
    }

    public static void requireNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }
}
