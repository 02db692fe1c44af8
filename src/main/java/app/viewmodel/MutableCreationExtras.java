package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.b_2;

public final class MutableCreationExtras extends b_2 {
    /**
     * Starts out holding a copy of every entry in initialExtras.a.
     */
    public MutableCreationExtras(b_2 initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        a.putAll(initialExtras.a);
    }
}
