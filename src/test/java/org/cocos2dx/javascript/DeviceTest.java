/*
 * Checks the device helpers on AcgNativeBridge against Robolectric shadows. It covers language, a
 * stable user id, network and music state, vibration, restarting the game, outbound intents and
 * the push token. The shadows let each test switch a device state and watch the bridge follow it.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;

import java.security.Permission;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class DeviceTest extends ShellTestBase {

    @Test
    public void deviceCallsReportTheDevice() {
        Locale locale = Locale.getDefault();
        try {
            Locale.setDefault(Locale.CHINA);
            // For Locale.CHINA the country is appended after an underscore, while for Locale.US
            // only the language is returned.
            assertEquals("zh_CN", AcgNativeBridge.getSystemLanguage());
            Locale.setDefault(Locale.US);
            assertEquals("en", AcgNativeBridge.getSystemLanguage());
        } finally {
            Locale.setDefault(locale);
        }

        String userId = AcgNativeBridge.getUserId();
        assertFalse(userId.isEmpty());
        // The user id is not empty and stays the same across calls.
        assertEquals(userId, AcgNativeBridge.getUserId());

        assertTrue(AcgNativeBridge.isNetworkAvailable());
        // With no active network, the bridge reports the network unavailable.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(AcgNativeBridge.isNetworkAvailable());

        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        assertFalse(AcgNativeBridge.isMusicActive());
        shadowOf(audio).setIsMusicActive(true);
        assertTrue(AcgNativeBridge.isMusicActive());

        AcgNativeBridge.mobileShake("50");
        // The string is parsed as milliseconds, and a non-number throws NumberFormatException out
        // to the caller.
        assertEquals(50, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertThrows(NumberFormatException.class, () -> AcgNativeBridge.mobileShake("x"));
        // The user source is reported as an empty string.
        assertEquals("", AcgNativeBridge.getUserSource());
    }

    @Test
    public void restartGameSchedulesTheLaunchAndFinishes() {
        SecurityManager previous = System.getSecurityManager();
        // restartGame ends in System.exit. This manager turns the exit into an exception so the
        // test JVM survives, and it allows every other permission. The previous manager is
        // restored in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            assertThrows(SecurityException.class, AcgNativeBridge::restartGame);
        } finally {
            System.setSecurityManager(previous);
        }
        // Before exiting, the activity was finished and an alarm was set whose intent launches
        // AppActivity.
        assertTrue(activity.isFinishing());
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        Intent launch = shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());
    }

    @Test
    public void outboundIntentsAreStarted() {
        AcgNativeBridge.openUrl("https://example.com/game");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // openUrl starts ACTION_VIEW on the given URI.
        assertEquals(Uri.parse("https://example.com/game"), view.getData());

        AcgNativeBridge.share();
        ShadowActivity.IntentForResult share = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AppActivity.REQUEST_SHARE, share.requestCode);
        // share goes through a chooser started for result with REQUEST_SHARE.
        assertEquals(Intent.ACTION_CHOOSER, share.intent.getAction());
        // Cleared so the next check sees only activities started later.
        shadowOf(activity).clearNextStartedActivities();

        AcgNativeBridge.sendMail();
        // With no app that handles mailto, sendMail starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "com.example.mail";
        mailApp.activityInfo.name = "com.example.mail.Compose";
        // Registers a handler for SENDTO mailto so sendMail finds one.
        shadowOf(activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);
        AcgNativeBridge.sendMail();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        for (String line : new String[] { "UserId: " + AcgNativeBridge.getUserId(), "PackageName: com.norbetro.general",
                "AppVersion: 104", "Device Model: " + Build.MODEL, "OS Version: " + Build.VERSION.RELEASE,
                "Region: " + Locale.getDefault().getCountry() }) {
            // Each report line in the mail body must end with CRLF.
            assertTrue(line, text.contains(line + "\r\n"));
        }
    }

    @Test
    public void pushTokenIsKeptUntilTheInstanceIdIsDeleted() throws Exception {
        JSONObject first = new JSONObject(AcgNativeBridge.getFirebaseToken());
        // The token JSON carries app version 104 and a release time, and the token starts with the
        // sender id followed by a colon.
        assertEquals(104, first.getInt("version"));
        assertEquals("1970-01-01", first.getString("releaseTime"));
        assertTrue(first.getString("token").startsWith("YOUR_SENDER_ID:"));
        // A repeated call returns the same token.
        assertEquals(first.toString(), AcgNativeBridge.getFirebaseToken());

        AcgNativeBridge.deleteInstanceId();
        // Deleting the instance id makes the next call return a new token.
        assertNotEquals(first.getString("token"), new JSONObject(AcgNativeBridge.getFirebaseToken()).getString("token"));
    }
}
