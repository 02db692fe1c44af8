// Stand-in for AndroidX's holder of the application context (emoji2 config): b is the shared
// instance, a its context.
package androidx.emoji2.text;

import android.content.Context;

public final class o_2 {
    public static o_2 b;

    public Context a;
}
