/*
 * Holds mutable static ad-unit ids and on/off flags, starting empty or false, which the
 * application's remote-config callback overwrites, plus the remote-config key names and the flag
 * strings compared against.
 */
package com.jalvodex.jkvideocall.core.Constant;

public class Constant {

    /**
     * Empty until a successful fetch with the AdMob flag on supplies a non-empty id.
     */
    public static String ADMOB_BANNER_ADS = "";
    public static String ADMOB_INTER_ADS = "";
    public static String ADMOB_REWARDED_ADS = "";
    public static String ADMOB_APP_OPEN_ADS = "";
    public static boolean IS_SHOW_ADMOB_ADS = false;


    public static String FACEBOOK_BANNER_ADS = "";
    public static String FACEBOOK_INTER_ADS = "";
    public static String FACEBOOK_REWARDED_ADS = "";
    public static boolean IS_SHOW_FACEBOOK_ADS = false;

    public static int COUNT = 0;
    public static int TIMER_1 = 10;
    public static int TIMER_2 = 30;
    public static int TIMER_3 = 60;
    public static int TIMER_4 = 300;

    /**
     * Key names passed to FirebaseRemoteConfig.getString.
     */
    public static String IS_GOOGLE = "IS_GOOGLE";
    public static String IS_FACEBOOK = "IS_FACEBOOK";
    public static String GOOGLE_BANNER_ID = "GOOGLE_BANNER_ID";
    public static String GOOGLE_INTERITIAL_ID = "GOOGLE_INTERITIAL_ID";
    public static String GOOGLE_REWARDED_ID = "GOOGLE_REWARDED_ID";
    public static String GOOGLE_APP_OPEN = "GOOGLE_APP_OPEN";
    public static String FACEBOOK_BANNER_ID = "FACEBOOK_BANNER_ID";
    public static String FACEBOOK_INTERITIAL_ID = "FACEBOOK_INTERITIAL_ID";
    public static String FACEBOOK_REWARDED_ID = "FACEBOOK_REWARDED_ID";
    /**
     * Remote flag values are compared against TRUE by exact string equality.
     */
    public static String FALSE = "0";
    public static String TRUE = "1";

}
