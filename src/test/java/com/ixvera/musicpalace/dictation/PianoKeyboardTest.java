package com.ixvera.musicpalace.dictation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.LandScapePianoKeyBoardNewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowSoundPool;

import tech.oom.library.sound.SoundPlayUtils;

/** The landscape keyboard: the lower row runs c1 to e2, the upper row f2 to g3; a touched key sounds its tone. */
public class PianoKeyboardTest extends DictationKit {

    private static void touch(View keyboard, float xRatio, float yRatio) {
        float x = keyboard.getWidth() * xRatio;
        float y = keyboard.getHeight() * yRatio;
        long now = SystemClock.uptimeMillis();
        keyboard.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        keyboard.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void touchedKeysPlayTheirTones() {
        LandScapePianoKeyBoardNewActivity piano = open(LandScapePianoKeyBoardNewActivity.class);
        View down = piano.findViewById(R.id.keyboard_down);
        View up = piano.findViewById(R.id.keyboard_up);
        ShadowSoundPool sounds = shadowOf(SoundPlayUtils.mSoundPlayer);
        sounds.clearPlayed();

        touch(down, 0.05f, 0.9f);   // first white key, c1
        touch(down, 0.1f, 0.2f);    // the black key right of it, #c1
        touch(up, 0.95f, 0.9f);     // last white key of the upper row, g3
        assertTrue(sounds.wasResourcePlayed(R.raw.doble1));
        assertTrue(sounds.wasResourcePlayed(R.raw.doble2));
        assertTrue(sounds.wasResourcePlayed(R.raw.doble32));
        assertFalse(sounds.wasResourcePlayed(R.raw.doble3));

        tap(piano, R.id.iv_back);
        assertTrue(piano.isFinishing());
    }
}
