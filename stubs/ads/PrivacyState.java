// Stand-in for the Mobile Ads personalization state.
package ads;

public enum PrivacyState {
    DEFAULT
}
