/*
 * Wraps Unity Ads for the game's scripts. start initializes the SDK with a listener that logs
 * every finished placement; when the rewarded placement finishes, it tells JS on the GL thread
 * whether the reward was earned. The readiness checks and full-screen shows pass placement ids
 * straight to UnityAds. Banners are built, added and removed on the UI thread and kept in two
 * static fields, one per placement. Every call goes through AppActivity.app, so the activity must
 * have set it first.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.unity3d.ads.BannerView;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The ads, served by Unity Ads. Banners are views laid over the game, on the UI thread.
 */
public class AcgAdBridge {
    public static final String TAG = "AcgAdBridge";
    public static final String GAME_ID = "YOUR_UNITY_GAME_ID";
    public static final String INTERSTITIAL = "video";
    public static final String REWARDED_VIDEO = "rewardedVideo";
    public static final String IN_GAME = "inGame";
    public static final String BANNER = "banner";
    public static final String NATIVE_BANNER = "nativeBanner";

    public static BannerView mBanner;
    public static BannerView mNativeBanner;

    public static void start() {
        UnityAds.initialize(AppActivity.app, GAME_ID, new IUnityAdsListener() {
            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
                Log.d(TAG, placementId + " finished: " + result);
                // Interstitial and in-game placements end here after the log line, so JS hears
                // only about rewarded videos.
                if (!REWARDED_VIDEO.equals(placementId)) {
                    return;
                }
                // JS learns whether the reward was earned.
                final boolean rewarded = result == UnityAds.FinishState.COMPLETED;
                // The script call is posted to the GL thread, where the Cocos JS engine runs,
                // instead of being made from the SDK's callback.
                AppActivity.app.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("cc.acg.AcgSdkMgr.rewardVideoCallback(" + rewarded + ")");
                    }
                });
            }
        });
    }

    public static boolean isInterstitialReady() {
        return UnityAds.isReady(INTERSTITIAL);
    }

    public static boolean isBannerReady() {
        return UnityAds.isReady(BANNER);
    }

    public static boolean isRewardVideoReady() {
        return UnityAds.isReady(REWARDED_VIDEO);
    }

    public static boolean isInGameReady() {
        return UnityAds.isReady(IN_GAME);
    }

    public static void showAds() {
        UnityAds.show(AppActivity.app, INTERSTITIAL);
    }

    public static void showRewardVideo() {
        UnityAds.show(AppActivity.app, REWARDED_VIDEO);
    }

    /**
     * zoneId is used as the placement id as given, while isInGameReady checks only the IN_GAME
     * placement.
     */
    public static void showInGameAd(String zoneId) {
        UnityAds.show(AppActivity.app, zoneId);
    }

    public static void showAdsBanner(final String bannerPosition) {
        AppActivity.app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The old banner is removed first, so repeated calls leave at most one banner. Its
                // null result is discarded because the next line overwrites the field anyway.
                hideBanner(mBanner);
                // The field becomes null when the placement is not ready, so a later hide does
                // nothing.
                mBanner = showBanner(BANNER, bannerPosition);
            }
        });
    }

    public static void hideAdsBanner() {
        AppActivity.app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBanner = hideBanner(mBanner);
            }
        });
    }

    public static void showNativeAdBanner(final String bannerPosition) {
        AppActivity.app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideBanner(mNativeBanner);
                mNativeBanner = showBanner(NATIVE_BANNER, bannerPosition);
            }
        });
    }

    public static void hideNativeAdBanner() {
        AppActivity.app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mNativeBanner = hideBanner(mNativeBanner);
            }
        });
    }

    /**
     * The two hides are posted to the UI thread as separate tasks and run in that order.
     */
    public static void hideAllAds() {
        hideAdsBanner();
        hideNativeAdBanner();
    }

    /**
     * Lays a banner over the game at the top for "top", else at the bottom; null when none is
     * ready.
     */
    private static BannerView showBanner(String placementId, String bannerPosition) {
        if (!UnityAds.isReady(placementId)) {
            return null;
        }
        BannerView banner = new BannerView(AppActivity.app, placementId);
        // "TOP" or "Top" also give TOP. "bottom", any other word and null all give BOTTOM, and the
        // literal-first equalsIgnoreCase cannot throw on null.
        int gravity = "top".equalsIgnoreCase(bannerPosition) ? Gravity.TOP : Gravity.BOTTOM;
        // addContentView lays the banner as a sibling above the existing content, at full width
        // and its own height.
        AppActivity.app.addContentView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity | Gravity.CENTER_HORIZONTAL));
        banner.load();
        return banner;
    }

    /**
     * The method always returns null, so callers can clear their field in one assignment. A null
     * banner, or one that is no longer attached, is left alone.
     */
    private static BannerView hideBanner(BannerView banner) {
        if (banner != null && banner.getParent() != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
        return null;
    }
}
