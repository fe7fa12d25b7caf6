/*
 * Shows a full-screen dialog with a title, a content text and one submit button. setTitle fills
 * the texts, and setmOnTipsCallback sets the callback together with a flag that decides whether
 * submit also closes the dialog. Tapping submit first dismisses when the flag is set and then
 * calls submit on the callback if there is one. A release above or below the llyt_pop panel
 * dismisses as well.
 */
package com.ixvera.musicpalace.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.PopKefuWxBinding;

public class KefuPopup extends PopupWindow {
    private Activity mContext;
    private OnTipsCallback mOnTipsCallback;
    private View view;
    private PopKefuWxBinding mBinding;
    /**
     * When false, submit leaves the dialog open and the caller has to close it.
     */
    private boolean isCancel;

    public KefuPopup(Activity context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_kefu_wx, null);

        mBinding = DataBindingUtil.bind(view);
        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing comes first, so the callback runs after the dialog has closed when
                // isCancel is true.
                if (isCancel) {
                    dismiss();
                }
                if (null != mOnTipsCallback) {
                    mOnTipsCallback.submit();
                }
            }
        });

        setContentView(view);
        setClippingEnabled(true);
        setAnimationStyle(R.style.AppTheme);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is the screen height plus the status bar and navigation bar heights reported
        // by ScreenUtils.
        setHeight(ScreenUtils.getScreenHeight(mContext) + ScreenUtils.getStatusHeight(mContext) + ScreenUtils.getNavigationBarHeight(mContext));
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The release y is compared with llyt_pop's top and bottom, so a release above or
                // below the panel closes the dialog.
                int top = view.findViewById(R.id.llyt_pop).getTop();
                int y = (int) event.getY();
                int bottom = view.findViewById(R.id.llyt_pop).getBottom();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top || y > bottom) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    public void setButton(String cancel, String submit) {
        mBinding.tvSubmit.setText(submit);
    }

    public void setTitle(String title, String content) {
        // Prepending "" means a null title or content shows the text "null" rather than an empty
        // view.
        mBinding.tvTitle.setText("" + title);
        mBinding.tvContent.setText("" + content);
    }

    public void setmOnTipsCallback(OnTipsCallback mOnTipsCallback, boolean isCancel) {
        // The callback and the isCancel flag are always set together, so each caller states
        // whether submit should also close the dialog.
        this.mOnTipsCallback = mOnTipsCallback;
        this.isCancel = isCancel;

    }

    public interface OnTipsCallback {
        void submit();

        void cancel();
    }
}
