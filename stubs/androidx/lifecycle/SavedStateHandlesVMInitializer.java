// Stand-in for AndroidX lifecycle's shared initializer INSTANCE, which makes the saved-state-handles
// view model: every call makes a fresh one.
package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

public final class SavedStateHandlesVMInitializer implements Function1 {
    public static final SavedStateHandlesVMInitializer INSTANCE = new SavedStateHandlesVMInitializer();

    @Override
    public Object invoke(Object extras) {
        return new ViewModel();
    }
}
