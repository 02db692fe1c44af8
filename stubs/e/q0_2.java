// Stand-in for the Mobile Ads request builder.
package e;

public final class q0_2 {
    public q0_2(int kind) {
    }
}
