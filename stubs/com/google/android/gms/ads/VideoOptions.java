// Stand-in for play-services-ads VideoOptions: video preferences of a native ad request (kept, never used).
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/**
 * No ad loads in this stub, so these settings never reach any video, as they would in the Mobile
 * Ads SDK.
 */
public final class VideoOptions {

    private final boolean customControlsRequested;
    private final boolean startMuted;

    private VideoOptions(Builder builder) {
        this.customControlsRequested = builder.customControlsRequested;
        this.startMuted = builder.startMuted;
    }

    public boolean getCustomControlsRequested() {
        return customControlsRequested;
    }

    public boolean getStartMuted() {
        return startMuted;
    }

    public static final class Builder {
        private boolean customControlsRequested = false;
        private boolean startMuted = true;

        @NonNull
        public Builder setCustomControlsRequested(boolean requested) {
            this.customControlsRequested = requested;
            return this;
        }

        @NonNull
        public Builder setStartMuted(boolean muted) {
            this.startMuted = muted;
            return this;
        }

        @NonNull
        public VideoOptions build() {
            return new VideoOptions(this);
        }
    }
}
