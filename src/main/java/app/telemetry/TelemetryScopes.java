package app.telemetry;

public abstract class TelemetryScopes {
    public static final k3.d_2 CLIENT_TELEMETRY_SCOPE = new k3.d_2("CLIENT_TELEMETRY");
    /**
     * Holds exactly one entry, the same instance as CLIENT_TELEMETRY_SCOPE.
     */
    public static final k3.d_2[] SCOPES = {CLIENT_TELEMETRY_SCOPE};
}
