/*
 * Sets up Firebase, the ad SDKs and a remote-config fetch when the process starts, and shows AdMob
 * app-open ads on request. onCreate registers this object for activity lifecycle callbacks,
 * initializes the SDKs, then calls getRemoteConfig. getRemoteConfig's async callback copies remote
 * values into the shared appConfigModel and, when a network is enabled, into the static ad ids and
 * flags in Constant. showAdIfAvailable lazily creates an AppOpenAdManager, which loads one ad at a
 * time, keeps it for up to four hours and reloads after each show or failure. onActivityStarted
 * reads the manager's isShowingAd flag so that currentActivity is not replaced while an ad is on
 * screen.
 */
package com.jalvodex.jkvideocall;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.LifecycleObserver;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import c.b.b.c.a.a_2;
import c.b.b.c.a.l;
import c.b.b.c.a.m;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.jalvodex.jkvideocall.core.Constant.Constant;
import com.jalvodex.jkvideocall.core.ads.AdvertiseHandler;
import com.jalvodex.jkvideocall.core.ads.AppConfigModel;
import com.facebook.ads.AudienceNetworkAds;

import java.util.Date;

public class BtsVideoCallApplication  extends MultiDexApplication implements Application.ActivityLifecycleCallbacks , LifecycleObserver {

