/*
 * Shows a popup that collects a typed score and a chosen year for one major, and returns the
 * score, the year text and that year's min_score to a callback. setBean must run before the year
 * field is tapped or submit is pressed, because it fills concerned_datas and sets mCurrentBean to
 * the last entry. setTitle switches labels, images and colours between two variants. Every
 * showAtLocation clears the score and raises the keyboard. The isCancel flag passed with the
 * callback decides whether the buttons dismiss the popup themselves or leave that to the caller.
 */
package com.ixvera.musicpalace.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.AspirationSchoolDescItem;
import com.ixvera.musicpalace.databinding.PopTestSorceBinding;

import java.util.ArrayList;
import java.util.List;

public class TestCulturalSorcePopup extends PopupWindow {
    private Activity mContext;
    private View view;
    /**
     * When false, the cancel and submit buttons only notify the callback and the popup stays open.
     */
    private boolean isCancel;
    private PopTestSorceBinding mBinding;
    private AspirationSchoolDescItem.MajorsBean majorsBean;
    private List<AspirationSchoolDescItem.MajorsBean.ConcernedDataBean> concerned_datas;
    /**
     * Year entry currently shown in edYear; its min_score is the one submitted.
     */
    private AspirationSchoolDescItem.MajorsBean.ConcernedDataBean mCurrentBean;

    public TestCulturalSorcePopup(Activity context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_test_sorce, null);
        mBinding = DataBindingUtil.bind(view);
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal depends on isCancel, but the callback's cancel runs either way.
                if (isCancel) {
                    dismiss();
                }
                if (mOnTipsCallback != null) {
                    mOnTipsCallback.cancel();
                }
            }
        });
        mBinding.edYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focus is cleared and the keyboard hidden before the year list opens. The labels
                // follow concerned_datas order, so the returned index selects the matching entry.
                if (concerned_datas.size() > 0) {
                    mBinding.edScore.clearFocus();
                    //关闭软键盘
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(mBinding.edScore.getWindowToken(), 0);
                    }
                    List<String> timeList = new ArrayList<>();
                    for (int i = 0; i < concerned_datas.size(); i++) {
                        timeList.add(concerned_datas.get(i).getYear());
                    }
                    TestCulturalYearPopup popup = new TestCulturalYearPopup(mContext,timeList);
                    popup.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    popup.setmOnTipsCallback(new TestCulturalYearPopup.OnTipsCallback() {
                        @Override
                        public void submit(int index) {
                            mCurrentBean= concerned_datas.get(index);
                            mBinding.edYear.setText(mCurrentBean.getYear());
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
            }
        });
        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or blank score makes submit do nothing, with no message and no
                // dismissal.
                String score = mBinding.edScore.getText().toString().trim();
                if (StringUtils.isEmpty(score)) {
                    return;
                }
                if (isCancel) {
                    dismiss();
                }
                if (mOnTipsCallback != null) {
                    // The year is read back from the field text, while min_score comes from
                    // mCurrentBean, the entry set by setBean or by the year picker.
                    mOnTipsCallback.submit(mBinding.edScore.getText().toString().trim(), mBinding.edYear.getText().toString().trim(),mCurrentBean.getMin_score());
                }
            }
        });
        setContentView(view);
        setClippingEnabled(true);
        setAnimationStyle(R.style.AppTheme);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height adds the status bar and navigation bar heights to the screen height that
        // ScreenUtils reports, together with clipping enabled above.
        setHeight(ScreenUtils.getScreenHeight(mContext)+ScreenUtils.getStatusHeight(mContext)+ScreenUtils.getNavigationBarHeight(mContext));
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Same dismissal rule as the other popups: a release above or below llyt_pop dismisses it,
        // and every touch is consumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int top = view.findViewById(R.id.llyt_pop).getTop();
                int bottom = view.findViewById(R.id.llyt_pop).getBottom();

                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top || y > bottom) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        mBinding.edScore.setText("");
        mBinding.edScore.requestFocus();
        // 获取焦点后 再弹出键盘
        mBinding.edScore.postDelayed(() -> {
            mBinding.edScore.requestFocus();
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(mBinding.edScore, InputMethodManager.SHOW_FORCED);
            }
        }, 200);
    }

    public void setButton(String cancel, String submit) {
        mBinding.tvCancel.setText(cancel);
        mBinding.tvSubmit.setText(submit);
    }

    /**
     * Type 1 selects the first set of texts, images and colours; any other value selects the
     * second set.
     */
    public void setTitle(int type) {
        if (type == 1) {
            mBinding.tvTitle.setText("测文化分");
            mBinding.tvType.setText("专业分");
            mBinding.edScore.setHint("请输入你的专业分");
            mBinding.ivBg.setImageResource(R.mipmap.ic_test_sorce_bg);
            mBinding.ivLine.setImageResource(R.mipmap.ic_home_line);
            mBinding.llInput.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#8040D1")).intoBackground();
            mBinding.tvSubmit.getShapeDrawableBuilder()
                    .setGradientColor(new int[]{Color.parseColor("#8B5FF6"), Color.parseColor("#B387F9")})
                    .intoBackground();
        } else {
            mBinding.tvTitle.setText("测专业分");
            mBinding.tvType.setText("文化分");
            mBinding.edScore.setHint("请输入你的文化分");
            mBinding.ivLine.setImageResource(R.mipmap.ic_home_line_1);
            mBinding.ivBg.setImageResource(R.mipmap.ic_test_sorce_bg_1);
            mBinding.llInput.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#4482FF")).intoBackground();
            mBinding.tvSubmit.getShapeDrawableBuilder()
                    .setGradientColor(new int[]{Color.parseColor("#1A5FE9"), Color.parseColor("#4582FF")})
                    .intoBackground();
        }
    }

    /**
     * concerned_datas must be non-empty, because the last entry becomes the default: with three
     * entries, index 2 is chosen and its year is shown.
     */
    public void setBean(AspirationSchoolDescItem.MajorsBean majorsBean) {
        concerned_datas = majorsBean.getConcerned_data();
        mCurrentBean= concerned_datas.get(concerned_datas.size()-1);
        mBinding.edYear.setText(mCurrentBean.getYear());
        this.majorsBean = majorsBean;
    }

    /**
     * Tips回调接口
     */
    private OnTipsCallback mOnTipsCallback;

    /**
     * The callback and the isCancel flag are set together, so choosing who dismisses the popup
     * goes with registering the callback.
     */
    public void setmOnTipsCallback(OnTipsCallback onTipsCallback, boolean isCancel) {
        this.mOnTipsCallback = onTipsCallback;
        this.isCancel = isCancel;
    }

    public interface OnTipsCallback {

        /**
         * score is the trimmed input, year is the year field text, and min_score is taken from the
         * selected year entry.
         */
        void submit(String score, String year, String min_score);

        void cancel();
    }

}
