// Stand-in for OkHttp's Headers: a(name) and b(value, name) check a header's name and value the
// way the real Headers.Builder does; built from an http.HeaderList.
package okhttp3;

import http.HeaderList;

public final class r_2 {
    public final Headers headers;

    public r_2(HeaderList list) {
        headers = list.builder.build();
    }

    public static void a(String name) {
        new Headers.Builder().add(name, "");
    }

    public static void b(String value, String name) {
        new Headers.Builder().add(name, value);
    }
}
