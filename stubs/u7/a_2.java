// Stand-in for OkHttp's RealConnection: n the calls using it, k no new exchanges, e its socket.
package u7;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public final class a_2 {
    public final List<Call> n = new ArrayList<>();
    public boolean k;
    public final Socket e;

    public a_2(Socket socket) {
        this.e = socket;
    }
}
