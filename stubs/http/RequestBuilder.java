// Stand-in for OkHttp's Request.Builder: url the target, method(name, form fields), headers(h),
// build(); the fields (name, value pairs, or null) go out as OkHttp's FormBody.
package http;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.b0_2;
import okhttp3.r_2;

public final class RequestBuilder {
    public HttpUrl url;
    private final Request.Builder builder = new Request.Builder();

    public RequestBuilder(int flags) {
    }

    public void method(String method, List<String[]> form) {
        RequestBody body = null;
        if (form != null) {
            FormBody.Builder fields = new FormBody.Builder();
            for (String[] field : form) fields.add(field[0], field[1]);
            body = fields.build();
        }
        builder.method(method, body);
    }

    public void headers(r_2 headers) {
        builder.headers(headers.headers);
    }

    public b0_2 build() {
        return new b0_2(builder.url(url).build());
    }
}
