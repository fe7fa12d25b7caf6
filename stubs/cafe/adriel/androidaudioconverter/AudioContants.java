// Stand-in for the app's fork of AndroidAudioConverter (cafe.adriel.androidaudioconverter.AudioContants): vibration patterns
// and the fade animations of the ear-training screens.
package cafe.adriel.androidaudioconverter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

public class AudioContants {

    /** a short tick, as the pickers scroll */
    public static final long[] patterOne = {0, 30};
    /** three pulses */
    public static final long[] patterThree = {0, 60, 80, 60, 80, 60};

    /** Shows the view and fades it out again (a wrong answer). */
    public static void setAlphaAnimator(View view) {
        flash(view);
    }

    /** Shows the view and fades it out again (a right answer). */
    public static void setAlphaAnimatorRight(View view) {
        flash(view);
    }

    /** Fades a star in. */
    public static void setAlphaAnimatorStar(View view) {
        ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(800).start();
    }

    /** Fades a star out. */
    public static void setAlphaAnimatorStarClose(View view) {
        ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f).setDuration(800).start();
    }

    /** Fades the first view out (then gone) and the second in. */
    public static void setVisToInvis(View hide, View show) {
        ObjectAnimator out = ObjectAnimator.ofFloat(hide, View.ALPHA, 1f, 0f).setDuration(800);
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                hide.setVisibility(View.GONE);
                hide.setAlpha(1f);
                show.setAlpha(0f);
                show.setVisibility(View.VISIBLE);
                ObjectAnimator.ofFloat(show, View.ALPHA, 0f, 1f).setDuration(800).start();
            }
        });
        out.start();
    }

    private static void flash(View view) {
        view.setVisibility(View.VISIBLE);
        ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f, 1f, 0f).setDuration(1200).start();
    }
}
