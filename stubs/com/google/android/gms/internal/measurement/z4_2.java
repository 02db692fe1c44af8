// Stand-in for the measurement helpers: A maps a handler's result number to its status, -1 when
// it is no whole number.
package com.google.android.gms.internal.measurement;

public final class z4_2 {
    private z4_2() {
    }

    public static int A(Double value) {
        if (value == null || value.isNaN() || value.isInfinite() || value != Math.rint(value)) {
            return -1;
        }
        return value.intValue();
    }
}
