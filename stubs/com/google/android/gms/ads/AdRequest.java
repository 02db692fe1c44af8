// Stand-in for a Mobile Ads request, made from its builder.
package com.google.android.gms.ads;

public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    /** Stand-in for the request builder. */
    public static final class Builder {
        public Builder(int kind) {
        }
    }
}
