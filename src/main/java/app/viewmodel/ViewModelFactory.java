package app.viewmodel;

import androidx.lifecycle.o0_2;
import androidx.lifecycle.q0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds view models by matching the requested class against a fixed list of initializers. Each
 * call runs the matching initializers again, so nothing is cached between calls.
 */
public final class ViewModelFactory implements q0_2 {
    public final ViewModelInitializer[] initializers;

    public ViewModelFactory(ViewModelInitializer... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final o0_2 b(Class cls, MutableCreationExtras extras) {
        ViewModelInitializer[] initializers = this.initializers;
        o0_2 viewModel = null;
        // The last initializer registered for the class wins
        for (ViewModelInitializer viewModelInitializer : initializers) {
            if (Intrinsics.areEqual(viewModelInitializer.clazz, cls)) {
                Object created = viewModelInitializer.initializer.g(extras);
                if (created instanceof o0_2) {
                    viewModel = (o0_2) created;
                } else {
                    viewModel = null;
                }
            }
        }
        // A class with no match and an initializer whose result is not an o0_2 both end in the
        // same exception.
        if (viewModel != null) {
            return viewModel;
        }
        throw new IllegalArgumentException("No initializer set for given class " + cls.getName());
    }
}
