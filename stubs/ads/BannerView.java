// Stand-in for the Mobile Ads banner view: a plain placeholder box that shows where the banner is
// and which state it is in; it loads nothing from a server.
package ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class BannerView extends TextView {
    public String state = "created";
    public String adUnitId;

    public BannerView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFCFD8DC);
        setTextColor(Color.BLACK);
        setText("広告");
    }

    public void setAdSize(com.google.android.gms.ads.AdSize size) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight(Math.round(size.height * density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad for the request: the placeholder says it is loaded. */
    public void loadAd(com.google.android.gms.ads.AdRequest request) {
        state = "loaded";
        setText("広告（" + adUnitId + "）");
    }

    public void pause() {
        state = "paused";
    }

    public void resume() {
        state = "resumed";
    }

    public void destroy() {
        state = "destroyed";
    }
}
