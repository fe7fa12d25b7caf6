/*
 * A centered confirmation dialog with a title, a message and two relabelable buttons. It dims the
 * host activity window to alpha 0.7 while showing and restores 1.0 on dismiss. The constructor
 * inflates the layout and wires the clicks, setData fills the texts, show displays the dialog, and
 * OnCallback reports confirm or cancel.
 */
package com.ixvera.musicpalace.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.PopDelHistoryBinding;

/**
 * 首页删除历史
 */
public class DelHistoryPop extends PopupWindow implements View.OnClickListener {


    private Activity mContext;
    private PopDelHistoryBinding mBinding;
    private OnCallback onCallback;

    public DelHistoryPop(Activity context,OnCallback onCallback) {
        this.mContext = context;
        this.onCallback = onCallback;
        initView();
        initClick();
        initData();
    }

    private void initClick() {
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvSure.setOnClickListener(this);
    }

    @SuppressLint("InflateParams")
    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_del_history, null);
        mBinding = DataBindingUtil.bind(view);
        setContentView(view);
        // It is focusable with a non-null transparent background, so the back key closes it.
        // Outside touches do not close it.
        this.setFocusable(true);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(false);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 点back键和其他的地方使其消失,设置了这个才能触发OnDismisslistener ，设置其他控件变化等操作
        this.setBackgroundDrawable(dw);
    }



    public void show(){
        // The guard keeps a second call from dimming again or re-showing a window that is already
        // visible.
        if (!isShowing()){
            setBackground(0.7f);
            this.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }


    /**
     * 传输数据 用于现实
     */
    public void setData(String title,String info, String true_text,String false_text){
        mBinding.tvTitle.setText(title);
        mBinding.tvInfo.setText(info);
        mBinding.tvSure.setText(true_text);
        mBinding.tvCancel.setText(false_text);
    }

    /**
     * Every dismissal, including the back key, goes through this override, so the window
     * brightness is always restored.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        setBackground(1.0f);
    }

    /**
     * 设置背景亮度
     *
     * @param bgAlpha
     */
    private void setBackground(float bgAlpha) {
        // Changes the alpha of the whole activity window (0 to 1), not the alpha of the popup.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        // Cancel dismisses before calling back. Confirm calls back first, so mOnCallback runs
        // while the popup is still showing and the window is still dimmed.
        if (view.getId() == R.id.tv_cancel) {//取消
            dismiss();
            if (onCallback != null) onCallback.mOnCancel();
        }else if (view.getId() == R.id.tv_sure){//确定
            if (onCallback != null) onCallback.mOnCallback();
            dismiss();
        }
    }


    private void initData() {
    }

    /**
     * mOnCallback is called for the confirm button and mOnCancel for the cancel button.
     */
    public interface OnCallback{
        void mOnCallback();
        void mOnCancel();
    }


}
