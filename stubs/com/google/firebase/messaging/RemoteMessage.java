// Stand-in for firebase-messaging RemoteMessage: a push's extras; the data are its string extras other than Firebase's
// own (google.*, gcm.*, from, message_type, collapse_key).
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(@NonNull Bundle bundle) {
        this.bundle = bundle;
    }

    @NonNull
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                    && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public String getMessageId() {
        return bundle.containsKey("google.message_id") ? bundle.getString("google.message_id") : bundle.getString("message_id");
    }

    public long getSentTime() {
        // Only a long extra is read, so a string value gives 0 here, while Firebase also parses
        // numeric strings.
        return bundle.getLong("google.sent_time");
    }
}
