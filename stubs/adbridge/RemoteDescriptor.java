// Stand-in for a remote ad adapter's binder interface: its description, fetched across the binder.
package adbridge;

import android.os.RemoteException;

public interface RemoteDescriptor {
    String getDescription() throws RemoteException;
}
