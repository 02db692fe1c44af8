// Stand-in for the Google Mobile Ads SDK entry point: takes the request configuration and, like the
// SDK, refuses to start without the application id in the manifest; never contacts an ad server.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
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
        Bundle meta;
        try {
            meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            meta = null; // the app's own package; not reached
        }
        if (meta == null || meta.getString("com.google.android.gms.ads.APPLICATION_ID") == null) {
            throw new IllegalStateException("Missing application ID in the manifest.");
        }
        new Handler(Looper.getMainLooper()).post(listener::initAds);
    }
}
