package c.b.b.c.a.b0;

/**
 * Stand-in for the Mobile Ads initialization listener.
 */
public interface c_2 {

    void onInitializationComplete(b_2 initializationStatus);
}
