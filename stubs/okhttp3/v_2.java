// Stand-in for OkHttp's OkHttpClient.Builder: s, t, u the connect, read and write timeouts in
// milliseconds, h the cookie jar.
package okhttp3;

public final class v_2 {
    public int s = 10_000;
    public int t = 10_000;
    public int u = 10_000;
    public CookieJar h;
}
