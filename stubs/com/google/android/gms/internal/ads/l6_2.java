// Stand-in for the ads SDK's URL click handler: true when the URL was handled.
package com.google.android.gms.internal.ads;

public interface l6_2 {
    boolean n(String url);
}
