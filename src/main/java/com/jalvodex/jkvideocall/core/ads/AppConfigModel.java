package com.jalvodex.jkvideocall.core.ads;

/**
 * Remote ad settings as fetched, under the keys that Constant names. The application fills it in
 * its remote-config callback and copies the usable values into Constant.
 */
public class AppConfigModel {

    public String IS_GOOGLE = "";
    public String IS_FACEBOOK = "";
    public String GOOGLE_BANNER_ID = "";
    public String GOOGLE_INTERITIAL_ID = "";
    public String GOOGLE_REWARDED_ID = "";
    public String GOOGLE_APP_OPEN = "";
    public String FACEBOOK_BANNER_ID = "";
    public String FACEBOOK_INTERITIAL_ID = "";
    public String FACEBOOK_REWARDED_ID = "";

}
