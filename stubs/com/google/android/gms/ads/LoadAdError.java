// Stand-in for play-services-ads LoadAdError: the error handed to AdListener.onAdFailedToLoad.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class LoadAdError {

    public static final int ERROR_CODE_NO_FILL = 3;
    static final String DOMAIN = "com.google.android.gms.ads";

    private final int code;
    private final String message;
    private final String domain;

    public LoadAdError(int code, @NonNull String message, @NonNull String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    @NonNull
    public String getDomain() {
        return domain;
    }

    @NonNull
    @Override
    public String toString() {
        // Plain text here; the SDK's LoadAdError gives its fields as a JSON string.
        return "{ Code: " + code + ", Message: " + message + ", Domain: " + domain + " }";
    }
}
