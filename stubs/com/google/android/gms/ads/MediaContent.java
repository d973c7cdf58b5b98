// Stand-in for play-services-ads MediaContent: the media of a loaded native ad.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public interface MediaContent {

    @NonNull
    VideoController getVideoController();
}
