// Stand-in for OkHttp's OkHttpClient: built from a v_2, it hands every call to a real OkHttpClient
// (t its dispatcher, y.t its event listener, I its connection pool).
package okhttp3;

import java.util.concurrent.TimeUnit;

public final class w_2 {
    public final m_2 t;
    public final Listeners y;
    public final g_2 I;

    public w_2(v_2 builder) {
        I = new g_2();
        y = new Listeners(new o_2(I));
        OkHttpClient.Builder real = new OkHttpClient.Builder()
                .connectTimeout(builder.s, TimeUnit.MILLISECONDS)
                .readTimeout(builder.t, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.u, TimeUnit.MILLISECONDS)
                .eventListener(y.t)
                .addInterceptor(w_2::toSite);
        if (builder.h != null) real.cookieJar(builder.h);
        t = new m_2(real.build());
    }

    /** With -Dsite.url set, requests meant for the toll-statement site go to that address. */
    static Response toSite(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        String site = System.getProperty("site.url");
        String url = request.url().toString();
        String real = "https://www2.etc-meisai.jp";
        if (site != null && !site.isEmpty() && url.startsWith(real + "/")) {
            if (site.endsWith("/")) site = site.substring(0, site.length() - 1);
            request = request.newBuilder().url(site + url.substring(real.length())).build();
        }
        return chain.proceed(request);
    }

    /** Holds the listener every call of this client reports to. */
    public static final class Listeners {
        public final o_2 t;

        Listeners(o_2 listener) {
            t = listener;
        }
    }
}
