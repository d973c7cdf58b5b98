// Stand-in for firebase-messaging FirebaseMessaging (FCM, a push service that isn't rebuilt here): no Play services and
// no FCM server; the token is made on the first ask and kept in the device's preferences, so each ask answers the same.
package com.google.firebase.messaging;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseMessaging {

    private static final String TAG = "FirebaseMessaging";
    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    @NonNull
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    @NonNull
    public synchronized Task<String> getToken() {
        SharedPreferences prefs = FirebaseApp.getInstance().getApplicationContext()
                .getSharedPreferences("com.google.firebase.messaging", 0);
        if (!prefs.contains("token")) {
            prefs.edit().putString("token", UUID.randomUUID().toString()).commit();
        }
        return Tasks.forResult(prefs.getString("token", null));
    }

    public void setAutoInitEnabled(boolean enable) {
        Log.d(TAG, "setAutoInitEnabled " + enable);
    }
}
