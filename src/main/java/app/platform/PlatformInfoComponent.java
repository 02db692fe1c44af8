/*
 * Builds one component instance per create call and picks the path by kind. With kind 0, the
 * payload is a platform source. The Context is fetched from the container, one string is read from
 * it by the source's index, and the result is returned paired with name in a PlatformInfo. Any
 * other kind treats the payload as a Registration and passes the container on to its factory,
 * timed inside a trace section labelled with name. The three fields are set once and read on every
 * call. The payload must have the type its kind expects, or the cast throws ClassCastException.
 */
package app.platform;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import components.InstanceFactory;

import lookup.InstanceLookup;

public final class PlatformInfoComponent implements InstanceFactory {
    public final String name;
    public final Object payload;
    /**
     * 0 selects the platform-value path; every other value selects the Registration path.
     */
    public final int kind;

    public PlatformInfoComponent(int kind, Object payload, String name) {
        this.kind = kind;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final Object create(InstanceLookup container) {
        int kind = this.kind;
        Object payload = this.payload;
        String name = this.name;
        switch (kind) {
            case 0:
                // Value derived from the application context, selected by the source's index
                PlatformInfoSource platformInfoSource = (PlatformInfoSource) payload;
                // The container must supply a Context for this path.
                Context context = (Context) container.get(Context.class);
                // Empty default that is returned whenever the chosen lookup finds nothing, such as
                // a null ApplicationInfo or no matching feature.
                String value = "";
                // The payload must also be an IndexedSource. Indexes 12, 13 and 14 each have their
                // own lookup, and every other index falls through to the installer query.
                switch (((sources.IndexedSource) platformInfoSource).index) {
                    case 12:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    case 13:
                        ApplicationInfo appInfo = context.getApplicationInfo();
                        if (appInfo != null) {
                            value = String.valueOf(appInfo.minSdkVersion);
                        }
                        break;
                    case 14:
                        // Device form factor
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                            break;
                        } else {
                            if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                                value = "watch";
                                break;
                            } else {
                                if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                                    value = "auto";
                                    break;
                                } else {
                                    if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                                        value = "embedded";
                                    }
                                }
                            }
                        }
                        break;
                    default:
                        // Package that installed the app
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        break;
                }
                return new PlatformInfo(name, value);
            default:
                components.Registration registration = (components.Registration) payload;
                try {
                    Trace.beginSection(name);
                    return registration.factory.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
