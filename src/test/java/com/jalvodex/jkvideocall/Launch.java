package com.jalvodex.jkvideocall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.jalvodex.jkvideocall.core.Constant.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Robolectric, as the Android host, creates the application from the manifest; this
 * class then asks for the app-open ad as an activity would. It asserts nothing.
 * Run it with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        BtsVideoCallApplication app = (BtsVideoCallApplication) RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // The main looper runs the remote-config listener, which fills Constant.
        shadowOf(Looper.getMainLooper()).idle();
        printConstant("After start-up");

        // From here on the application's log lines show whether an ad was available.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BtsVideoCallApplication.OnShowAdCompleteListener listener =
                new BtsVideoCallApplication.OnShowAdCompleteListener() {
                    @Override
                    public void onShowAdComplete() {
                        printConstant("completion listener called");
                    }
                };
        System.out.println("First request for the app-open ad");
        app.showAdIfAvailable(activity, listener);
        System.out.println("Main looper runs (the ad loads)");
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Second request for the app-open ad (it shows)");
        app.showAdIfAvailable(activity, listener);
        System.out.println("Main looper runs (the ad is dismissed)");
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void printConstant(String when) {
        System.out.println(when + "; Constant holds:"
                + "\n  IS_SHOW_ADMOB_ADS=" + Constant.IS_SHOW_ADMOB_ADS
                + "\n  ADMOB_BANNER_ADS=" + Constant.ADMOB_BANNER_ADS
                + "\n  ADMOB_INTER_ADS=" + Constant.ADMOB_INTER_ADS
                + "\n  ADMOB_REWARDED_ADS=" + Constant.ADMOB_REWARDED_ADS
                + "\n  ADMOB_APP_OPEN_ADS=" + Constant.ADMOB_APP_OPEN_ADS
                + "\n  IS_SHOW_FACEBOOK_ADS=" + Constant.IS_SHOW_FACEBOOK_ADS
                + "\n  FACEBOOK_BANNER_ADS=" + Constant.FACEBOOK_BANNER_ADS
                + "\n  FACEBOOK_INTER_ADS=" + Constant.FACEBOOK_INTER_ADS
                + "\n  FACEBOOK_REWARDED_ADS=" + Constant.FACEBOOK_REWARDED_ADS);
    }
}
