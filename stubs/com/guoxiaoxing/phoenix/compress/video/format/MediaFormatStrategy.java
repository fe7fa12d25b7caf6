// Stand-in for Phoenix (com.guoxiaoxing.phoenix.compress.video.format.MediaFormatStrategy): the target size of a transcode.
package com.guoxiaoxing.phoenix.compress.video.format;

public class MediaFormatStrategy {

    final int longerSide;

    MediaFormatStrategy(int longerSide) {
        this.longerSide = longerSide;
    }
}
