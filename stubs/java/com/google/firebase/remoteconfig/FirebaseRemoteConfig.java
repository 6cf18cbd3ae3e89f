// Stand-in for Firebase Remote Config (a server, not rebuilt here). fetch reads the values from the settings
// file remote-config.properties on the classpath (stubs/resources); activateFetched makes them the ones
// getString answers, "" for a key the file lacks. "${backend.port}" in a value becomes the system property
// acs.backend.port when set, else the file's backend.port; a system property acs.remote-config.<key> replaces
// the file's value for that key.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class FirebaseRemoteConfig {

    private static final String SETTINGS_FILE = "remote-config.properties";
    private static final String OVERRIDE = "acs.remote-config.";
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private Properties fetched;
    private Properties active = new Properties();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** The settings only tune how often the server is asked; here every fetch reads the file. */
    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    }

    /**
     * cacheExpirationSeconds is ignored and every call rereads the file; Firebase skips the server
     * while its last fetch is younger.
     */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        Properties values = new Properties();
        try (InputStream in = FirebaseRemoteConfig.class.getClassLoader().getResourceAsStream(SETTINGS_FILE)) {
            if (in == null) {
                return Tasks.forException(new IOException(SETTINGS_FILE + " is not on the classpath"));
            }
            values.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith(OVERRIDE)) {
                values.setProperty(name.substring(OVERRIDE.length()), System.getProperty(name));
            }
        }
        synchronized (this) {
            fetched = values;
        }
        return Tasks.forResult(null);
    }

    public synchronized boolean activateFetched() {
        if (fetched == null) {
            return false;
        }
        active = fetched;
        fetched = null;
        return true;
    }

    public synchronized String getString(String key) {
        String port = System.getProperty("acs.backend.port", active.getProperty("backend.port", ""));
        return active.getProperty(key, "").replace("${backend.port}", port);
    }
}
