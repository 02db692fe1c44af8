// Stand-in for the Mobile Ads banner sizes; i is the standard 320x50 banner.
package r2;

public final class g_2 {
    public static final g_2 i = new g_2(320, 50);

    public final int height;

    public g_2(int width, int height) {
        this.height = height;
    }
}
