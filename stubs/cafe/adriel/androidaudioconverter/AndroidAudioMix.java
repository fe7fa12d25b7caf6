// Stand-in for the app's fork of AndroidAudioConverter (cafe.adriel.androidaudioconverter.AndroidAudioMix): plays two or three
// notes together by adding the samples of PCM WAV files of one format; the result is written as WAV to the given path.
package cafe.adriel.androidaudioconverter;

import android.content.Context;

import java.io.File;

import cafe.adriel.androidaudioconverter.callback.IConvertCallback;
import cafe.adriel.androidaudioconverter.model.AudioFormat;

public class AndroidAudioMix {

    private File file;
    private File mix2File;
    private File mix3File;
    private IConvertCallback callback;

    public static AndroidAudioMix with(Context context) {
        return new AndroidAudioMix();
    }

    public AndroidAudioMix setFile(File file) {
        this.file = file;
        return this;
    }

    public AndroidAudioMix setMix2File(File file) {
        mix2File = file;
        return this;
    }

    public AndroidAudioMix setMix3File(File file) {
        mix3File = file;
        return this;
    }

    public AndroidAudioMix setFormat(AudioFormat format) {
        return this;
    }

    public AndroidAudioMix setCallback(IConvertCallback callback) {
        this.callback = callback;
        return this;
    }

    public void mixTwoVoice(String outPath) {
        mix(outPath, mix2File);
    }

    public void mixThreeVoice(String outPath) {
        mix(outPath, mix2File, mix3File);
    }

    private void mix(String outPath, File... others) {
        File out = new File(outPath);
        try {
            Wav[] wavs = new Wav[others.length];
            for (int i = 0; i < others.length; i++) {
                wavs[i] = Wav.read(others[i]);
            }
            Wav.read(file).mix(wavs).write(out);
        } catch (Exception e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(out);
    }
}
