// Stand-in for OkHttp's HttpUrl.Builder: c(base, url) parses url (against base when given), a()
// gives the parsed HttpUrl.
package com.google.android.gms.internal.ads;

import okhttp3.HttpUrl;

public final class tb {
    private HttpUrl url;

    public void c(HttpUrl base, String input) {
        url = base == null ? HttpUrl.get(input) : base.resolve(input);
    }

    public HttpUrl a() {
        return url;
    }
}
