package app.viewmodel;

import androidx.lifecycle.SavedStateHandlesVMInitializer;

import kotlin.jvm.functions.Function1;

public final class ViewModelInitializer {
    public final Class clazz;
    public final Function1 initializer;

    /**
     * Every instance's initializer is the shared SavedStateHandlesVMInitializer.INSTANCE, whatever
     * clazz is.
     */
    public ViewModelInitializer(Class clazz) {
        this.clazz = clazz;
        this.initializer = SavedStateHandlesVMInitializer.INSTANCE;
    }
}
