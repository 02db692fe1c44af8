package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class MutableCreationExtras extends CreationExtras {
    /**
     * Starts out holding a copy of every entry in initialExtras.map.
     */
    public MutableCreationExtras(CreationExtras initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        map.putAll(initialExtras.map);
    }
}
