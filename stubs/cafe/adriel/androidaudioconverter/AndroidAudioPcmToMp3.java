// Stand-in for the app's fork of AndroidAudioConverter (cafe.adriel.androidaudioconverter.AndroidAudioPcmToMp3): wraps a raw
// recording (44100 Hz, mono, 16 bit, as the app records) in a WAV header and writes it to the target file; no MP3 encoder here.
package cafe.adriel.androidaudioconverter;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;

import cafe.adriel.androidaudioconverter.callback.IConvertCallback;
import cafe.adriel.androidaudioconverter.model.AudioFormat;

public class AndroidAudioPcmToMp3 {

    private File pcmFile;
    private File mp3File;
    private IConvertCallback callback;

    public static AndroidAudioPcmToMp3 with(Context context) {
        return new AndroidAudioPcmToMp3();
    }

    public AndroidAudioPcmToMp3 setFile(File pcmFile) {
        this.pcmFile = pcmFile;
        return this;
    }

    public AndroidAudioPcmToMp3 setMp3File(File mp3File) {
        this.mp3File = mp3File;
        return this;
    }

    public AndroidAudioPcmToMp3 setFormat(AudioFormat format) {
        return this;
    }

    public AndroidAudioPcmToMp3 setCallback(IConvertCallback callback) {
        this.callback = callback;
        return this;
    }

    public void convert() {
        try {
            new Wav(1, 44100, 16, Files.readAllBytes(pcmFile.toPath())).write(mp3File);
        } catch (Exception e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(mp3File);
    }
}
