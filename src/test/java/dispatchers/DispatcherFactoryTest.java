/*
 * Checks that each of the four DispatcherFactory constants, given a lookup from QualifiedKey to
 * Executor, builds a p0_2 whose field a is the executor registered under that constant's own
 * qualifier. ZERO pairs with BackgroundQualifier, ONE with LightweightQualifier, TWO with
 * BlockingQualifier and THREE with UiThreadQualifier. A lookup that returns null makes create
 * throw NullPointerException rather than build a dispatcher without an executor.
 */
package dispatchers;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import components.QualifiedKey;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlinx.coroutines.p0_2;

import org.junit.Test;

import qualifiers.BackgroundQualifier;
import qualifiers.BlockingQualifier;
import qualifiers.LightweightQualifier;
import qualifiers.UiThreadQualifier;

public class DispatcherFactoryTest {
    @Test
    public void createWrapsTheExecutorOfTheVariantsQualifier() {
        Class[] qualifiers = {BackgroundQualifier.class, LightweightQualifier.class, BlockingQualifier.class, UiThreadQualifier.class};
        DispatcherFactory[] factories = {DispatcherFactory.ZERO, DispatcherFactory.ONE, DispatcherFactory.TWO, DispatcherFactory.THREE};
        // Each qualifier gets its own single-thread executor, so assertSame can tell the four
        // apart.
        Map<QualifiedKey, Executor> executors = new HashMap<>();
        for (Class qualifier : qualifiers) {
            executors.put(new QualifiedKey(qualifier, Executor.class), Executors.newSingleThreadExecutor());
        }
        for (int i = 0; i < 4; i++) {
            // executors::get serves as the lookup, and the same index links each factory to its
            // qualifier.
            p0_2 dispatcher = (p0_2) factories[i].create(executors::get);
            assertSame(executors.get(new QualifiedKey(qualifiers[i], Executor.class)), dispatcher.a);
        }
        assertThrows(NullPointerException.class, () -> DispatcherFactory.ONE.create(key -> null));
    }
}
