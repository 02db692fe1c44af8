// Stand-in for OkHttp's EventListener: the real client reports to it, and it keeps the pool's
// list of connections (g_2.d) and the calls on each up to date.
package okhttp3;

import java.net.Socket;

public final class o_2 extends EventListener {
    private final g_2 pool;

    o_2(g_2 pool) {
        this.pool = pool;
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        synchronized (pool) {
            pool.d.removeIf(c -> c.n.isEmpty() && c.e.isClosed());
            u7.a_2 entry = find(connection.socket());
            if (entry == null) {
                entry = new u7.a_2(connection.socket());
                pool.d.add(entry);
            }
            entry.n.add(call);
        }
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        synchronized (pool) {
            u7.a_2 entry = find(connection.socket());
            if (entry != null) entry.n.remove(call);
        }
    }

    private u7.a_2 find(Socket socket) {
        for (u7.a_2 c : pool.d) {
            if (c.e == socket) return c;
        }
        return null;
    }
}
