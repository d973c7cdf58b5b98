// Stand-in for play-services-ads AdManagerAdRequest: an ad request; its settings are kept but no request is sent.
package com.google.android.gms.ads.admanager;

import androidx.annotation.NonNull;

public final class AdManagerAdRequest {

    private final int httpTimeoutMillis;

    private AdManagerAdRequest(Builder builder) {
        this.httpTimeoutMillis = builder.httpTimeoutMillis;
    }

    public int getHttpTimeoutMillis() {
        return httpTimeoutMillis;
    }

    public static final class Builder {
        private int httpTimeoutMillis = 60000;

        @NonNull
        public Builder setHttpTimeoutMillis(int millis) {
            this.httpTimeoutMillis = millis;
            return this;
        }

        @NonNull
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
