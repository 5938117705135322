package com.jalvodex.jkvideocall.core.ads;

import android.content.Context;

/**
 * The app's ad handler, one instance for the process. The application hands it its context at
 * start-up.
 */
public class AdvertiseHandler {

    private static AdvertiseHandler instance;
    private Context context;

    public static synchronized AdvertiseHandler getInstance() {
        if (instance == null) {
            instance = new AdvertiseHandler();
        }
        return instance;
    }

    public void initAdvertiseHandler(Context context) {
        this.context = context;
    }

}
