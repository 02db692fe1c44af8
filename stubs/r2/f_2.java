// Stand-in for a Mobile Ads request, made from its builder.
package r2;

public final class f_2 {
    public f_2(e.q0_2 builder) {
    }
}
