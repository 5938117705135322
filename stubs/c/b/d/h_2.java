package c.b.d;

import android.content.Context;

/**
 * Stand-in for the Firebase app set-up: there is no Firebase project here, so it only keeps the
 * application context.
 */
public class h_2 {

    private static Context applicationContext;

    public static void n(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
