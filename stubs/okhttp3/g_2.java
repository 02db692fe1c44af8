// Stand-in for OkHttp's connection pool: d the client's open connections, kept by its o_2 listener.
package okhttp3;

import java.util.ArrayDeque;

public final class g_2 {
    public final ArrayDeque<u7.a_2> d = new ArrayDeque<>();
}
