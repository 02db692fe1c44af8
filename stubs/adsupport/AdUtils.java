// Stand-in for the ads SDK's utilities: opens a URL in a viewer.
package adsupport;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class AdUtils {
    /** The URL handler's settings, when one was given. */
    public static UrlHandlerConfig config;

    /** Starts a viewer for url, limited to packageName when it is not null. */
    public static void openUrl(Context context, String packageName, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
