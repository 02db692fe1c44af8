package app.account;

/**
 * The host of SplashFragment; it is told when the sign-in chain fails.
 */
public interface SplashListener {
    void handleLoginError(String message);
}
