// Stand-in for the app's video-effect module (com.marvhong.videoeffect.bean.VideoEditInfo): one thumbnail of a video being trimmed.
package com.marvhong.videoeffect.bean;

public class VideoEditInfo {

    /** the thumbnail image file */
    public String path;
}
