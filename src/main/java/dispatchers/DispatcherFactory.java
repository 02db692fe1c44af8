/*
 * Produces a p0_2 object wrapping an Executor that it looks up in a DependencyContainer under one
 * of four qualifiers, chosen by the variant number. The four shared constants cover variants 0 to
 * 3. create delegates to createDispatcher for every variant, so all selection happens there. Each
 * branch fails fast with a NullPointerException if the container yields null for its qualified
 * key.
 */
package dispatchers;

import container.DependencyContainer;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.p0_2;

import qualifiers.BackgroundQualifier;
import qualifiers.BlockingQualifier;
import qualifiers.LightweightQualifier;
import qualifiers.UiThreadQualifier;

import components.DependencyFactory;
import components.QualifiedKey;

public final class DispatcherFactory implements DependencyFactory {

    public static final DispatcherFactory ZERO = new DispatcherFactory(0);
    public static final DispatcherFactory ONE = new DispatcherFactory(1);
    public static final DispatcherFactory TWO = new DispatcherFactory(2);
    public static final DispatcherFactory THREE = new DispatcherFactory(3);

    // Selects which qualified executor backs the created dispatcher
    public final int variant;

    public DispatcherFactory(int variant) {
        this.variant = variant;
    }


    @Override
    public final Object create(DependencyContainer c) {
        switch (variant){
            case 0: return createDispatcher(c);
            case 1: return createDispatcher(c);
            case 2: return createDispatcher(c);
            // Any variant outside 0 to 2, negative ones included, reaches the default branch.
            default: return createDispatcher(c);
        }
    }

    public final p0_2 createDispatcher(DependencyContainer c){
        switch (variant){
            case 0: {
                // Each call performs a fresh container lookup, and this factory caches no p0_2
                // between calls.
                Executor p = (Executor) c.get(new QualifiedKey(BackgroundQualifier.class, Executor.class));
                // Throws NullPointerException with this message when the lookup yields null, so no
                // p0_2 is built around a missing executor.
                Intrinsics.checkNotNullExpressionValue(p, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new p0_2(p);
            }
            case 1: {
                Executor p = (Executor) c.get(new QualifiedKey(LightweightQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(p, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new p0_2(p);
            }
            case 2: {
                Executor p = (Executor) c.get(new QualifiedKey(BlockingQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(p, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new p0_2(p);
            }
            // Variant 3 and any unmatched value, such as 7 or -1, resolve the UI-thread-qualified
            // executor.
            default: {
                Executor p = (Executor) c.get(new QualifiedKey(UiThreadQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(p, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new p0_2(p);
            }
        }
    }
}
