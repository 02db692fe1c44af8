package target;

/**
 * Payload of the session request: the login path read from the focusTarget element.
 */
public final class FocusTarget {
    public final int kind;
    public String url = "";

    public FocusTarget(int kind) {
        this.kind = kind;
    }
}
