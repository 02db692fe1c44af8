package app.viewmodel;

import kotlin.coroutines.h_2;

import app.viewmodel.b_2;

public final class MutableCreationExtras extends b_2 {
    /**
     * Starts out holding a copy of every entry in initialExtras.a.
     */
    public MutableCreationExtras(b_2 initialExtras) {
        super();
        h_2.k(initialExtras, "initialExtras");
        a.putAll(initialExtras.a);
    }
}
