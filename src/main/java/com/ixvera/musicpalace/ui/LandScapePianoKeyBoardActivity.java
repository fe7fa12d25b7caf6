/*
 * Shows a landscape piano keyboard whose scroll position is kept in step with a seek bar. The
 * number of visible keys is chosen from the physical screen size. After layout, the keyboard
 * starts near the middle of its range. Dragging the seek bar moves the keyboard, and the keyboard
 * reports its first visible key back to the seek bar. The left and right buttons page the
 * keyboard. Sound playback is set up in initData and released in onDestroy.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.widget.SeekBar;

import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityLandScapePianokeyboardBinding;

import tech.oom.library.keyBoard.Key;
import tech.oom.library.keyBoard.PianoKeyBoard;
import tech.oom.library.sound.SoundPlayUtils;

public class LandScapePianoKeyBoardActivity extends BaseActivity<ActivityLandScapePianokeyboardBinding> implements View.OnClickListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, LandScapePianoKeyBoardActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_land_scape_pianokeyboard;
    }

    @Override
    protected boolean needFitsSystemWindows() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    @Override
    protected void initData() {
        StatusBarUtils.translucentStatusBar(mActivity, true);
        // Chooses the visible key count from the returned size. A size of 6 or more gives 15 keys,
        // 4.5 up to 6 gives 12, and anything smaller gives 10, so 5.0 gives 12. The seek bar
        // progress starts at the same number.
        double physicsScreenSize = DensityUtil.getPhysicsScreenSize(mContext);
        LogUtils.e("aaaaaaa", DensityUtil.getPhysicsScreenSize(mContext) + "");
        if (physicsScreenSize >= 6) {
            mBinding.keyboard.setKeyCount(15);
            mBinding.seekBar.setProgress(15);
        } else if (physicsScreenSize >= 4.5 && physicsScreenSize < 6) {
            mBinding.keyboard.setKeyCount(12);
            mBinding.seekBar.setProgress(12);
        } else {
            mBinding.keyboard.setKeyCount(10);
            mBinding.seekBar.setProgress(10);
        }
        // The sound library is set up here and released in onDestroy.
        SoundPlayUtils.init(this);
        //将硬件按键的控制的音量设为媒体音量
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires both for user drags and for setProgress calls made from the key listener,
                // and moves the keyboard to the progress value each time.
                mBinding.keyboard.moveToPosition(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // While dragging, the range matches the keyboard's move range. For example, 40
                // stays 40. currentFirstKeyPosition keeps it at the same value.
                int max = mBinding.keyboard.getMaxMovePosition();
                mBinding.seekBar.setMax(max);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The keyboard reports its first visible key through this listener, which updates the seek
        // bar.
        mBinding.keyboard.setKeyListener(listener);
        //设置seekbar滚动范围，让它和键盘限定的范围一样
        final int max = mBinding.keyboard.getMaxMovePosition();
        mBinding.seekBar.setMax(max);

        // post waits until the keyboard has been laid out. With a max of 40 it then moves to 40 /
        // 2 + 10 = 30.
        mBinding.keyboard.post(new Runnable() {
            @Override
            public void run() {
                //keyboard初始位置滚动到中间附近
                mBinding.keyboard.moveToPosition(max / 2 + 10);
            }
        });
    }

    private void initClick() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.rlytLeft.setOnClickListener(this);
        mBinding.rlytRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.rlyt_left) {
            // Paging left also sets the pronunciation label size to 12 sp converted to pixels.
            // With scaledDensity 3.0 that gives 36 px.
            mBinding.keyboard.showPrevious();
            int textSize = 12;
            float realPix = textSize * getResources().getDisplayMetrics().scaledDensity;
            mBinding.keyboard.setPronuncTextDimension(realPix);
        } else if (id == R.id.rlyt_right) {
            mBinding.keyboard.showNext();
        }
    }

    /**
     * The max is updated before the progress because SeekBar clamps progress to its current max. A
     * stale smaller max would cut the new position short.
     */
    PianoKeyBoard.KeyListener listener = new PianoKeyBoard.KeyListener() {
        @Override
        public void currentFirstKeyPosition(int position) {
            mBinding.seekBar.setMax(mBinding.keyboard.getMaxMovePosition());
            mBinding.seekBar.setProgress(position);
        }

        @Override
        public void onKeyPressed(Key key) {

        }

        @Override
        public void onKeyUp(Key key) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the sound resources loaded by SoundPlayUtils.init in initData.
        SoundPlayUtils.release();
    }

}
