/*
 * Builds a banner ad view for MainActivity and stores it in the activity's adView field. It
 * appends the view to the main layout at full width with 30-pixel top and bottom margins, then
 * starts loading an ad.
 */
package app.account;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import me.zalnovel.etc.view.MainActivity;

public final class AdsInitializer {

    public final MainActivity activity;

    public AdsInitializer(MainActivity activity) {

        this.activity = activity;

    }


    /**
     * Relies on activity.binding already being set, since the banner is added to its main layout.
     */
    public final void initAds() {

        Log.d("Main", "MobileAds.initialize");

        LinearLayout.LayoutParams prm = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        prm.setMargins(0, 30, 0, 30);

        activity.adView = new ads.BannerView(activity);
        activity.adView.setAdSize(AdSize.BANNER);

        activity.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        activity.adView.setLayoutParams(prm);
        activity.binding.mainActivityLayout.addView(activity.adView);
        final AdRequest.Builder configuration = new AdRequest.Builder(14);
        AdRequest adRequest = new AdRequest(configuration);
        activity.adView.loadAd(adRequest);

    }
}
