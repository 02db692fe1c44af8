// Stand-in for a shared form-body builder: p() starts a form, a.c(name, value) adds a field, d()
// finishes it into b (the fields a POST sends as its form body, which http.RequestBuilder hands to
// OkHttp's FormBody) and c (the form as logged).
package kotlin.coroutines;

import java.util.ArrayList;
import java.util.List;

// Robolectric loads kotlin.* outside its sandbox, so this class holds only JDK types.
public final class h_2 {
    public static Form a;
    public static List<String[]> b;
    public static String c;

    public static void p() {
        a = new Form();
    }

    public static void d() {
        StringBuilder text = new StringBuilder();
        for (String[] field : a.fields) {
            if (text.length() > 0) text.append('&');
            text.append(field[0]).append('=').append(field[1]);
        }
        b = a.fields;
        c = text.toString();
    }

    /** The form being built. */
    public static final class Form {
        final List<String[]> fields = new ArrayList<>();

        public void c(String name, String value) {
            fields.add(new String[] {name, value});
        }
    }
}
