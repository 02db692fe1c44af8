// Stand-in for kotlinx.coroutines' ExecutorCoroutineDispatcher: a dispatcher that runs its work on an Executor.
package kotlinx.coroutines;

import java.util.concurrent.Executor;

public final class p0_2 {
    public final Executor a;

    public p0_2(Executor executor) {
        this.a = executor;
    }
}
