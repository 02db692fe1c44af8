package app.viewmodel;

import kotlin.coroutines.h_2;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class MutableCreationExtras extends CreationExtras {
    /**
     * Starts out holding a copy of every entry in initialExtras.map.
     */
    public MutableCreationExtras(CreationExtras initialExtras) {
        super();
        h_2.k(initialExtras, "initialExtras");
        map.putAll(initialExtras.map);
    }
}
