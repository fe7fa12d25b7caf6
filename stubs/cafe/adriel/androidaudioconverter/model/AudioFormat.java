// Stand-in for AndroidAudioConverter (cafe.adriel.androidaudioconverter.model.AudioFormat): target formats.
package cafe.adriel.androidaudioconverter.model;

public enum AudioFormat {
    MP3;

    public String getFormat() {
        return name().toLowerCase();
    }
}
