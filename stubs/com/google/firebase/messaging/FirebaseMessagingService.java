// Stand-in for firebase-messaging FirebaseMessagingService: a plain Service; a push handed to handleIntent, as Firebase
// hands it, reaches onMessageReceived as a RemoteMessage of the intent's extras.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(@NonNull RemoteMessage message) {
    }

    public final void handleIntent(Intent intent) {
        onMessageReceived(new RemoteMessage(intent.getExtras() == null ? new Bundle() : intent.getExtras()));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
