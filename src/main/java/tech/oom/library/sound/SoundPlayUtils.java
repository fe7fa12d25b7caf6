/*
 * Plays bundled sound clips and one replaceable voice clip through a single shared static
 * SoundPool. init must run first: it stores the context and queues every bundled clip for loading,
 * so the IDs later passed to play refer to them. play keeps the latest stream ID in shared state,
 * and release uses that ID to stop the stream. loadVoice swaps the voice clip, unloading the one
 * it loaded before, and playVoice plays whatever voiceSoundId names.
 */
package tech.oom.library.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

import tech.oom.library.R;

public class SoundPlayUtils {
    static Context mContext;
    /**
     * Up to 10 streams can sound at once, routed to the music stream.
     */
    public static SoundPool mSoundPlayer = new SoundPool(10, AudioManager.STREAM_MUSIC, 5);
    public static SoundPlayUtils soundPlayUtils;

    /**
     * Returns the same instance on every call, but each call queues the whole set again into the
     * same pool; loads finish asynchronously, so an immediate play may find a clip not ready.
     */
    public static SoundPlayUtils init(Context context) {
        if (soundPlayUtils == null) {
            soundPlayUtils = new SoundPlayUtils();
        }

        SoundPlayUtils.mContext = context;

        mSoundPlayer.load(SoundPlayUtils.mContext, R.raw.doble1, 1); //1
        mSoundPlayer.load(SoundPlayUtils.mContext, R.raw.doble2, 1); //2
        mSoundPlayer.load(SoundPlayUtils.mContext, R.raw.doble3, 1); //3
        mSoundPlayer.load(SoundPlayUtils.mContext, R.raw.doble4, 1); //4
        mSoundPlayer.load(SoundPlayUtils.mContext, R.raw.doble5, 1); //5
        mSoundPlayer.load(SoundPlayUtils.mContext, R.raw.doble6, 1); //6
        mSoundPlayer.load(SoundPlayUtils.mContext, R.raw.doble7, 1); //7
        mSoundPlayer.load(SoundPlayUtils.mContext, R.raw.doble8, 1); //8
        mSoundPlayer.load(SoundPlayUtils.mContext, R.raw.doble9, 1); //9
        mSoundPlayer.load(SoundPlayUtils.mContext, R.raw.doble10, 1); //10
        mSoundPlayer.load(SoundPlayUtils.mContext, R.raw.doble11, 1); //11
        mSoundPlayer.load(SoundPlayUtils.mContext, R.raw.doble12, 1); //12
        mSoundPlayer.load(SoundPlayUtils.mContext, R.raw.doble13, 1); //13
        mSoundPlayer.load(SoundPlayUtils.mContext, R.raw.doble14, 1); //14
        mSoundPlayer.load(SoundPlayUtils.mContext, R.raw.doble15, 1); //15
        mSoundPlayer.load(SoundPlayUtils.mContext, R.raw.doble16, 1); //16
        mSoundPlayer.load(SoundPlayUtils.mContext, R.raw.doble17, 1); //17
        mSoundPlayer.load(SoundPlayUtils.mContext, R.raw.doble18, 1); //18
        mSoundPlayer.load(SoundPlayUtils.mContext, R.raw.doble19, 1); //19
        mSoundPlayer.load(SoundPlayUtils.mContext, R.raw.doble20, 1); //20
        mSoundPlayer.load(SoundPlayUtils.mContext, R.raw.doble21, 1); //21
        mSoundPlayer.load(SoundPlayUtils.mContext, R.raw.doble22, 1); //22
        mSoundPlayer.load(SoundPlayUtils.mContext, R.raw.doble23, 1); //23
        mSoundPlayer.load(SoundPlayUtils.mContext, R.raw.doble24, 1); //24
        mSoundPlayer.load(SoundPlayUtils.mContext, R.raw.doble25, 1); //25
        mSoundPlayer.load(SoundPlayUtils.mContext, R.raw.doble26, 1); //26
        mSoundPlayer.load(SoundPlayUtils.mContext, R.raw.doble27, 1); //27
        mSoundPlayer.load(SoundPlayUtils.mContext, R.raw.doble28, 1); //28
        mSoundPlayer.load(SoundPlayUtils.mContext, R.raw.doble29, 1); //29
        mSoundPlayer.load(SoundPlayUtils.mContext, R.raw.doble30, 1); //30
        mSoundPlayer.load(SoundPlayUtils.mContext, R.raw.doble31, 1); //31
        mSoundPlayer.load(SoundPlayUtils.mContext, R.raw.doble32, 1); //32
        mSoundPlayer.load(SoundPlayUtils.mContext, R.raw.doble33, 1); //33

        return soundPlayUtils;
    }

    public static int mStreamId;

    /**
     * index is a sound ID returned by load, not a list position; plays at full volume on both
     * channels, priority 0, no loop, normal rate. A failed play returns 0, and that 0 replaces
     * mStreamId.
     */
    public static int play(int index) {
        Log.e("111", "音频播放 = " + index);
        mStreamId = mSoundPlayer.play(index, 1, 1, 0, 0, 1);

        return mStreamId;
    }

    public static void stop(int streamId) {
        Log.e("111", "暂停音频播放 = " + streamId);
        if (mSoundPlayer != null) {
            mSoundPlayer.stop(streamId);
        }
    }

    /**
     * Starts at 33, the number the trailing comments in init give the last bundled clip, so
     * playVoice plays that clip until loadVoice runs.
     */
    public static int voiceSoundId = 33;
    /**
     * Only loadVoice sets this, so unLoadVoice never unloads the bundled clip that voiceSoundId
     * names at start.
     */
    private static boolean voiceLoaded;

    public static void loadVoice(String path) {
        unLoadVoice();
        voiceSoundId = mSoundPlayer.load(path, 1);
        voiceLoaded = true;
    }

    public static int playVoice() {
        Log.e("111", "playVoice id = " + voiceSoundId);
        return play(voiceSoundId);
    }

    public static void unLoadVoice() {
        Log.e("111", "unLoadVoice id = " + voiceSoundId);
        if (!voiceLoaded) {
            return;
        }
        mSoundPlayer.unload(voiceSoundId);
        voiceLoaded = false;
    }

    public static void release() {
        // Stops only the stream from the latest play call; earlier streams keep playing and the
        // pool stays allocated.
        stop(mStreamId);
    }

}
