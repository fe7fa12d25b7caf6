/*
 * A full-screen, transparent, non-focusable popup that shows the user's answer beside the correct
 * one, plus a network-loaded analysis image for TopicBean items. Before showing it, callers fill
 * it through setData or setYueliData and may register a callback through setmOnTipsCallback.
 * Tapping the main area can dismiss the popup and then calls next(). The close button and the
 * outer root only dismiss it.
 */
package com.ixvera.musicpalace.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.OnlineYuleItemBean;
import com.ixvera.musicpalace.bean.resp.TopicBean;
import com.ixvera.musicpalace.databinding.PopAnswerAnalysisBinding;
import com.blankj.utilcode.util.LogUtils;

/**
 *   错题集解析
 */
public class AnswerAnalysisPopup extends PopupWindow {

    private Activity mContext;
    private View view;
    private PopAnswerAnalysisBinding mBinding;
    private OnTipsCallback mOnTipsCallback;
    private boolean isCancel;

    public AnswerAnalysisPopup(Activity context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_answer_analysis, null);
        mBinding = DataBindingUtil.bind(view);
        // When isCancel is true the popup dismisses first and next() still runs afterwards. When
        // it is false the popup stays open and next() alone drives what follows.
        mBinding.sllRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCancel){
                    dismiss();
                }
                if (mOnTipsCallback != null) {
                    mOnTipsCallback.next();
                }
            }
        });
        // Both of these close without notifying the callback.
        mBinding.rlClose.setOnClickListener(view -> dismiss());
        mBinding.rlRoot.setOnClickListener(view -> dismiss());

        setContentView(view);
        setClippingEnabled(true);
        setAnimationStyle(R.style.AppTheme);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // The height adds the navigation bar to the screen height so the popup covers that area
        // too; for example 1920 + 126 gives 2046 px.
        setHeight(ScreenUtils.getScreenHeight(mContext) + ScreenUtils.getNavigationBarHeight(mContext));
        //设置背景颜色
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setClippingEnabled(false);
        setFocusable(false);

    }

    public void setData(TopicBean bean,String answer){
        // Appending "" makes a null answer display as the text "null".
        mBinding.tvAnswerYou.setText(answer + "");
        mBinding.tvAnswer.setText(bean.getAnswer() );
        LogUtils.e(" 图片 = " + bean.getAnalysis() );
        ImageUtils.loadNetImage(mContext, bean.getAnalysis(), R.color.white, mBinding.ivAnalysisImg);
    }

    /**
     * Hides the analysis image. setData never sets it visible again, so a popup instance reused
     * after this call shows no image.
     */
    public void setYueliData(OnlineYuleItemBean bean, String answer){
        mBinding.tvAnswerYou.setText(answer + "");
        mBinding.tvAnswer.setText(bean.getAnswer_text() );
        mBinding.ivAnalysisImg.setVisibility(View.GONE);
    }

    /**
     * isCancel is read only by the main-area click handler.
     */
    public void setmOnTipsCallback(OnTipsCallback mOnTipsCallback,boolean isCancel) {
        this.mOnTipsCallback = mOnTipsCallback;
        this.isCancel = isCancel;
    }

    public interface OnTipsCallback {
        void next();
    }


}
