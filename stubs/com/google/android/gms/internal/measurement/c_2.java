// Stand-in for the measurement event state: named values, cloned as a snapshot to roll back to.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public class c_2 implements Cloneable {
    public Map<String, Object> values = new HashMap<>();

    @Override
    public c_2 clone() {
        c_2 copy = new c_2();
        copy.values = new HashMap<>(values);
        return copy;
    }
}
