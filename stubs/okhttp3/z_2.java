// Stand-in for OkHttp's queued async call: w the call, with the callback that gets its outcome.
package okhttp3;

public final class z_2 {
    public final a0_2 w;
    final Callback callback;

    public z_2(a0_2 call, Callback callback) {
        this.w = call;
        this.callback = callback;
    }
}
