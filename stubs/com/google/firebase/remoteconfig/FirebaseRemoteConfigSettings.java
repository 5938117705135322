package com.google.firebase.remoteconfig;

/**
 * Stand-in for the Remote Config settings, built by FirebaseRemoteConfigSettings.Builder: the
 * minimum time between fetches. The replacement in FirebaseRemoteConfig fetches on every call, as
 * with the interval 0 that the application sets.
 */
public class FirebaseRemoteConfigSettings {

    private long minimumFetchIntervalInSeconds;

    public static class Builder {

        private final FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings();

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            settings.minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return settings;
        }
    }
}
