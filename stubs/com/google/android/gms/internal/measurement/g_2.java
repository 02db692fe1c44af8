// Stand-in for a measurement script number value.
package com.google.android.gms.internal.measurement;

public class g_2 implements n_2 {
    private final Double value;

    public g_2(Double value) {
        this.value = value;
    }

    @Override
    public Double c() {
        return value;
    }
}
