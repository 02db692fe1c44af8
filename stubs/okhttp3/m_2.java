// Stand-in for OkHttp's Dispatcher: b the ready async calls, c the running ones, d the running
// synchronous calls; c() hands what is ready to the real client, which runs it on its own threads.
package okhttp3;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Ready calls move to running with no maxRequests or per-host limit, unlike OkHttp's Dispatcher,
 * and a real OkHttpClient runs them.
 */
public final class m_2 {
    public final ArrayDeque<z_2> b = new ArrayDeque<>();
    public final ArrayDeque<z_2> c = new ArrayDeque<>();
    public final ArrayDeque<a0_2> d = new ArrayDeque<>();
    private final OkHttpClient client;

    m_2(OkHttpClient client) {
        this.client = client;
    }

    public ExecutorService a() {
        return client.dispatcher().executorService();
    }

    public void c() {
        List<z_2> ready = new ArrayList<>();
        synchronized (this) {
            while (!b.isEmpty()) {
                z_2 call = b.poll();
                c.add(call);
                ready.add(call);
            }
        }
        for (z_2 call : ready) {
            Call real = client.newCall(call.w.request.request);
            synchronized (call.w) {
                call.w.real = real;
                if (call.w.canceled) real.cancel();
            }
            real.enqueue(new Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    try {
                        call.callback.onFailure(c, e);
                    } finally {
                        finished(call);
                    }
                }

                @Override
                public void onResponse(Call c, Response response) throws IOException {
                    try {
                        call.callback.onResponse(c, response);
                    } finally {
                        finished(call);
                    }
                }
            });
        }
    }

    /**
     * Only drops the call, while OkHttp's Dispatcher also promotes waiting calls and runs its idle
     * callback here.
     */
    private synchronized void finished(z_2 call) {
        c.remove(call);
    }
}
