// Stand-in for the Kotlin string-concatenation helpers the libraries were compiled with.
package androidx.activity;

public final class h_2 {
    private h_2() {
    }

    /** Appends a and b to the builder and gives its text. */
    public static String s(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static String q(String a, String b) {
        return a + b;
    }
}
