// Stand-in for the Google Mobile Ads SDK entry point: takes the request configuration and, like the
// SDK, refuses to start without the application id in the manifest; never contacts an ad server.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import ads.AdSettings;
import app.account.AdsInitializer;

public final class MobileAds {
    private MobileAds() {
    }

    public static void b(AdSettings requestConfiguration) {
    }

    /** Starts the service; the listener's initAds() runs on the main thread once it is ready. */
    public static void a(Context context, AdsInitializer listener) {
        ApplicationInfo info;
        try {
            info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (info.metaData == null || info.metaData.getString("com.google.android.gms.ads.APPLICATION_ID") == null) {
            throw new IllegalStateException("Missing application ID in the manifest.");
        }
        new Handler(Looper.getMainLooper()).post(listener::initAds);
    }
}
