/*
 * Shows a full-screen score-prediction popup with two score inputs, a year picker and a two-way
 * subject toggle, and returns the entered values through OnTipsCallback. The constructor inflates
 * and wires the layout, then requests per-year score bounds. The first year in the response
 * replaces the default bounds through setYearsBean. setTitle chooses which input holds which
 * score, with isZhuan 1 meaning the first box is the professional score, and setYearsBean, the
 * submit checks and the upper-reference offset all read that flag. Submit checks both inputs
 * against the current bounds, reports them with a derived upper value and closes the popup.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ScoreYearsBean;
import com.ixvera.musicpalace.databinding.PopTestSorceNewBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ScoreTestNewPopup extends PopupWindow {
    private View view;
    private OnTipsCallback mOnTipsCallback;
    private boolean isCancel;
    private PopTestSorceNewBinding mBinding;
    /**
     * Default bounds used until a year's data arrives. They are lower and upper limits for the
     * cultural and professional scores, and setYearsBean overwrites all four.
     */
    private int minCultural = 345;
    private int maxCultural = 750;
    private int minProfessional = 160;
    private int maxProfessional = 300;
    /**
     * Year text shown in the year box and tips. It stays empty until setYearsBean runs, so tips
     * built before then start with no year.
     */
    private String gaokaoyear = "";
    /**
     * Replaced wholesale by each successful response. It stays empty if the request errors, fails
     * or returns nothing, and the year picker then falls back to a single fixed entry.
     */
    private List<ScoreYearsBean> years = new ArrayList<>();
    private ScoreYearsBean yearsBean;

    public ScoreTestNewPopup(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
        // init must run before getYears, because the response handler writes into mBinding.
        init();
        getYears();
    }

    public interface OnTipsCallback {
        void submit(int type, String score, String min, String max, String year);

        void cancel();
    }

    /**
     * Fetches the list of score bounds per year asynchronously. Only onSuccess with non-empty data
     * changes state. Errors, failures and parse exceptions leave the default bounds and the empty
     * list in place.
     */
    private void getYears() {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.SCHOOL_MIN_SCORE)
                .json()
                .build().enqueues(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        try {
                            years = JSONUtils.jsonString2Beans(data, ScoreYearsBean.class);
                            if (!years.isEmpty()) {
                                // The first element becomes the active year, so the response order
                                // decides the initial bounds.
                                setYearsBean(years.get(0));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }
                });
    }

    /**
     * Copies one year's four bounds into the fields that the submit checks read. It rewrites the
     * year box and the tips for the current isZhuan. If isZhuan changes later, setTitle rebuilds
     * the tips from these same fields.
     */
    public void setYearsBean(ScoreYearsBean bean) {
        yearsBean = bean;
        // 初始化分数线
        minCultural = bean.getMin_cultural_score();
        minProfessional = bean.getMin_specialty_score();
        maxCultural = bean.getMax_cultural_score();
        maxProfessional = bean.getMax_specialty_score();
        gaokaoyear = bean.getYear()+"";
        mBinding.edYear.setText(gaokaoyear);
        mBinding.tvTips.setText(gaokaoyear+"注意事项:");
        // The tips describe whichever score goes in the second input. With isZhuan 1 that is the
        // cultural score with a +60 reference, otherwise the professional score with a +30
        // reference, matching the offsets computed on submit.
        if (isZhuan==1) {
            mBinding.tvTips1.setText("1、系统会自动将你输入预测文化分默认为最低分,并自动加60分作为最高分参考,为你匹配多所目标院校及各院校的文化分参考。");
            mBinding.tvTips2.setText("2、"+gaokaoyear+"年江苏省音乐类本科文化最低控制分数线为"+minCultural+"分,请输入的文化分不得低于"+minCultural+"分。");
        } else {
            mBinding.tvTips1.setText("1、系统会自动将你输入预测专业分默认为最低分,并自动加30分作为最高分参考,为你匹配多所目标院校及各院校的专业分参考。");
            mBinding.tvTips2.setText("2、"+gaokaoyear+"年江苏省音乐类本科专业最低控制分数线为"+minProfessional+"分,请输入的专业分不得低于"+minProfessional+"分。");
        }
    }

    /**
     * Assigned in the constructor before init runs, because the inflater, the keyboard manager and
     * the screen-size helpers all read it.
     */
    private Activity mContext;

    private void init() {
        view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_test_sorce_new, null);
        mBinding = DataBindingUtil.bind(view);
        // tvHistory and tvPhysics act as a two-way toggle. Clicking the already-selected one
        // returns early. Otherwise selection moves and the input background changes to one of four
        // images chosen by the side and by isZhuan. The selected side later becomes the submit
        // type.
        mBinding.tvHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinding.tvHistory.isSelected()) {
                    return;
                }
                mBinding.tvHistory.setSelected(true);
                mBinding.tvPhysics.setSelected(false);
                if (isZhuan==1) {
                    mBinding.ivBgInput.setImageResource(R.mipmap.ic_score_test_new_type_1);
                } else {
                    mBinding.ivBgInput.setImageResource(R.mipmap.ic_score_test_new_type_3);
                }
            }
        });
        mBinding.tvPhysics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinding.tvPhysics.isSelected()) {
                    return;
                }
                if (isZhuan==1) {
                    mBinding.ivBgInput.setImageResource(R.mipmap.ic_score_test_new_type_2);
                } else {
                    mBinding.ivBgInput.setImageResource(R.mipmap.ic_score_test_new_type_4);
                }
                mBinding.tvHistory.setSelected(false);
                mBinding.tvPhysics.setSelected(true);
            }
        });
        mBinding.edYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears focus and hides the keyboard for both score inputs before the year picker
                // opens over the popup.
                mBinding.edScore.clearFocus();
                mBinding.edMin.clearFocus();
                InputMethodManager imm =
                        (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                             if (imm != null) {
                    imm.hideSoftInputFromWindow(mBinding.edScore.getWindowToken(), 0);
                    imm.hideSoftInputFromWindow(mBinding.edMin.getWindowToken(), 0);
                }
                List<String> list = new ArrayList<>();
                if (years.isEmpty()) {
                    list.add("2024");
                } else {
                    // Picker entries keep the order of years, so the picker index maps straight
                    // back to years.get(index) in submit.
                    for (int i = 0; i < years.size(); i++) {
                        list.add(years.get(i).getYear() + "");
                    }
                }

                TestCulturalYearPopup yearPopup = new TestCulturalYearPopup(mContext,list);
                yearPopup.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                yearPopup.setmOnTipsCallback(new TestCulturalYearPopup.OnTipsCallback()   {
                    @Override
                    public void submit(int index) {
                        // the default year entry has no loaded bean behind it
                        if (index < years.size()) {
                            setYearsBean(years.get(index));
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });

            }
        });
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes on cancel only when isCancel was set through
                // setmOnTipsCallback. The listener is told about the cancel either way.
                if (isCancel)
                    dismiss();
                if (null != mOnTipsCallback) mOnTipsCallback.cancel();
            }
        });
        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both inputs must be non-blank before any range check runs. The prompt names the
                // score that the field holds under the current isZhuan.
                if (StringUtils.isEmpty(mBinding.edScore.getText().toString().trim())) {
                    if (isZhuan==1){
                        ToastUtils.show(mContext, "请输入专业分");
                    }else {
                        ToastUtils.show(mContext, "请输入文化分");
                    }
                    return;
                }
                if (StringUtils.isEmpty(mBinding.edMin.getText().toString().trim())) {
                    if (isZhuan==1) {
                        ToastUtils.show(mContext, "请输入文化分");
                    } else {
                        ToastUtils.show(mContext, "请输入专业分");
                    }
                    return;
                }
                // Bounds are inclusive, because only strictly lower or higher values are rejected.
                // For example, with the defaults and isZhuan 0, a first input of 345 and a second
                // input of 300 both pass, while 344 or 301 stop submission with a toast. The
                // cultural score comes from edMin when isZhuan is 1 and from edScore otherwise.
                if (isZhuan==1) {
                    if (Float.valueOf(mBinding.edMin.getText().toString()) < minCultural) {
                        ToastUtils.show(mContext, "文化分不能低于" + minCultural);
                        return;
                    }
                    if (Float.valueOf(mBinding.edMin.getText().toString()) > maxCultural) {
                        ToastUtils.show(mContext, "文化分不能高于" + maxCultural);
                        return;
                    }
                    if (Float.valueOf(mBinding.edScore.getText().toString()) < minProfessional) {
                        ToastUtils.show(mContext, "专业分不能低于" + minProfessional);
                        return;
                    }
                    if (Float.valueOf(mBinding.edScore.getText().toString()) > maxProfessional) {
                        ToastUtils.show(mContext, "专业分不能高于" + maxProfessional);
                        return;
                    }
                } else {
                    if (Float.valueOf(mBinding.edScore.getText().toString()) < minCultural) {
                        ToastUtils.show(mContext, "文化分不能低于" + minCultural);
                        return;
                    }
                    if (Float.valueOf(mBinding.edScore.getText().toString()) > maxCultural) {
                        ToastUtils.show(mContext, "文化分不能高于" + maxCultural);
                        return;
                    }

                    if (Float.valueOf(mBinding.edMin.getText().toString()) < minProfessional) {
                        ToastUtils.show(mContext, "专业分不能低于" + minProfessional);
                        return;
                    }
                    if (Float.valueOf(mBinding.edMin.getText().toString()) > maxProfessional) {
                        ToastUtils.show(mContext, "专业分不能高于" + maxProfessional);
                        return;
                    }
                }

                // The upper reference is the second field plus 30, or plus 60 when isZhuan is 1.
                // For example, 400 entered with isZhuan 1 gives "460", and 200 with isZhuan 0
                // gives "230". The value is parsed as a float, like the range checks above, and
                // truncated to an integer.
                int max = (int) Float.parseFloat(mBinding.edMin.getText().toString().trim()) + 30;
                if (isZhuan==1)
                    max = (int) Float.parseFloat(mBinding.edMin.getText().toString().trim()) + 60;
                // The type is 1 when tvHistory is selected and 0 when tvPhysics is. The first
                // input is passed untrimmed, and the second is passed trimmed as the lower value.
                // The popup closes even when no listener is set.
                if (null != mOnTipsCallback)
                    mOnTipsCallback.submit(mBinding.tvHistory.isSelected() ? 1 : 0,
                            mBinding.edScore.getText().toString(),mBinding.edMin.getText().toString().trim(), max + "",mBinding.edYear.getText().toString());
                dismiss();
            }
        });
        this.setContentView(view);// 设置View
        this.setClippingEnabled(true);
        this.setAnimationStyle(R.style.AppTheme);// 设置弹出窗体的动画效果
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);// 设置弹出窗体宽度
        // The height adds the status bar and navigation bar to the screen height, so the
        // transparent window covers the whole display, including behind the system bars.
        this.setHeight(ScreenUtils.getScreenHeight(mContext) + ScreenUtils.getStatusHeight(mContext) + ScreenUtils.getNavigationBarHeight(mContext));// 设置弹出窗体高度
        this.setFocusable(true);// 设置允许获取焦点
        this.setBackgroundDrawable(new ColorDrawable(0));// 设置背景
        // pop的布局view
        final View viewItem = view;
        // Consumes every touch on the root view. A release above the top or below the bottom of
        // llyt_pop closes the popup without calling the cancel listener. Horizontal position is
        // not checked.
        viewItem.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                int top = v.findViewById(R.id.llyt_pop).getTop();
                int bottom = v.findViewById(R.id.llyt_pop).getBottom();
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

    /**
     * Read at each use rather than cached. Changing it directly without setTitle leaves labels,
     * hints and tips out of step with the checks.
     */
    public int isZhuan = 0;

    /**
     * Resets the toggle to tvHistory and clears both inputs, so it should be called before the
     * user types. It swaps labels, hints, images and the submit gradient, and rebuilds the tips
     * from the current year and bounds.
     */
    public void setTitle(int isZhuan) {
        this.isZhuan = isZhuan;
        mBinding.tvPhysics.setSelected(false);
        mBinding.tvHistory.setSelected(true);
        if (isZhuan==1)
        {
            mBinding.ivBg.setImageResource(R.mipmap.ic_score_test_new_1);
            mBinding.ivLine.setImageResource(R.mipmap.ic_home_line);
            mBinding.ivBgInput.setImageResource(R.mipmap.ic_score_test_new_type_1);
            mBinding.tvSubmit.getShapeDrawableBuilder().setGradientColor(new int[]{Color.parseColor("#8B5FF6"),Color.parseColor("#B387F9")}).intoBackground();
            mBinding.tvTitleType.setText("预测文化分");
            mBinding.tvScore.setText("专业分");
            mBinding.edScore.setHint("请输入专业分");
            mBinding.tvMin.setText("文化分");
            mBinding.edMin.setHint("请输入你的预测文化分");
            mBinding.tvTips1.setText("1、系统会自动将你输入预测文化分默认为最低分,并自动加60分作为最高分参考,为你匹配多所目标院校及各院校的文化分参考。");
            mBinding.tvTips2.setText("2、"+gaokaoyear+"年江苏省音乐类本科文化最低控制分数线为"+minCultural+"分,请输入的文化分不得低于"+minCultural+"分。");
            mBinding.edScore.setText("");
            mBinding.edMin.setText("");

        }else {
            mBinding.ivBg.setImageResource(R.mipmap.ic_score_test_new_2);
            mBinding.tvTitleType.setText("预测专业分");
            mBinding.tvScore.setText("文化分");
            mBinding.edScore.setHint("请输入文化分");
            mBinding.tvMin.setText("专业分");
            mBinding.edMin.setHint("请输入你的预测专业分");
            mBinding.ivLine.setImageResource(R.mipmap.ic_home_line_1);
            mBinding.ivBgInput.setImageResource(R.mipmap.ic_score_test_new_type_3);
            mBinding.tvSubmit.getShapeDrawableBuilder().setGradientColor(new int[]{Color.parseColor("#1A5FE9"),Color.parseColor("#4582FF")}).intoBackground();

            mBinding.tvTips1.setText("1、系统会自动将你输入预测专业分默认为最低分,并自动加30分作为最高分参考,为你匹配多所目标院校及各院校的专业分参考。");
            mBinding.tvTips2.setText("2、"+gaokaoyear+"年江苏省音乐类本科专业最低控制分数线为"+minProfessional+"分,请输入的专业分不得低于"+minProfessional+"分。");
            mBinding.edScore.setText("");
            mBinding.edMin.setText("");
        }

    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Focus and the forced keyboard are requested 200 ms after the popup is shown, so they run
        // after showing starts instead of inside the same call.
        mBinding.edScore.postDelayed(()->{
            mBinding.edScore.requestFocus();
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(mBinding.edScore, InputMethodManager.SHOW_FORCED);
            }
        },200);
    }

    /**
     * Sets the listener and whether tvCancel also closes the popup. Calling it again replaces
     * both.
     */
    public void setmOnTipsCallback(OnTipsCallback cb, boolean isCancel) {
        this.mOnTipsCallback = cb;
        this.isCancel = isCancel;
    }

}
