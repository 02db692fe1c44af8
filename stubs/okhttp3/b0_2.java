// Stand-in for OkHttp's Request: wraps the real request.
package okhttp3;

public final class b0_2 {
    final Request request;

    public b0_2(Request request) {
        this.request = request;
    }
}
