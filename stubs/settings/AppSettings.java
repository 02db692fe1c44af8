// Stand-in for Crashlytics' loaded app settings; only its presence is checked.
package settings;

public class AppSettings {
}
