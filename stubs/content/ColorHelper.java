// Stand-in for AndroidX's ContextCompat colour lookup: a colour by resource id.
package content;

import android.content.Context;

public final class ColorHelper {
    private ColorHelper() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
