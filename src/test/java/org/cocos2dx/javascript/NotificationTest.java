/*
 * Checks local notifications from AcgNativeBridge against Robolectric's shadow AlarmManager and
 * NotificationManager. registNotification sets one alarm per id, and firing that alarm posts the
 * notification under the same id. cancelNotification removes both the alarm and the posted
 * notification. The repeat flag makes the alarm daily, and a second registration with the same id
 * replaces the first.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

public class NotificationTest extends ShellTestBase {

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void alarmPostsTheNotificationUnderItsId() throws Exception {
        // Taken before scheduling so that the trigger, 60 s ahead, can be checked to lie within 5
        // s of now + 60_000.
        long now = System.currentTimeMillis();
        AcgNativeBridge.registNotification(7, 60, false, "Lives full", "Come back");

        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertEquals(1, alarms().getScheduledAlarms().size());
        assertTrue(Math.abs(alarm.getTriggerAtMs() - (now + 60_000)) < 5_000);
        assertEquals(0, alarm.getIntervalMs());

        // Sending the alarm's PendingIntent acts as the alarm going off; idle() then lets the main
        // looper deliver it before the notification is looked up.
        alarm.operation.send();
        idle();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(7);
        assertEquals("Lives full", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Come back", notification.extras.getString(Notification.EXTRA_TEXT));

        AcgNativeBridge.cancelNotification(7);
        assertNull(alarms().peekNextScheduledAlarm());
        assertNull(shadowOf(manager).getNotification(7));
    }

    @Test
    public void dailyNotificationRepeatsAndReplacesTheOneWithItsId() {
        AcgNativeBridge.registNotification(7, 60, false, "Lives full", "Come back");
        // Same id 7, now with the repeat flag: a count that stays at 1 shows the earlier alarm was
        // replaced, and INTERVAL_DAY shows the new one repeats daily.
        AcgNativeBridge.registNotification(7, 3600, true, "Daily gift", "Open it");
        assertEquals(1, alarms().getScheduledAlarms().size());
        assertEquals(AlarmManager.INTERVAL_DAY, alarms().peekNextScheduledAlarm().getIntervalMs());
    }
}
