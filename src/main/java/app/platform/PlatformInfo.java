package app.platform;

/**
 * One named platform value, such as the target SDK or the installer package.
 */
public final class PlatformInfo {
    public final String name;
    public final String value;

    public PlatformInfo(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
