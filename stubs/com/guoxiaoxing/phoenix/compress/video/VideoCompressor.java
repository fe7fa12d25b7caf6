// Stand-in for Phoenix (com.guoxiaoxing.phoenix.compress.video.VideoCompressor): video editing is not available here, so the
// "compressed" video is the source copied unchanged to the target path, on a background thread, reported on the main thread.
package com.guoxiaoxing.phoenix.compress.video;

import android.os.Handler;
import android.os.Looper;

import com.guoxiaoxing.phoenix.compress.video.format.MediaFormatStrategy;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class VideoCompressor {

    public interface Listener {
        void onTranscodeProgress(double progress);

        void onTranscodeCompleted();

        void onTranscodeCanceled();

        void onTranscodeFailed(Exception exception);
    }

    public static VideoCompressor with() {
        return new VideoCompressor();
    }

    public void asyncTranscodeVideo(String srcPath, String destPath, MediaFormatStrategy strategy, Listener listener)
            throws IOException {
        File src = new File(srcPath);
        if (!src.isFile()) {
            throw new IOException("no video at " + srcPath);
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Files.copy(src.toPath(), new File(destPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
                main.post(() -> {
                    listener.onTranscodeProgress(1.0);
                    listener.onTranscodeCompleted();
                });
            } catch (IOException e) {
                main.post(() -> listener.onTranscodeFailed(e));
            }
        }).start();
    }
}
