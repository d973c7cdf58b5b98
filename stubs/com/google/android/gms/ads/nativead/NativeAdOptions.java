// Stand-in for play-services-ads NativeAdOptions: options of a native ad request (kept, never used).
package com.google.android.gms.ads.nativead;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.VideoOptions;

/**
 * Only three of the SDK's native ad options exist here, and the AdLoader stub's
 * withNativeAdOptions discards them, whereas the Mobile Ads SDK applies them to the request.
 */
public final class NativeAdOptions {

    private final VideoOptions videoOptions;
    private final boolean requestMultipleImages;
    private final boolean returnUrlsForImageAssets;

    private NativeAdOptions(Builder builder) {
        this.videoOptions = builder.videoOptions;
        this.requestMultipleImages = builder.requestMultipleImages;
        this.returnUrlsForImageAssets = builder.returnUrlsForImageAssets;
    }

    public VideoOptions getVideoOptions() {
        return videoOptions;
    }

    public boolean shouldRequestMultipleImages() {
        return requestMultipleImages;
    }

    public boolean shouldReturnUrlsForImageAssets() {
        return returnUrlsForImageAssets;
    }

    public static final class Builder {
        private VideoOptions videoOptions;
        private boolean requestMultipleImages;
        private boolean returnUrlsForImageAssets;

        @NonNull
        public Builder setVideoOptions(@NonNull VideoOptions options) {
            this.videoOptions = options;
            return this;
        }

        @NonNull
        public Builder setRequestMultipleImages(boolean multiple) {
            this.requestMultipleImages = multiple;
            return this;
        }

        @NonNull
        public Builder setReturnUrlsForImageAssets(boolean returnUrls) {
            this.returnUrlsForImageAssets = returnUrls;
            return this;
        }

        @NonNull
        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
