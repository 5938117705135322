package b.s;

import android.app.Application;

/**
 * Stand-in for the multidex Application base class. The host loads every dex itself here, so it
 * adds nothing to android.app.Application.
 */
public class b_2 extends Application {
}
