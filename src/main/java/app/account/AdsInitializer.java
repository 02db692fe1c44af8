package app.account;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import e.q0_2;

import me.zalnovel.etc.view.MainActivity;

/**
 * Builds a banner view, adds it to the activity's container and starts the first request.
 */
public final class AdsInitializer {

    public final MainActivity activity;

    public AdsInitializer(MainActivity activity) {

        this.activity = activity;

    }


    public final void initAds() {

        Log.d("Main", "MobileAds.initialize");

        LinearLayout.LayoutParams prm = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Margins of 30 px above and below the banner.
        prm.setMargins(0, 30, 0, 30);

        activity.adView = new ads.BannerView(activity);
        // Size, unit id and layout params are all set before the view is added and loaded.
        activity.adView.setAdSize(r2.g_2.i);

        activity.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        activity.adView.setLayoutParams(prm);
        activity.binding.mainActivityLayout.addView(activity.adView);
        final q0_2 configuration = new q0_2(14);
        r2.f_2 adRequest = new r2.f_2(configuration);
        activity.adView.b(adRequest);

    }
}
