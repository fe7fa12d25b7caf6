/*
 * Offers three mutually exclusive options as the llChong, llWen and llBao rows. Each row is paired
 * with a text view whose selected state is kept in step with it. The pick is reported as a number
 * through OnTipsCallback.submitType. The first option is selected when the popup is built, and
 * each row's click handler selects its own pair and clears the other two. The isCancel flag passed
 * with the callback decides whether the cancel button also closes the window.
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

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.PopSimulationDoubleBinding;

public class SimulationDoublePopup extends PopupWindow {

    private Activity mContext;
    private View view;
    private PopSimulationDoubleBinding mBinding;

    /**
     * Set only through setmOnTipsCallback. While it is false, the cancel button leaves the window
     * open and only calls the callback.
     */
    private boolean isCancel;


    public SimulationDoublePopup(Activity context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_simulation_double, null);
        mBinding = DataBindingUtil.bind(view);

        // Starting with the first pair selected means submit reports 1 when the user changes
        // nothing.
        mBinding.llChong.setSelected(true);
        mBinding.tvChong.setSelected(true);
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal and the cancel notification are independent. With isCancel false only
                // the callback runs, and with no callback only the dismissal can happen.
                if (isCancel) {
                    dismiss();
                }
                if (mOnTipsCallback != null) {
                    mOnTipsCallback.cancel();
                }
            }
        });

        mBinding.llChong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking a row that is already selected does nothing. Otherwise the row and its
                // text view are selected together and the other two pairs are cleared, so exactly
                // one row stays selected.
                if (!mBinding.llChong.isSelected()){
                    mBinding.llChong.setSelected(true);
                    mBinding.tvChong.setSelected(true);
                    mBinding.llWen.setSelected(false);
                    mBinding.tvWen.setSelected(false);
                    mBinding.llBao.setSelected(false);
                    mBinding.tvBao.setSelected(false);
                }
            }
        });
        mBinding.llWen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mBinding.llWen.isSelected()){
                    mBinding.llChong.setSelected(false);
                    mBinding.tvChong.setSelected(false);
                    mBinding.llWen.setSelected(true);
                    mBinding.tvWen.setSelected(true);
                    mBinding.llBao.setSelected(false);
                    mBinding.tvBao.setSelected(false);
                }
            }
        });
        mBinding.llBao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mBinding.llBao.isSelected()){
                    mBinding.llChong.setSelected(false);
                    mBinding.tvChong.setSelected(false);
                    mBinding.llWen.setSelected(false);
                    mBinding.tvWen.setSelected(false);
                    mBinding.llBao.setSelected(true);
                    mBinding.tvBao.setSelected(true);
                }
            }
        });

        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Later checks overwrite earlier ones, giving llChong 1, llWen 2 and llBao 3. The
                // value 0 would be sent only if no row were selected, and the click handlers never
                // leave that state.
                int type=0;
                if (mBinding.llChong.isSelected()){
                    type=1;
                }
                if (mBinding.llWen.isSelected()){
                    type=2;
                }
                if (mBinding.llBao.isSelected()){
                    type=3;
                }
                // The callback runs before dismiss here, whereas the cancel path dismisses first.
                if (mOnTipsCallback != null) {
                    mOnTipsCallback.submitType(type);
                }
                dismiss();


            }
        });

        setContentView(view);
        this.setClippingEnabled(true);
        this.setAnimationStyle(R.style.AppTheme);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // Dismisses on a finger lift above or below llyt_pop. The horizontal position is ignored,
        // and every touch reaching the root is consumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                int top = view.findViewById(R.id.llyt_pop).getTop();
                int y = (int) e.getY();
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top || y > view.findViewById(R.id.llyt_pop).getBottom()) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    /**
     * Replaces only the button labels; what each button does on click stays the same.
     */
    public void setButton(String cancel, String submit) {
        mBinding.tvCancel.setText(cancel);
        mBinding.tvSubmit.setText(submit);
    }

    /**
     * Only the title text is set. Concatenating with an empty string turns a null title into the
     * text null.
     */
    public void setTitle(String title, String icon) {
        mBinding.tvTitle.setText("" + title);
    }

    private OnTipsCallback mOnTipsCallback;

    /**
     * isCancel is stored together with the callback, so calling this again replaces both.
     */
    public void setmOnTipsCallback(OnTipsCallback onTipsCallback, boolean isCancel) {
        this.isCancel = isCancel;
        this.mOnTipsCallback = onTipsCallback;
    }

    /**
     * This popup calls only submitType and cancel; the three-key submit is never invoked here.
     */
    public interface OnTipsCallback {
        void submitType(int type);

        void submit(String key2, String key3, String key4);

        void cancel();
    }

}
