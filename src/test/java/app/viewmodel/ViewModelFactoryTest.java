package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import androidx.lifecycle.o0_2;

import java.util.Map;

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

    @Test
    public void mutableCreationExtrasCopiesTheInitialExtras() {
        b_2 initial = new b_2() {};
        initial.a.put("key", 1);
        MutableCreationExtras copy = new MutableCreationExtras(initial);
        initial.a.put("key", 2);
        assertEquals(Map.of("key", 1), copy.a);
        assertThrows(NullPointerException.class, () -> new MutableCreationExtras(null));
    }
}
