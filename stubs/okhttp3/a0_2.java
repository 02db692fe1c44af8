// Stand-in for OkHttp's RealCall: w its event listener, z the executed flag, u.c the stack trace
// taken when it was queued, a() cancels it (the real call, once the dispatcher has made one).
package okhttp3;

public final class a0_2 {
    public o_2 w;
    public boolean z;
    public final Transmitter u = new Transmitter();
    final b0_2 request;
    Call real;
    boolean canceled;

    public a0_2(w_2 client, b0_2 request, boolean forWebSocket) {
        this.request = request;
    }

    public void a() {
        Call call;
        synchronized (this) {
            canceled = true;
            call = real;
        }
        if (call != null) call.cancel();
    }

    public static final class Transmitter {
        public Object c;
    }
}
