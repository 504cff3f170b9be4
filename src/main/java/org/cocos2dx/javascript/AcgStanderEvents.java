/*
 * Sends the standard "fb_" named events. Every method ends in logEvent(key, bundle), which hands
 * the name and bundle to AnalyticsControl.sendFirebaseEvent. The single instance is created on
 * first use.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.plugin.analytics.AnalyticsControl;

/**
 * The standard events; each is sent as one named event through AnalyticsControl.
 */
public class AcgStanderEvents {
    public static AcgStanderEvents mInstance;

    public static AcgStanderEvents getInstance() {
        if (mInstance == null) {
            mInstance = new AcgStanderEvents();
        }
        return mInstance;
    }

    public void fbNewSession() {
        logEvent("fb_new_session", new Bundle());
    }

    public void fbReadyToPurchase() {
        logEvent("fb_ready_to_purchase", new Bundle());
    }

    /**
     * interstitial is true for an interstitial, false for a rewarded video.
     */
    public void fbAdImpression(boolean interstitial) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("interstitial", interstitial);
        logEvent("fb_ad_impression", bundle);
    }

    public void logEvent(String key, double valueToSum, Bundle bundle) {
        // The caller's bundle is changed in place: a value of 3 is stored as the double 3.0 under
        // "value".
        bundle.putDouble("value", valueToSum);
        logEvent(key, bundle);
    }

    public void logEvent(String key, Bundle bundle) {
        AnalyticsControl.sendFirebaseEvent(key, bundle);
    }
}
