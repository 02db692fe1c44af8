// Stand-in for the Mobile Ads request builder.
package e;

public final class q0_2 {
    public final int kind;

    public q0_2(int kind) {
        this.kind = kind;
    }
}
