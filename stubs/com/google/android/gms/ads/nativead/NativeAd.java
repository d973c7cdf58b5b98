// Stand-in for play-services-ads NativeAd: only its Image asset type, which NativeCustomFormatAd.getImage returns.
package com.google.android.gms.ads.nativead;

import android.net.Uri;

import androidx.annotation.NonNull;

public abstract class NativeAd {

    public abstract static class Image {
        @NonNull
        public abstract Uri getUri();
    }
}
