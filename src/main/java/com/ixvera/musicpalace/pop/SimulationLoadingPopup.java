/*
 * Builds a full-screen, focusable PopupWindow whose layout plays a loading video and swaps in a
 * static image if playback reports an error. The constructor inflates and binds the layout and
 * configures the window in one pass, so the popup can be shown as soon as it is built. A caller
 * may also hand it a callback and a cancel flag, which are kept on the instance.
 */
package com.ixvera.musicpalace.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.PopSimulationLoadingBinding;

public class SimulationLoadingPopup extends PopupWindow {
    private Activity mContext;
    private View view;
    private PopSimulationLoadingBinding mBinding;
    private SimulationLoadingPopup.OnTipsCallback mOnTipsCallback;
    private boolean isCancel;

    public SimulationLoadingPopup(Activity context) {
        super(context);
        this.mContext = context;

        init();
    }

    /**
     * Runs once, from the constructor: inflates the layout with no parent, binds it, starts the
     * video and only then installs the view as the window content.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_simulation_loading, null);
        mBinding = DataBindingUtil.bind(view);
        mBinding.videoView.start();//开始播放
        mBinding.videoView.seekTo(1);
        // 视频播放出错时改为显示静态加载图
        mBinding.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // On any playback error the video is hidden and the static loading image shown
                // instead; returning true marks the error as handled, so VideoView shows no error
                // dialog of its own.
                mBinding.videoView.setVisibility(View.GONE);
                mBinding.ivLoading.setVisibility(View.VISIBLE);
                return true;
            }
        });

        setContentView(view);
        this.setClippingEnabled(true);
        //设置弹出窗体的动画效果
        this.setAnimationStyle(R.style.AppTheme);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的宽
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的高
        // A focusable popup receives key events, so the back key dismisses it.
        this.setFocusable(true);// 设置弹出窗口可获取焦点
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));// 实例化一个透明的ColorDrawable

    }

    /**
     * 设置回调监听接口
     *
     * @param mOnTipsCallback 回调接口
     * @param isCancel        是否可以取消 true为是 false为否
     */
    public void setmOnTipsCallback(SimulationLoadingPopup.OnTipsCallback mOnTipsCallback, boolean isCancel) {
        this.mOnTipsCallback = mOnTipsCallback;
        this.isCancel = isCancel;
    }


    /**
     * 回调接口
     */
    public interface OnTipsCallback {
        void submit();

        void cancel();
    }
}
