// Stand-in for the Mobile Ads request configuration.
package ads;

import java.util.List;

public final class AdSettings {
    public AdSettings(int childDirected, int underAgeOfConsent, String maxContentRating,
            List<String> testDeviceIds, PrivacyState personalization) {
    }
}
