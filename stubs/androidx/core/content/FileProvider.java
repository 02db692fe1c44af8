// Stand-in for AndroidX's FileProvider: declared in the manifest, it reads the roots of its paths
// XML (files-path, cache-path) so content URIs can be built for files under them.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class FileProvider extends ContentProvider {

    /** The roots of the provider with this authority, read from its FILE_PROVIDER_PATHS meta-data. */
    public static SimplePathStrategy getPathStrategy(Context context, String authority) {
        SimplePathStrategy strategy = new SimplePathStrategy(authority);
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        try (XmlResourceParser parser = info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS")) {
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                File base = null;
                // Only files-path and cache-path tags are read here; AndroidX also maps root-path
                // and the external path tags, which this stub skips.
                if ("files-path".equals(parser.getName())) {
                    base = context.getFilesDir();
                } else if ("cache-path".equals(parser.getName())) {
                    base = context.getCacheDir();
                }
                if (base != null) {
                    String path = parser.getAttributeValue(null, "path");
                    File root = path == null ? base : new File(base, path);
                    strategy.mRoots.put(parser.getAttributeValue(null, "name"), root.getCanonicalFile());
                }
            }
        } catch (IOException | org.xmlpull.v1.XmlPullParserException e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return strategy;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    /**
     * Always null here; AndroidX gives the MIME type from the file's extension.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Gives null here, whereas AndroidX throws UnsupportedOperationException for external inserts.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    /** The authority and its roots, name to folder. */
    public static final class SimplePathStrategy {
        public final String mAuthority;
        public final HashMap mRoots = new HashMap();

        SimplePathStrategy(String authority) {
            this.mAuthority = authority;
        }
    }
}
