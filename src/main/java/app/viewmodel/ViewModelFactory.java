package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds view models by matching the requested class against a fixed list of initializers. Each
 * call runs the matching initializers again, so nothing is cached between calls.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelInitializer[] initializers;

    public ViewModelFactory(ViewModelInitializer... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        ViewModelInitializer[] initializers = this.initializers;
        ViewModel viewModel = null;
        // The last initializer registered for the class wins
        for (ViewModelInitializer viewModelInitializer : initializers) {
            if (Intrinsics.areEqual(viewModelInitializer.clazz, cls)) {
                Object created = viewModelInitializer.initializer.invoke(extras);
                if (created instanceof ViewModel) {
                    viewModel = (ViewModel) created;
                } else {
                    viewModel = null;
                }
            }
        }
        // A class with no match and an initializer whose result is not a ViewModel both end in the
        // same exception.
        if (viewModel != null) {
            return viewModel;
        }
        throw new IllegalArgumentException("No initializer set for given class " + cls.getName());
    }
}
