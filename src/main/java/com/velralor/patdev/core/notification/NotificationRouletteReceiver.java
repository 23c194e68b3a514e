/*
 * Posts the "wheel ready" notification when its alarm fires. scheduleAlarm arms a broadcast back
 * to this receiver, and onReceive builds a notification whose tap opens the main-screen action
 * with the "notification" extra set.
 */
package com.velralor.patdev.core.notification;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import com.velralor.patdev.R;

/**
 * Tells the user that the wheel of fortune has spins again. The wheel schedules it when its
 * countdown starts; the notification opens the main screen, which pays the notification bonus.
 */
public class NotificationRouletteReceiver extends BroadcastReceiver {

    private static final String CHANNEL_ID = "roulette";
    private static final int NOTIFICATION_ID = 1;

    /**
     * Sets the alarm delayMillis from now on the elapsed-realtime clock, the wheel's own clock.
     */
    public static void scheduleAlarm(Context context, long delayMillis) {
        Intent intent = new Intent(context, NotificationRouletteReceiver.class);
        // The same component and request code 0 are used each time, so every call yields the same
        // PendingIntent and a new alarm replaces the pending one rather than adding a second.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The wakeup variant fires even while the device sleeps; a delay of 0 makes the alarm due
        // at once.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delayMillis, pendingIntent);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onReceive(Context context, Intent intent) {
        // Resolved by action within this package only; NEW_TASK is needed because a receiver has
        // no activity to start from.
        Intent mainIntent = new Intent(context.getString(R.string.activity_main))
                .setPackage(context.getPackageName())
                .putExtra("notification", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, mainIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // From API 26 a notification needs a channel; creating it on every alarm does no harm,
        // since an existing channel id is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.title_wheel_of_fortune), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        // The fixed id makes a newer notification replace one still shown, and auto-cancel removes
        // it once tapped.
        manager.notify(NOTIFICATION_ID, builder.setSmallIcon(R.drawable.txt_one_active)
                .setContentTitle(context.getString(R.string.title_wheel_of_fortune))
                .setContentText(context.getString(R.string.msg_wheel_ready))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build());
    }
}
