package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.b.b.c.a.a_2;
import c.b.b.c.a.l;
import c.b.b.c.a.m;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the Mobile Ads app-open ad; there is no ad service here. A load answers later on
 * the main looper: an empty ad unit id fails, any other gives a new ad. A shown ad is dismissed
 * later on the main looper, as when the user closes it; on a finishing activity it fails to show.
 */
public class AppOpenAd {

    private l callback;

    public static void load(Context context, final String adUnitId, AdRequest request,
            int orientation, final AppOpenAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId.isEmpty()) {
                    loadCallback.onAdFailedToLoad(new m());
                } else {
                    loadCallback.onAdLoaded(new AppOpenAd());
                }
            }
        });
    }

    public void b(l callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        if (activity.isFinishing()) {
            callback.onAdFailedToShowFullScreenContent(new a_2());
            return;
        }
        callback.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    /** The load callback. */
    public abstract static class AppOpenAdLoadCallback {

        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(m loadAdError) {
        }
    }
}
