// Stand-in for the ads SDK's HTTP error listener.
package com.google.android.gms.internal.ads;

public interface gs {
    void g(zzanj error);
}
