// Stand-in for Kotlin's intrinsics and a shared form-body builder: p() starts a form, a.c(name,
// value) adds a field, d() finishes it into b (the fields a POST sends as its form body, which
// http.RequestBuilder hands to OkHttp's FormBody) and c (the form as logged).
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

    /** Kotlin's not-null check on an expression's value: throws when it is null. */
    public static void j(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Kotlin's not-null check on a parameter: throws when it is null. */
    public static void k(Object value, String parameter) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + parameter);
        }
    }

    /** Kotlin's equality: true when both are null or a equals b. */
    public static boolean b(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The form being built. */
    public static final class Form {
        final List<String[]> fields = new ArrayList<>();

        public void c(String name, String value) {
            fields.add(new String[] {name, value});
        }
    }
}
