/*
 * Shows a full-screen landscape piano keyboard with a back button. initData makes the status and
 * navigation bars transparent and hidden, loads the sound library and routes the hardware volume
 * keys to media volume. The sound library is released in onStop, so loading and release follow the
 * activity's visible lifetime rather than its creation and destruction.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityLandScapePianokeyboardNewBinding;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import tech.oom.library.sound.SoundPlayUtils;

public class LandScapePianoKeyBoardNewActivity extends BaseActivity<ActivityLandScapePianokeyboardNewBinding> implements View.OnClickListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, LandScapePianoKeyBoardNewActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_land_scape_pianokeyboard_new;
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
        // The bar settings only take effect once init() is called at the end of this chain.
        ImmersionBar.with(mActivity)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .transparentNavigationBar()  //透明导航栏，不写默认黑色(设置此方法，fullScreen()方法自动为true)
                .transparentBar()             //状态栏和导航栏全透明
                .hideBar(BarHide.FLAG_HIDE_BAR)//隐藏状态栏或导航栏或两者，不写默认不隐藏
                .init();
        SoundPlayUtils.init(this);
        //将硬件按键的控制的音量设为媒体音量
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    private void initClick() {
        mBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back button is the only view registered with this listener.
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the sounds loaded in initData each time the activity stops.
        SoundPlayUtils.release();
    }

}
