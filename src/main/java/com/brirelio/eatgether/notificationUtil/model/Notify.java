/*
 * Builds Android notification channels and notification builders whose tap opens MainActivity with
 * a deep-link Uri. Subclasses supply the channel id, the display name, the PendingIntent request
 * code and the badge name. The base methods combine these with the deeplink given to the
 * constructor. The channel from onCreateChannel and both builders use the same getChannelID value,
 * so one implementation drives both. Both builder methods return null instead of throwing when
 * anything fails.
 */
package com.brirelio.eatgether.notificationUtil.model;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.brirelio.eatgether.MainActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.util.LogHandler;

public abstract class Notify {

    /**
     * Base deep-link text. The builder methods append the direction id to it and parse the result
     * into the launch intent's data Uri.
     */
    String deeplink;

    public Notify(String deeplink){

        this.deeplink = deeplink;
    }

    /**
     * The channel id names both the created channel and every builder, and the channel name is
     * also used as the notification title.
     */
    public abstract String getChannelID();
    public abstract String getChannelName(Context context);
    public abstract int getRequestCode();
    public abstract String getBadgeName();

    /**
     * Channels are created at IMPORTANCE_HIGH. NotificationChannel exists only from Android 8.0
     * (API 26), so this must not run on older devices.
     */
    public NotificationChannel onCreateChannel(Context context){

        String id = getChannelID();

        String name = getChannelName(context);

        int importance = NotificationManager.IMPORTANCE_HIGH;

        return new NotificationChannel(id, name, importance);

    }

    /**
     * Returns a builder whose tap opens MainActivity with the caption and the deep link. It
     * returns null on any exception, including a null directionID, so callers must check for null
     * before building.
     */
    public NotificationCompat.Builder onCreateNotificationBuilder(Context context, String directionID, String caption){

        try {

            Intent notificationIntent = new Intent(context, MainActivity.class);
            notificationIntent.setAction(Intent.ACTION_MAIN);
            notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already on top of the task. That
            // activity then gets the intent through onNewIntent instead of being recreated.
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            try {
                notificationIntent.putExtra("notification_msg", caption);
            }
            catch (Exception e){}

            int requestID = getRequestCode();

            if (!directionID.equals("")) {
                deeplink = deeplink + "/" + directionID;
            }

            notificationIntent.setData(Uri.parse(deeplink));

            // The data Uri counts when PendingIntents are matched, so different links with the
            // same request code give separate PendingIntents. FLAG_ONE_SHOT lets each one be sent
            // once, and FLAG_IMMUTABLE meets the mutability flag that Android 12 requires.
            PendingIntent intent = PendingIntent.getActivity(context, requestID, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);


            // On Android 8.0 and later the channel's importance decides how the notification is
            // shown, and setPriority only applies on older versions.
            return new NotificationCompat.Builder(context, getChannelID())
                    .setSmallIcon(R.drawable.icon_notift_logo)
                    .setContentTitle(getChannelName(context))
                    .setContentText(caption)
                    .setAutoCancel(true)
                    .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(intent);
        }
        catch (Exception e){
            // Logs the failure and reports it as null rather than rethrowing.
            LogHandler.LogE("FCM.onCreateNotificationBuilder", e);
            return null;
        }
    }

    /**
     * Works like onCreateNotificationBuilder but also sets the bitmap as the large icon. It does
     * not put the caption into the intent extras, sets no priority, and returns null on failure
     * without logging.
     */
    public NotificationCompat.Builder onCreateNotificationBuilderWithImage(Context context, String directionID, String caption, Bitmap bitmap){

        try {

            Intent notificationIntent = new Intent(context, MainActivity.class);
            notificationIntent.setAction(Intent.ACTION_MAIN);
            notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            int requestID = getRequestCode();

            if (!directionID.equals("")) {
                deeplink = deeplink + "/" + directionID;
            }

            notificationIntent.setData(Uri.parse(deeplink));

            PendingIntent intent = PendingIntent.getActivity(context, requestID,
                    notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);


            return new NotificationCompat.Builder(context, getChannelID())
                    .setSmallIcon(R.drawable.icon_notift_logo)
                    .setLargeIcon(bitmap)
                    .setContentTitle(getChannelName(context))
                    .setContentText(caption)
                    .setAutoCancel(true)
                    .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                    .setContentIntent(intent);
        }
        catch (Exception e){
            return null;
        }
    }

}
