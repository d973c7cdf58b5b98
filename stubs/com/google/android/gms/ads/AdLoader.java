// Stand-in for play-services-ads AdLoader: no ad is ever served, so every load ends in the listener's onAdFailedToLoad on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public class AdLoader {

    private static final String TAG = "AdLoader";

    private final String adUnitId;
    private final AdListener adListener;
    private boolean loading = false;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.adListener = builder.adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    /** Loads nothing: the failure listener is called on the main thread with a "no fill" error. */
    public void loadAd(@NonNull AdManagerAdRequest request) {
        loading = true;
        Log.d(TAG, "loadAd " + adUnitId + ": no ad service here, reporting no fill");
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL,
                        "No ad service is available", LoadAdError.DOMAIN));
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private AdListener adListener;

        public Builder(@NonNull Context context, @NonNull String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @NonNull
        public Builder forCustomFormatAd(@NonNull String customFormatId,
                                         @NonNull NativeCustomFormatAd.OnCustomFormatAdLoadedListener loadedListener,
                                         @Nullable NativeCustomFormatAd.OnCustomClickListener clickListener) {
            // No ad of any format ever loads, so the listeners are never called.
            return this;
        }

        @NonNull
        public Builder withAdListener(@NonNull AdListener listener) {
            this.adListener = listener;
            return this;
        }

        @NonNull
        public Builder withNativeAdOptions(@NonNull NativeAdOptions options) {
            return this;
        }

        @NonNull
        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
