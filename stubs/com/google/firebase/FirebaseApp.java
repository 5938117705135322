package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for the Firebase app set-up: there is no Firebase project here, and the real library
 * reads Play services resources that this build does not compile. There is nothing to set up.
 */
public class FirebaseApp {

    public static void initializeApp(Context context) {
    }
}
