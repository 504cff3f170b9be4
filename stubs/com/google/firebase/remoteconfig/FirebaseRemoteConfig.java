/*
 * Stand-in for Firebase Remote Config and its server (not served). The published config is a JSON
 * object of key to value in a local file, named by the system property "firebase.remoteconfig.file"
 * (default remoteconfig.json in the working folder). The getters read the values of the last
 * fetchAndActivate that succeeded; a missing key gives "", 0, 0.0 or false.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private JSONObject values = new JSONObject();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the published config and makes it the active one; the task fails when the file is
     * missing or isn't a JSON object.
     */
    public Task<Boolean> fetchAndActivate() {
        File file = new File(System.getProperty("firebase.remoteconfig.file", "remoteconfig.json"));
        try {
            values = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            // Always true here, even when nothing changed; the real task gives false when the
            // fetched values were already activated.
            return Tasks.forResult(true);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public String getString(String key) {
        return values.optString(key, "");
    }

    public long getLong(String key) {
        return values.optLong(key, 0L);
    }

    public double getDouble(String key) {
        return values.optDouble(key, 0.0);
    }

    public boolean getBoolean(String key) {
        return values.optBoolean(key, false);
    }
}
