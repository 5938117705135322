package com.google.firebase.remoteconfig;

/**
 * Stand-in for the Remote Config settings, built by FirebaseRemoteConfigSettings.Builder. The
 * replacement in FirebaseRemoteConfig fetches on every call, as with the minimum fetch interval 0
 * that the application sets, so the settings hold nothing.
 */
public class FirebaseRemoteConfigSettings {

    public static class Builder {

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
