// Stand-in for the Mobile Ads request configuration.
package ads;

import java.util.List;

public final class AdSettings {
    public final int childDirected;
    public final int underAgeOfConsent;
    public final String maxContentRating;
    public final List<String> testDeviceIds;
    public final PrivacyState personalization;

    public AdSettings(int childDirected, int underAgeOfConsent, String maxContentRating,
            List<String> testDeviceIds, PrivacyState personalization) {
        this.childDirected = childDirected;
        this.underAgeOfConsent = underAgeOfConsent;
        this.maxContentRating = maxContentRating;
        this.testDeviceIds = testDeviceIds;
        this.personalization = personalization;
    }
}
