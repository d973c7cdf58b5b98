// Stand-in for play-services-ads VideoController: the playback handle of an ad's video (no member is called).
package com.google.android.gms.ads;

public final class VideoController {
}
