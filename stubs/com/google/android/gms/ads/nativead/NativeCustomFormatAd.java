// Stand-in for play-services-ads NativeCustomFormatAd: a loaded custom-format ad (none is ever loaded here) and its listeners.
package com.google.android.gms.ads.nativead;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.MediaContent;

/**
 * Declares only part of the SDK interface; destroy() and getAvailableAssetNames(), for example,
 * are absent.
 */
public interface NativeCustomFormatAd {

    @Nullable
    String getCustomFormatId();

    @Nullable
    CharSequence getText(@NonNull String assetName);

    @Nullable
    NativeAd.Image getImage(@NonNull String assetName);

    @Nullable
    MediaContent getMediaContent();

    void recordImpression();

    void performClick(@NonNull String assetName);

    interface OnCustomFormatAdLoadedListener {
        void onCustomFormatAdLoaded(@NonNull NativeCustomFormatAd ad);
    }

    interface OnCustomClickListener {
        void onCustomClick(@NonNull NativeCustomFormatAd ad, @NonNull String assetName);
    }
}
