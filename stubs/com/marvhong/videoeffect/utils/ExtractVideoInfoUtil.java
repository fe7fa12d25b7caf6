// Stand-in for the app's video-effect module (com.marvhong.videoeffect.utils.ExtractVideoInfoUtil): reads a video's first frame
// with MediaMetadataRetriever.
package com.marvhong.videoeffect.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

public class ExtractVideoInfoUtil {

    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public ExtractVideoInfoUtil(String path) {
        retriever.setDataSource(path);
    }

    /** the first frame, or null when there is none */
    public Bitmap extractFrame() {
        return retriever.getFrameAtTime();
    }
}
