/*
 * Schedules local notifications through AlarmManager. regist and cancel build the same broadcast
 * PendingIntent keyed by timeID, so cancel matches the alarm that regist set. When the alarm
 * fires, Receiver builds the notification from the intent's extras and posts it with timeID as the
 * notification id, which lets cancel also remove a notification already shown. The activity must
 * be set in AppActivity.app before either call.
 */
package org.cocos2dx.javascript;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Local notifications: an alarm per timeID sends a broadcast to Receiver, which posts the
 * notification under that id.
 */
public class AcgNotificationBridge {
    public static AcgNotificationBridge mInstance;

    public static final String CHANNEL_ID = "acg_notification";
    public static final String EXTRA_ID = "timeID";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";

    public static AcgNotificationBridge getInstance() {
        if (mInstance == null) {
            mInstance = new AcgNotificationBridge();
        }
        return mInstance;
    }

    /**
     * Posts the notification delay seconds from now, every day from then on when is_daily; a
     * second regist with the same timeID replaces the first.
     */
    public void regist(int timeID, int delay, boolean is_daily, String title, String content) {
        PendingIntent operation = getOperation(timeID, title, content);
        // delay is in seconds. The 1000L makes the product a long, so a delay of 3,000,000 seconds
        // gives 3,000,000,000 ms instead of overflowing an int. A delay of 60 fires one minute
        // from now.
        long triggerAt = System.currentTimeMillis() + delay * 1000L;
        if (is_daily) {
            // RTC_WAKEUP uses wall-clock time and wakes the device. After the first trigger, the
            // alarm repeats every INTERVAL_DAY.
            getAlarmManager().setRepeating(AlarmManager.RTC_WAKEUP, triggerAt, AlarmManager.INTERVAL_DAY, operation);
        } else {
            getAlarmManager().set(AlarmManager.RTC_WAKEUP, triggerAt, operation);
        }
    }

    public void cancel(int timeID) {
        // The extras are null here, but PendingIntent matching ignores extras. The same receiver
        // and request code therefore find the alarm that regist set.
        getAlarmManager().cancel(getOperation(timeID, null, null));
        ((NotificationManager) AppActivity.app.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(timeID);
    }

    private AlarmManager getAlarmManager() {
        return (AlarmManager) AppActivity.app.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * The request code is the timeID, so each id has one alarm.
     */
    private PendingIntent getOperation(int timeID, String title, String content) {
        Intent intent = new Intent(AppActivity.app.getApplicationContext(), Receiver.class);
        intent.putExtra(EXTRA_ID, timeID);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_CONTENT, content);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with this id, so
        // re-registering changes the title and content too.
        return PendingIntent.getBroadcast(AppActivity.app.getApplicationContext(), timeID, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification.Builder builder;
            // From Android O a notification needs a channel. Creating the same channel id again on
            // each receive is harmless. The channel is named after the app label.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        context.getApplicationInfo().loadLabel(context.getPackageManager()),
                        NotificationManager.IMPORTANCE_DEFAULT));
                builder = new Notification.Builder(context, CHANNEL_ID);
            } else {
                builder = new Notification.Builder(context);
            }
            // The app's own icon is the small icon, and auto-cancel dismisses the notification
            // when it is tapped.
            builder.setSmallIcon(context.getApplicationInfo().icon)
                    .setContentTitle(intent.getStringExtra(EXTRA_TITLE))
                    .setContentText(intent.getStringExtra(EXTRA_CONTENT))
                    .setAutoCancel(true);
            // The id defaults to 0 only when the extra is missing, which never happens for intents
            // built by getOperation.
            manager.notify(intent.getIntExtra(EXTRA_ID, 0), builder.build());
        }
    }
}
