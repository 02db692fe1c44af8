// Stand-in for OkHttp's internal utilities: f(socket) closes a socket quietly.
package s7;

import java.net.Socket;

import okhttp3.internal.Util;

public final class b_2 {
    public static void f(Socket socket) {
        Util.closeQuietly(socket);
    }
}
