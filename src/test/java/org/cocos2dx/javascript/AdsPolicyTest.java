/*
 * Checks the ad flow through AcgNativeBridge: policy consent for a listed country, readiness only
 * after startSdk, rewarded and interstitial shows reaching JS and analytics, and banner placement
 * and removal. js() and events() give the evaluated scripts and sent events in order, so the tests
 * read their last entries. In this environment a shown ad finishes at once as COMPLETED.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.unity3d.ads.metadata.MetaData;

import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class AdsPolicyTest extends ShellTestBase {

    @Test
    public void acceptedPolicyIsReportedForAListedCountry() {
        Locale locale = Locale.getDefault();
        try {
            // The default locale is global, so it is restored in finally for the other tests.
            Locale.setDefault(Locale.GERMANY);
            assertFalse(AcgNativeBridge.policyTips());
            AcgNativeBridge.acceptPolicy();
            assertTrue(AcgNativeBridge.policyTips());
            // Acceptance is also written as the string "true" under gdpr.consent in the Unity
            // metadata preferences.
            assertEquals("true", activity.getSharedPreferences(MetaData.PREFERENCES, 0).getString("gdpr.consent", null));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void adsAreReadyAndShownOnceTheSdkIsStarted() {
        assertFalse(AcgNativeBridge.isRewardVideoReady());
        assertFalse(AcgNativeBridge.isInterstitialReady());

        AcgNativeBridge.startSdk();
        assertTrue(AcgNativeBridge.isInterstitialReady());
        assertTrue(AcgNativeBridge.isBannerReady());
        assertTrue(AcgNativeBridge.isRewardVideoReady());
        assertTrue(AcgNativeBridge.isInGameReady());

        AcgNativeBridge.showRewardVideo();
        // A completed rewarded video reports true to JS and logs an impression with
        // interstitial=false.
        assertEquals("cc.acg.AcgSdkMgr.rewardVideoCallback(true)", js().get(js().size() - 1));
        List<String> events = events();
        assertEquals("Firebase Analytics: fb_ad_impression Bundle[{interstitial=false}]", events.get(events.size() - 1));

        AcgNativeBridge.showAds();
        events = events();
        assertEquals("Firebase Analytics: fb_ad_impression Bundle[{interstitial=true}]", events.get(events.size() - 1));
        // The interstitial logs interstitial=true but sends no second reward callback.
        assertEquals(1, js().stream().filter(s -> s.contains("rewardVideoCallback")).count());

        AcgNativeBridge.showInGameAd("zone7");
        // Any zone id can be shown. Its finish is only logged by the listener and never reaches
        // JS.
        assertTrue(logs(AcgAdBridge.TAG).contains("zone7 finished: COMPLETED"));
    }

    @Test
    public void bannersAreLaidOverTheGameUntilHidden() {
        AcgNativeBridge.startSdk();
        AcgNativeBridge.showAdsBanner("top");
        AcgNativeBridge.showNativeAdBanner("bottom");
        View content = activity.findViewById(android.R.id.content);
        // Both banners hang directly off the activity's content frame.
        assertSame(content, AcgAdBridge.mBanner.getParent());
        assertSame(content, AcgAdBridge.mNativeBanner.getParent());
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) AcgAdBridge.mBanner.getLayoutParams()).gravity);
        // The reference is kept because hiding nulls the field.
        View banner = AcgAdBridge.mBanner;

        AcgNativeBridge.hideAllAds();
        // The view is detached and both fields are cleared.
        assertNull(banner.getParent());
        assertNull(AcgAdBridge.mBanner);
        assertNull(AcgAdBridge.mNativeBanner);
    }
}
