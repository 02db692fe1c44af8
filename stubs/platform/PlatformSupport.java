// Stand-in for OkHttp's Platform: current is the running platform, captureStackTrace() the stack
// trace a call keeps to report a response body left open.
package platform;

import okhttp3.internal.platform.Platform;

public final class PlatformSupport {
    public static final PlatformSupport current = new PlatformSupport();

    public Object captureStackTrace() {
        return Platform.get().getStackTraceForCloseable("response.body().close()");
    }
}
