// Stand-in for the ads SDK's HTTP request error.
package com.google.android.gms.internal.ads;

public class zzanj extends Exception {
    public zzanj(String message) {
        super(message);
    }
}
