package app.platform;

/**
 * Where a PlatformInfo value comes from; PlatformInfoComponent reads it by the source's index.
 */
public interface PlatformInfoSource {
}
