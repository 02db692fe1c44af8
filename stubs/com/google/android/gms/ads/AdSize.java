// Stand-in for the Mobile Ads banner sizes; BANNER is the standard 320x50 banner.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    public final int height;

    public AdSize(int width, int height) {
        this.height = height;
    }
}
