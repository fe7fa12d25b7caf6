// Stand-in for Phoenix (com.guoxiaoxing.phoenix.compress.video.format.MediaFormatStrategyPresets).
package com.guoxiaoxing.phoenix.compress.video.format;

public class MediaFormatStrategyPresets {

    public static MediaFormatStrategy createAndroid480pFormatStrategy() {
        return new MediaFormatStrategy(854);
    }
}
