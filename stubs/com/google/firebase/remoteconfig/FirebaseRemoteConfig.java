package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Working replacement for Firebase Remote Config, whose server can't be had here. A fetch reads
 * key=value pairs from the properties file named by the system property "remote.config" (by
 * default stubs/remote-config.properties) and activates them. A file that can't be read gives a
 * task that did not succeed, and the active values stay as they were.
 */
public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;
    private final Properties active = new Properties();

    public static FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Fetches on every call, so there is nothing to keep. */
    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    }

    public Task<Boolean> fetchAndActivate() {
        Properties fetched = new Properties();
        try (InputStream in = new FileInputStream(
                System.getProperty("remote.config", "stubs/remote-config.properties"))) {
            fetched.load(in);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(true);
    }

    /** The active value of a key, or "" when there is none. */
    public String getString(String key) {
        return active.getProperty(key, "");
    }
}