    private static final String TAG = "BtsVideoCallApplication";
    /**
     * Created in the static block at class load, so the remote-config callback has an object to
     * write into; its fields keep AppConfigModel's initial values until a fetch succeeds.
     */
    public static AppConfigModel appConfigModel;
    /**
     * Last activity started while no app-open ad was showing; it is set only in onActivityStarted.
     */
    private Activity currentActivity;
    /**
     * Null until the first call to the public showAdIfAvailable creates it; after that the same
     * manager is reused.
     */
    public AppOpenAdManager appOpenManager;
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        appConfigModel = new AppConfigModel();
    }
    @Override
    public void attachBaseContext(Context base) {
        MultiDex.install(this);
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        // The default FirebaseApp must exist before getRemoteConfig calls
        // FirebaseRemoteConfig.getInstance at the end of onCreate.
        FirebaseApp.initializeApp(this);
        AdvertiseHandler.getInstance().initAdvertiseHandler(this);
        AudienceNetworkAds.initialize(this);
        // The completion listener is empty, so nothing here waits for AdMob initialization to
        // finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // Returns at once; fetched values arrive later on the task's listener, so screens opened
        // first may still read Constant's initial ad ids.
        getRemoteConfig();
    }

    public class AppOpenAdManager {

        private static final String LOG_TAG = "AppOpenAdManager";

        /**
         * Read once when the manager is built, so a later remote-config update of
         * Constant.ADMOB_APP_OPEN_ADS does not change the id an existing manager uses.
         */
        private final String AD_UNIT_ID = Constant.ADMOB_APP_OPEN_ADS;
        private AppOpenAd appOpenAd = null;
        private boolean isLoadingAd = false;
        private boolean isShowingAd = false;
        /**
         * Epoch milliseconds of the last successful load; 0 until then.
         */
        private long loadTime = 0;

        /**
         * An ad counts only if it exists and was loaded under four hours ago, so a stale ad is not
         * shown and loadAd will replace it.
         */
        private boolean isAdAvailable() {
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
        }

        private void loadAd(Context context) {
            // Skips the request while one is in flight or a fresh ad is already held, so at most
            // one load runs at a time.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }

            isLoadingAd = true;
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(
                    context, AD_UNIT_ID, request,
                    1, // portrait orientation
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(m loadAdError) {
                            // Clearing the flag lets the next show attempt start a new load;
                            // appOpenAd keeps its previous value.
                            isLoadingAd = false;
                            super.onAdFailedToLoad(loadAdError);
                        }

                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                            isLoadingAd = false;
                            // Stamps the moment that isAdAvailable measures the four-hour window
                            // from.
                            loadTime = (new Date()).getTime();
                            super.onAdLoaded(appOpenAd);
                        }
                    });
        }

        /**
         * Passes a listener that does nothing, for callers that need no completion signal.
         */
        private void showAdIfAvailable(Activity activity) {
            showAdIfAvailable(
                    activity,
                    new OnShowAdCompleteListener() {
                        @Override
                        public void onShowAdComplete() {
                        }
                    });
        }

        /**
         * Example with numHours 4: the limit is 3,600,000 × 4 = 14,400,000 ms; an ad loaded 3
         * hours ago gives 10,800,000 and passes, one loaded 5 hours ago gives 18,000,000 and
         * fails.
         */
        private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
            long dateDifference = (new Date()).getTime() - loadTime;
            long numMilliSecondsPerHour = 3600000;
            return (dateDifference < (numMilliSecondsPerHour * numHours));
        }

        /**
         * A call made while an ad is showing returns without calling the listener; otherwise the
         * listener is called at once when no ad is ready, or later from the dismissed or failed
         * callback.
         */
        public void showAdIfAvailable(
                final Activity activity,
                final OnShowAdCompleteListener onShowAdCompleteListener) {
            if (isShowingAd) {
                return;
            }
            Log.i("TAG", "showAdIfAvailable: isAdAvailable "+isAdAvailable());
            if (!isAdAvailable()) {
                // Lets the caller continue without waiting, then starts a load so a later call can
                // show an ad.
                onShowAdCompleteListener.onShowAdComplete();
                loadAd(activity);
                return;
            }

            appOpenAd.b(
                    new l() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when dismissed.
                            appOpenAd = null;
                            // Resetting the flag lets onActivityStarted track activities again and
                            // lets the next call through; loadAd then fetches a replacement
                            // because appOpenAd was just cleared.
                            isShowingAd = false;

                            onShowAdCompleteListener.onShowAdComplete();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(a_2 adError) {
                            // Called when fullscreen content failed to show.
                            appOpenAd = null;
                            // Same cleanup as on dismissal, so a failed ad is dropped rather than
                            // retried.
                            isShowingAd = false;

                            onShowAdCompleteListener.onShowAdComplete();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                        }
                    });
            // Set before the call below so onActivityStarted already sees the ad as showing when
            // lifecycle callbacks fire during the show, and so a second call returns early.
            isShowingAd = true;
            appOpenAd.c(activity);
        }
    }

    /**
     * Interface definition for a callback to be invoked when an app open ad is complete.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // appOpenManager is null until the first showAdIfAvailable. While an ad is showing,
        // currentActivity keeps the activity from before the ad.
        if (appOpenManager == null || !appOpenManager.isShowingAd) {
            currentActivity = activity;
        }

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
        if (appOpenManager == null){
            appOpenManager = new AppOpenAdManager();
        }
        appOpenManager.showAdIfAvailable(activity, listener);
    }

    private void getRemoteConfig() {
        final FirebaseRemoteConfig mFirebaseRemoteConfig;
        Log.i(TAG, "getRemoteConfig: **************** " );
        try {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            // A minimum fetch interval of 0 lets every fetchAndActivate go to the server instead
            // of using cached values.
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(0)
                    .build();
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            mFirebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                        @Override
                        public void onComplete(Task<Boolean> task) {
                            Log.i(TAG, "onComplete: *************** " );
                            // On failure nothing is copied, so appConfigModel and Constant keep
                            // what they had.
                            if (task.isSuccessful()) {
                                Log.i(TAG, "onComplete:12 ******************************");
                                // A key missing from remote config reads as an empty string, which
                                // fails the TRUE checks and is skipped by the isEmpty checks
                                // below.
                                appConfigModel.IS_GOOGLE = mFirebaseRemoteConfig.getString(Constant.IS_GOOGLE);
                                appConfigModel.IS_FACEBOOK = mFirebaseRemoteConfig.getString(Constant.IS_FACEBOOK);
                                appConfigModel.GOOGLE_BANNER_ID = mFirebaseRemoteConfig.getString(Constant.GOOGLE_BANNER_ID);
                                appConfigModel.GOOGLE_INTERITIAL_ID = mFirebaseRemoteConfig.getString(Constant.GOOGLE_INTERITIAL_ID);
                                appConfigModel.GOOGLE_REWARDED_ID = mFirebaseRemoteConfig.getString(Constant.GOOGLE_REWARDED_ID);
                                appConfigModel.GOOGLE_APP_OPEN = mFirebaseRemoteConfig.getString(Constant.GOOGLE_APP_OPEN);
                                appConfigModel.FACEBOOK_BANNER_ID = mFirebaseRemoteConfig.getString(Constant.FACEBOOK_BANNER_ID);
                                appConfigModel.FACEBOOK_INTERITIAL_ID = mFirebaseRemoteConfig.getString(Constant.FACEBOOK_INTERITIAL_ID);
                                appConfigModel.FACEBOOK_REWARDED_ID = mFirebaseRemoteConfig.getString(Constant.FACEBOOK_REWARDED_ID);

                                // Only the exact string Constant.TRUE enables a network; this
                                // callback only ever sets the flag to true, never false, and each
                                // empty id leaves the value Constant already held.
                                if (appConfigModel.IS_GOOGLE.equals(Constant.TRUE)) {
                                    Constant.IS_SHOW_ADMOB_ADS = true;
                                    if (!appConfigModel.GOOGLE_BANNER_ID.isEmpty()) {
                                        Constant.ADMOB_BANNER_ADS = appConfigModel.GOOGLE_BANNER_ID;
                                    }
                                    if (!appConfigModel.GOOGLE_INTERITIAL_ID.isEmpty()) {
                                        Constant.ADMOB_INTER_ADS = appConfigModel.GOOGLE_INTERITIAL_ID;
                                    }
                                    if (!appConfigModel.GOOGLE_REWARDED_ID.isEmpty()) {
                                        Constant.ADMOB_REWARDED_ADS = appConfigModel.GOOGLE_REWARDED_ID;
                                    }
                                    if (!appConfigModel.GOOGLE_APP_OPEN.isEmpty()) {

                                        Constant.ADMOB_APP_OPEN_ADS = appConfigModel.GOOGLE_APP_OPEN;
                                    }
                                }

                                // Same rule for the Facebook flag and ids.
                                if (appConfigModel.IS_FACEBOOK.equals(Constant.TRUE)) {
                                    Constant.IS_SHOW_FACEBOOK_ADS = true;
                                    if (!appConfigModel.FACEBOOK_BANNER_ID.isEmpty()) {
                                        Constant.FACEBOOK_BANNER_ADS = appConfigModel.FACEBOOK_BANNER_ID;
                                    }
                                    if (!appConfigModel.FACEBOOK_INTERITIAL_ID.isEmpty()) {
                                        Constant.FACEBOOK_INTER_ADS = appConfigModel.FACEBOOK_INTERITIAL_ID;
                                    }
                                    if (!appConfigModel.FACEBOOK_REWARDED_ID.isEmpty()) {
                                        Constant.FACEBOOK_REWARDED_ADS = appConfigModel.FACEBOOK_REWARDED_ID;
                                    }
                                }
                            }
                        }
                    });
        }catch (Exception e){
            // Catches only exceptions thrown while setting up the request; a failed fetch arrives
            // later as an unsuccessful task instead.
            e.printStackTrace();
        }
    }

}
