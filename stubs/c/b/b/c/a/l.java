package c.b.b.c.a;

/**
 * Stand-in for the Mobile Ads full-screen content callback.
 */
public abstract class l {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(a_2 adError) {
    }
}
