package com.ixvera.musicpalace.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button that asks for an SMS code. After startTimer it stays disabled for 60 seconds and shows
 * the seconds left, then offers a new request.
 */
public class VerifyCodeButton extends AppCompatButton {

    private static final long COUNT_DOWN_MILLIS = 60 * 1000L;
    private static final String TEXT_GET_CODE = "获取验证码";

    private CountDownTimer mTimer;

    public VerifyCodeButton(Context context) {
        this(context, null);
    }

    public VerifyCodeButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public VerifyCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getText() == null || getText().length() == 0) {
            setText(TEXT_GET_CODE);
        }
    }

    /**
     * Starts the 60 second wait; the button can't be tapped until it ends.
     */
    public void startTimer() {
        cancelTimer();
        setEnabled(false);
        mTimer = new CountDownTimer(COUNT_DOWN_MILLIS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                setEnabled(true);
                setText("重新获取");
            }
        };
        mTimer.start();
    }

    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A screen that closes during the wait must not keep the timer running.
        cancelTimer();
        super.onDetachedFromWindow();
    }
}
