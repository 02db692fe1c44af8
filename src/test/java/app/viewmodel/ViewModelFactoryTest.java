/*
 * Checks ViewModelFactory.create against the initializers it was given: a class with a matching
 * initializer gets a new ViewModel on every call, even when two initializers match, and a class
 * with none throws IllegalArgumentException.
 */
package app.viewmodel;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.junit.Test;

public class ViewModelFactoryTest {
    @Test
    public void createMakesAFreshViewModelOfAMatchOrThrows() {
        ViewModelFactory factory = new ViewModelFactory(new ViewModelInitializer(String.class),
                new ViewModelInitializer(ViewModel.class), new ViewModelInitializer(ViewModel.class));
        // The extras wrap an empty CreationExtras; create needs them passed in, but these
        // initializers read nothing from them.
        MutableCreationExtras extras = new MutableCreationExtras(new CreationExtras() {});
        ViewModel made = factory.create(ViewModel.class, extras);
        assertNotNull(made);
        // A second call must build another instance rather than return a cached one.
        assertNotSame(made, factory.create(ViewModel.class, extras));
        assertThrows(IllegalArgumentException.class, () -> factory.create(Integer.class, extras));
    }
}
