/*
 * Stand-in for the Unity Ads SDK's listener (Unity Ads is not served): how a shown ad finished.
 */
package com.unity3d.ads;

public interface IUnityAdsListener {
    void onUnityAdsFinish(String placementId, UnityAds.FinishState result);
}
