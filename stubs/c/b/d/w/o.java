package c.b.d.w;

/**
 * Stand-in for the Remote Config settings, built by o.b_2: the minimum time between fetches. The
 * replacement in j fetches on every call, as with the interval 0 that the application sets.
 */
public class o {

    private long minimumFetchIntervalInSeconds;

    public static class b_2 {

        private final o settings = new o();

        public b_2 d(long seconds) {
            settings.minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public o c() {
            return settings;
        }
    }
}
