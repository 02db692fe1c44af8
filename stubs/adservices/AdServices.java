// Stand-in for the ads SDK's service registry: the one shared instance and its URL utilities.
package adservices;

import adsupport.AdUtils;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final AdUtils adUtils = new AdUtils();
}
