// Stand-in for the measurement callback handed to script handlers: it gives them the event holder.
package com.google.android.gms.internal.measurement;

import events.EventHolder;

public class g8 {
    public final EventHolder holder;

    public g8(EventHolder holder) {
        this.holder = holder;
    }
}
