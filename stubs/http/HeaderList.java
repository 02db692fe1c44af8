// Stand-in for OkHttp's Headers.Builder: add(name, value) appends a header.
package http;

import okhttp3.Headers;

public final class HeaderList {
    public final Headers.Builder builder = new Headers.Builder();

    public HeaderList(int size) {
    }

    public void add(String name, String value) {
        builder.add(name, value);
    }
}
