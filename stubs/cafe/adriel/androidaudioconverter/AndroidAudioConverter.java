// Stand-in for AndroidAudioConverter (cafe.adriel.androidaudioconverter.AndroidAudioConverter): "converts" a recording to the
// file of the same name with the format's extension. With no encoder here the audio is copied unchanged (players read it by content).
package cafe.adriel.androidaudioconverter;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import cafe.adriel.androidaudioconverter.callback.IConvertCallback;
import cafe.adriel.androidaudioconverter.model.AudioFormat;

public class AndroidAudioConverter {

    private File file;
    private AudioFormat format;
    private IConvertCallback callback;

    public static AndroidAudioConverter with(Context context) {
        return new AndroidAudioConverter();
    }

    public AndroidAudioConverter setFile(File file) {
        this.file = file;
        return this;
    }

    public AndroidAudioConverter setFormat(AudioFormat format) {
        this.format = format;
        return this;
    }

    public AndroidAudioConverter setCallback(IConvertCallback callback) {
        this.callback = callback;
        return this;
    }

    public void convert() {
        String path = file.getPath();
        int dot = path.lastIndexOf('.');
        File out = new File((dot > path.lastIndexOf('/') ? path.substring(0, dot) : path) + "." + format.getFormat());
        try {
            if (!out.equals(file)) {
                Files.copy(file.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (Exception e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(out);
    }
}
