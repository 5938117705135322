package c.b.d.w;

import c.b.b.c.k.i_2;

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
public class j {

    private static j instance;
    private final Properties active = new Properties();
    private o settings;

    public static j d() {
        if (instance == null) {
            instance = new j();
        }
        return instance;
    }

    public void q(o settings) {
        this.settings = settings;
    }

    /** Fetches and activates. */
    public i_2<Boolean> c() {
        Properties fetched = new Properties();
        try (InputStream in = new FileInputStream(
                System.getProperty("remote.config", "stubs/remote-config.properties"))) {
            fetched.load(in);
        } catch (IOException e) {
            return new i_2<>(false);
        }
        active.clear();
        active.putAll(fetched);
        return new i_2<>(true);
    }

    /** The active value of a key, or "" when there is none. */
    public String f(String key) {
        return active.getProperty(key, "");
    }
}
