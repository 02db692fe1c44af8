/*
 * Declares a single client telemetry Feature and exposes it as a one-element scope array.
 */
package app.telemetry;

import com.google.android.gms.common.Feature;

public abstract class TelemetryScopes {
    public static final Feature CLIENT_TELEMETRY_SCOPE = new Feature("CLIENT_TELEMETRY");
    public static final Feature[] SCOPES = {CLIENT_TELEMETRY_SCOPE};
}
