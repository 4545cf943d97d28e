// Stand-in for the Mobile Ads SDK's video options; the stand-in's native ads have no video.
package com.google.android.gms.ads;

public final class VideoOptions {
    public static final class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
