/*
 * Stand-in for the analytics plug-in and the services behind it (its own events server, AppsFlyer
 * and Firebase Analytics; none is served): each call writes one log line under the tag
 * "AnalyticsControl" that names its sink and what it got.
 */
package com.plugin.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import java.util.Map;

import org.json.JSONObject;

public class AnalyticsControl {
    public static final String TAG = "AnalyticsControl";

    public static void sendEvent(String key, String data) {
        Log.i(TAG, "events server: " + key + " " + data);
    }

    public static void sendAppsFlyerEvent(Context context, String key, Map values) {
        Log.i(TAG, "AppsFlyer: " + key + " " + values);
    }

    public static void sendFirebaseEvent(String key, Bundle bundle) {
        Log.i(TAG, "Firebase Analytics: " + key + " " + bundle);
    }

    public static void setUserProperties(Context context, JSONObject properties) {
        Log.i(TAG, "user properties: " + properties);
    }

    /**
     * Adds value to the running total kept for key on the device.
     */
    public static void setAddedProperty(Context context, String key, int value) {
        SharedPreferences preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        int total = preferences.getInt(key, 0) + value;
        preferences.edit().putInt(key, total).commit();
        Log.i(TAG, "added property: " + key + " = " + total);
    }
}
