package target;

/**
 * Payload of the session request: the login path read from the focusTarget element.
 */
public final class FocusTarget {
    public String url = "";

    public FocusTarget(int kind) {
    }
}
