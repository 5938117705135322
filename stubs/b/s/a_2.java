package b.s;

import android.content.Context;

/**
 * Stand-in for the multidex installer. On SDK 21 and later the runtime loads every dex itself, so
 * the install has nothing to do.
 */
public final class a_2 {

    public static void l(Context context) {
    }
}
