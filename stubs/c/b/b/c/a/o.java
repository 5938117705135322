package c.b.b.c.a;

import android.content.Context;

import c.b.b.c.a.b0.b_2;
import c.b.b.c.a.b0.c_2;

/**
 * Stand-in for the Mobile Ads SDK entry point. There is no ad service here: initialization
 * completes at once.
 */
public class o {

    public static void a(Context context, c_2 listener) {
        listener.onInitializationComplete(new b_2());
    }
}
