// Stand-in for AndroidX's RecyclerView.Adapter: the item count, row making and row binding, and the
// observers told when the data changed.
package c1;

import android.database.DataSetObservable;

import androidx.recyclerview.widget.RecyclerView;

public abstract class f0_2 {
    /** The lists showing this adapter. */
    public final Observers a = new Observers();

    public static final class Observers extends DataSetObservable {
        /** The data changed: every list showing the adapter rebinds its rows. */
        public void b() {
            notifyChanged();
        }
    }

    /** The number of items. */
    public abstract int a();

    /** Binds the holder's row to the item at position. */
    public abstract void d(f1_2 holder, int position);

    /** Makes a holder with a new row view for the list. */
    public abstract f1_2 e(RecyclerView parent);
}
