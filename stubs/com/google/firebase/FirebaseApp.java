package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for the Firebase app set-up: there is no Firebase project here, and the real library
 * reads Play services resources that this build does not compile. It only keeps the application
 * context.
 */
public class FirebaseApp {

    private static Context applicationContext;

    public static void initializeApp(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
