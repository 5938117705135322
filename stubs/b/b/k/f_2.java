package b.b.k;

/**
 * Stand-in for the AppCompat delegate's switch that lets vector drawables be used from resources.
 * It keeps the setting.
 */
public abstract class f_2 {

    private static boolean compatVectorFromResourcesEnabled;

    public static void B(boolean enabled) {
        compatVectorFromResourcesEnabled = enabled;
    }
}
