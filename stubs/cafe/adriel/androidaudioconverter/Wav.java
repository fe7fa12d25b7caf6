// Part of the AndroidAudioConverter stand-in (the app's fork of cafe.adriel.androidaudioconverter): reads and writes PCM WAV
// files, the only audio this stand-in can work on (there is no FFmpeg or MP3 encoder here).
package cafe.adriel.androidaudioconverter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

final class Wav {

    final int channels;
    final int sampleRate;
    final int bits;
    final byte[] data;

    Wav(int channels, int sampleRate, int bits, byte[] data) {
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.bits = bits;
        this.data = data;
    }

    static Wav read(File file) throws IOException {
        ByteBuffer b = ByteBuffer.wrap(Files.readAllBytes(file.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        if (b.remaining() < 12 || b.getInt(0) != 0x46464952 || b.getInt(8) != 0x45564157) {
            throw new IOException("not a WAV file: " + file);
        }
        int channels = 0;
        int rate = 0;
        int bits = 0;
        int pos = 12;
        while (pos + 8 <= b.limit()) {
            int id = b.getInt(pos);
            int size = b.getInt(pos + 4);
            if (id == 0x20746d66) { // "fmt "
                channels = b.getShort(pos + 10);
                rate = b.getInt(pos + 12);
                bits = b.getShort(pos + 22);
            } else if (id == 0x61746164) { // "data"
                byte[] data = new byte[Math.min(size, b.limit() - pos - 8)];
                b.position(pos + 8);
                b.get(data);
                return new Wav(channels, rate, bits, data);
            }
            pos += 8 + size + (size & 1);
        }
        throw new IOException("no audio data in " + file);
    }

    void write(File file) throws IOException {
        ByteBuffer h = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        h.putInt(0x46464952).putInt(36 + data.length).putInt(0x45564157)
                .putInt(0x20746d66).putInt(16).putShort((short) 1).putShort((short) channels)
                .putInt(sampleRate).putInt(sampleRate * channels * bits / 8)
                .putShort((short) (channels * bits / 8)).putShort((short) bits)
                .putInt(0x61746164).putInt(data.length);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(h.array());
            out.write(data);
        }
    }

    int samples() {
        return data.length / (bits / 8);
    }

    int sample(int i) {
        if (i >= samples()) {
            return 0;
        }
        return bits == 8 ? (data[i] & 0xff) - 128 : (short) ((data[2 * i] & 0xff) | (data[2 * i + 1] << 8));
    }

    /** Adds the samples of the others (same format) into a copy of this one, clipped. */
    Wav mix(Wav... others) throws IOException {
        int n = samples();
        for (Wav o : others) {
            if (o.channels != channels || o.sampleRate != sampleRate || o.bits != bits) {
                throw new IOException("the WAV files differ in format");
            }
            n = Math.max(n, o.samples());
        }
        int max = bits == 8 ? 127 : Short.MAX_VALUE;
        byte[] out = new byte[n * bits / 8];
        for (int i = 0; i < n; i++) {
            int s = sample(i);
            for (Wav o : others) {
                s += o.sample(i);
            }
            s = Math.max(-max - 1, Math.min(max, s));
            if (bits == 8) {
                out[i] = (byte) (s + 128);
            } else {
                out[2 * i] = (byte) s;
                out[2 * i + 1] = (byte) (s >> 8);
            }
        }
        return new Wav(channels, sampleRate, bits, out);
    }
}
