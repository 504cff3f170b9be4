/*
 * Stand-in for the Unity Ads SDK (an ad service: not served and not rebuilt). It serves no ads:
 * once initialized every placement is ready, and showing an ad finishes it at once as completed.
 */
package com.unity3d.ads;

import android.app.Activity;

public final class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    private static IUnityAdsListener sListener;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
        sListener = listener;
    }

    public static boolean isReady(String placementId) {
        return sListener != null;
    }

    /**
     * Finishes as COMPLETED at once with no ad shown, unlike the real SDK.
     */
    public static void show(Activity activity, String placementId) {
        if (sListener != null) {
            sListener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        }
    }
}
