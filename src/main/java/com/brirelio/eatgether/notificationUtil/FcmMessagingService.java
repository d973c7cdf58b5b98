/*
 * Turns each pushed data message into a stored notice and, when the user allows it, a
 * notification. Steps run in a fixed order: build the entity with fallbacks, insert it, raise the
 * badge, check the display switch, then post. Any exception aborts the remaining steps and is only
 * logged.
 */
package com.brirelio.eatgether.notificationUtil;

import android.app.NotificationManager;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.brirelio.eatgether.notificationUtil.model.NoticeNotify;
import com.brirelio.eatgether.notificationUtil.model.Notify;
import com.brirelio.eatgether.roomUtil.dataBase.PrivateDatabase;
import com.brirelio.eatgether.roomUtil.entity.EntityNotice;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * The app's messaging service. A pushed notice carries the notice list's fields in its data (id,
 * noticeMessage, imageUrl, notificationType, isSystem, directionType, directionID, createdAt,
 * points) and the deeplink its tap opens. It is stored unread for the notice list, raises the
 * notice badge and, when notifications are switched on, shows as a notification.
 */
public class FcmMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        try {
            Map<String, String> data = remoteMessage.getData();
            EntityNotice notice = new EntityNotice();
            // Without an id in the data the message id is used; String.valueOf turns a missing one
            // into the text "null".
            notice.setId(data.containsKey("id") ? data.get("id") : String.valueOf(remoteMessage.getMessageId()));
            // A sent time of 0 or less falls back to the time of receipt.
            notice.setTimeStamp(remoteMessage.getSentTime() > 0 ? remoteMessage.getSentTime() : System.currentTimeMillis());
            notice.setNoticeMessage(data.get("noticeMessage"));
            notice.setImageUrl(data.containsKey("imageUrl") ? data.get("imageUrl") : "");
            notice.notificationType = data.get("notificationType");
            // parseBoolean gives false for a missing value or any text other than "true" in any
            // case.
            notice.isSystem = Boolean.parseBoolean(data.get("isSystem"));
            notice.directionType = data.get("directionType");
            notice.setDirectionID(data.containsKey("directionID") ? data.get("directionID") : "");
            notice.setCreatedAt(data.get("createdAt"));
            // A points value that is not a number throws here, before the insert, so that notice
            // is neither stored nor shown.
            notice.setPoints(data.containsKey("points") ? Integer.parseInt(data.get("points")) : 0);
            // Stored before the display check, so the notice reaches the list even with
            // notifications switched off.
            PrivateDatabase.getInstance(this).getEntityNoticeDao().inserts(notice);

            Notify notify = new NoticeNotify(data.get("deeplink"));
            // The badge goes up whether or not a notification is shown.
            PrefConstant.badgePlus(this, notify.getBadgeName());
            if (!PrefConstant.isNotifyDisplay(this)) return;
            NotificationManager manager = getSystemService(NotificationManager.class);
            // Creating a channel whose id already exists does not add a second channel.
            manager.createNotificationChannel(notify.onCreateChannel(this));
            NotificationCompat.Builder builder = notify.onCreateNotificationBuilder(this, notice.getDirectionID(), notice.getNoticeMessage());
            if (PrefConstant.isNotifyViber(this)) builder.setDefaults(NotificationCompat.DEFAULT_LIGHTS | NotificationCompat.DEFAULT_VIBRATE);
            // The id comes from the notice id's hash, so a later push with the same id replaces
            // the shown notification.
            manager.notify(notice.getId().hashCode(), builder.build());
        } catch (Exception e) {
            // The exception is not rethrown; the message is dropped once it is logged.
            LogHandler.LogE("FCM.onMessageReceived", e);
        }
    }
}
