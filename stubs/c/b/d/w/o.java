package c.b.d.w;

/**
 * Stand-in for the Remote Config settings, built by o.b_2: the minimum time between fetches.
 */
public class o {

    final long minimumFetchIntervalInSeconds;

    o(b_2 builder) {
        minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static class b_2 {

        private long minimumFetchIntervalInSeconds;

        public b_2 d(long seconds) {
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public o c() {
            return new o(this);
        }
    }
}
