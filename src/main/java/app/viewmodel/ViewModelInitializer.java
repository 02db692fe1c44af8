package app.viewmodel;

import androidx.lifecycle.i0_2;

import d7.l_2;

public final class ViewModelInitializer {
    public final Class clazz;
    public final l_2 initializer;

    /**
     * Every instance uses the shared i0_2.t as its initializer, whatever clazz is.
     */
    public ViewModelInitializer(Class clazz) {
        i0_2 initializer = i0_2.t;
        this.clazz = clazz;
        this.initializer = initializer;
    }
}
