// Stand-in for the measurement holder of the event being processed: current is its state.
package events;

import com.google.android.gms.internal.measurement.c_2;

public class EventHolder {
    public c_2 current;

    public EventHolder(c_2 current) {
        this.current = current;
    }
}
