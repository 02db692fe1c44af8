package app.viewmodel;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import androidx.lifecycle.o0_2;

import org.junit.Test;

public class ViewModelFactoryTest {
    @Test
    public void bMakesAFreshViewModelOfAMatchOrThrows() {
        ViewModelFactory factory = new ViewModelFactory(new ViewModelInitializer(String.class),
                new ViewModelInitializer(o0_2.class), new ViewModelInitializer(o0_2.class));
        MutableCreationExtras extras = new MutableCreationExtras(new b_2() {});
        o0_2 made = factory.b(o0_2.class, extras);
        assertNotNull(made);
        assertNotSame(made, factory.b(o0_2.class, extras));
        assertThrows(IllegalArgumentException.class, () -> factory.b(Integer.class, extras));
    }
}
