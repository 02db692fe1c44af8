// Stand-in for a measurement script value: c gives it as a number.
package com.google.android.gms.internal.measurement;

public interface n_2 {
    Double c();
}
