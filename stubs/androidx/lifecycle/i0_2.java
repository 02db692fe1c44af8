// Stand-in for AndroidX lifecycle's shared initializer t, which makes the saved-state-handles view
// model: every call makes a fresh one.
package androidx.lifecycle;

import d7.l_2;

public final class i0_2 implements l_2 {
    public static final i0_2 t = new i0_2();

    @Override
    public Object g(Object extras) {
        return new o0_2();
    }
}
