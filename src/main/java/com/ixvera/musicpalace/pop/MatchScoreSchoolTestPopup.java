/*
 * Collects a culture score and an exam year, and passes them to a caller-supplied callback
 * together with major data set from outside. The constructor builds the view and then requests
 * per-year score bounds from the server. The first year returned goes through setYearsBean, as
 * does any year picked later in the year popup. setYearsBean resets the minimum and maximum bounds
 * that submit validation checks, and the tip texts. Until a response arrives, the bounds stay at
 * 345 and 750 and the year list is empty. showAtLocation focuses the score field and raises the
 * keyboard; a valid submit reports the values and dismisses.
 */
package com.ixvera.musicpalace.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import com.ixvera.musicpalace.databinding.PopTestSorceToSchoolBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 根据分数匹配院校测评
 */
public class MatchScoreSchoolTestPopup extends PopupWindow {

    private Activity mContext;
    private View view;
    private PopTestSorceToSchoolBinding mBinding;
    private OnTipsCallback mOnTipsCallback;
    /**
     * majorType, vocal and zhuanScore are filled only by setMajorInfo and forwarded unchanged to
     * the submit callback.
     */
    private  int majorType = 0; //主修类型
    private  int vocal = 0; //专业类型
    private String zhuanScore = ""; //专业分
    private int minCultural = 345; //分数线 345
    private int maxCultural = 750; //上限 750
    private String gaokaoyear = "";//高考年份
    /**
     * Stays empty if the request fails or returns no data; the year picker then offers a single
     * placeholder entry that has no bean behind it.
     */
    private List<ScoreYearsBean> years= new ArrayList<>();
    private ScoreYearsBean yearsBean;

    private boolean isCancel;

    public MatchScoreSchoolTestPopup(Activity context) {
        super(context);
        this.mContext = context;
        // init must run before getScoreYears, because the response calls setYearsBean, which writes
        // into mBinding.
        init();
        getScoreYears();
    }

    /**
     * Error codes and network failures are ignored, so the popup keeps its default bounds and
     * empty year list whenever the request does not succeed.
     */
    private void getScoreYears(){
        String url = BaseNetUrlUtils.SCHOOL_MIN_SCORE;
        BaseOkHttpClient.newBuilder()
                .url(url)
                .json()
                .build()
                .enqueues(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if(StringUtils.isEmpty(data))return;
                        try{
                            // A parsing exception is only printed, leaving the previous list in
                            // place; on success the first element becomes the default year.
                            years = JSONUtils.jsonString2Beans(data,ScoreYearsBean.class);
                            if(!years.isEmpty()){
                                setYearsBean(years.get(0));
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {


                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Every bound that submit validation uses comes from here. For example, a bean with min 400
     * and max 700 makes submit accept only scores from 400 to 700, and makes tip 2 quote 400;
     * edYear shows the bean's year.
     */
    public void setYearsBean(ScoreYearsBean bean){
        yearsBean = bean;
        minCultural = bean.getMin_cultural_score();
        maxCultural = bean.getMax_cultural_score();
        gaokaoyear = ""+bean.getYear();
        mBinding.edYear.setText(gaokaoyear);

        mBinding.tvTips.setText(gaokaoyear+"注意事项:");
        mBinding.tvTips1.setText("1、系统会自动将你输入预测文化分默认为最低分,并自动加60分作为最高分参考,为你匹配多所目标院校及各院校的文化分参考。");
        mBinding.tvTips2.setText("2、"+gaokaoyear+"年江苏省音乐类本科文化最低控制分数线为"+minCultural + "分,请输入的文化分不得低于"+minCultural + "分。");
    }

    private void init() {
        view = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.pop_test_sorce_to_school, null);
         mBinding = DataBindingUtil.bind(view);

        // History starts selected. Tapping the unselected subject tab swaps the selection and the
        // input background; tapping the already selected tab does nothing.
        mBinding.tvHistory.setSelected(true);
        mBinding.tvHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!mBinding.tvHistory.isSelected()){
                    mBinding.tvHistory.setSelected(true);
                    mBinding.tvPhysics.setSelected(false);
                    mBinding.llInput.setBackgroundResource(R.mipmap.ic_score_test_new_type_1);
                }

            }
        });
        mBinding.tvPhysics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!mBinding.tvPhysics.isSelected()){
                    mBinding.tvHistory.setSelected(false);
                    mBinding.tvPhysics.setSelected(true);
                    mBinding.llInput.setBackgroundResource(R.mipmap.ic_score_test_new_type_2);
                }
            }
        });

        mBinding.edYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops focus and hides the keyboard so the keyboard does not cover the year
                // picker.
                mBinding.edMin.clearFocus();
                //关闭软键盘
                InputMethodManager imm = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(mBinding.edMin.getWindowToken(), 0);
                }
                // Labels are built from years in order, so picker position i maps to years.get(i).
                List<String> data = new ArrayList<>();
                if(years.isEmpty()){
                    data.add("2024");
                }else{
                    for(int i = 0;i < years.size();i++){
                        data.add(""+years.get(i).getYear());
                    }
                }

                TestCulturalYearPopup popDown = new TestCulturalYearPopup(mContext,data);
                popDown.showAtLocation(mContext.getWindow()
                        .getDecorView(), Gravity.CENTER, 0, 0);
                popDown.setmOnTipsCallback(new TestCulturalYearPopup.OnTipsCallback() {
                    @Override
                    public void submit(int position) {
                        // 年份列表为默认值时没有对应数据
                        if (position >= 0 && position < years.size()) {
                            setYearsBean(years.get(position));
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
                // Dismisses only when isCancel was passed as true, but the callback's cancel runs
                // either way.
                if (isCancel) {
                    dismiss();
                }
                if (null != mOnTipsCallback) {
                    mOnTipsCallback.cancel();
                }
            }
        });
        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty input, then below minCultural, then above
                // maxCultural. With the default bounds, 344 is rejected, 345 and 750 pass, and 751
                // is rejected.
                if(StringUtils.isEmpty(mBinding.edMin.getText().toString().trim())){
                    ToastUtils.show(mContext,"请输入文化分");
                    return;
                }
                if(Integer.valueOf(mBinding.edMin.getText().toString()) < minCultural){
                    ToastUtils.show(mContext,"文化分不能低于"+minCultural);
                    return;
                }

                if(Integer.valueOf(mBinding.edMin.getText().toString()) > maxCultural){
                    ToastUtils.show(mContext,"文化分不能高于"+maxCultural);
                    return;
                }

                if (null != mOnTipsCallback) {
                    // The subject type is 1 while history is selected and 2 otherwise. The upper
                    // score is the entered score plus 60, sent as text: 500 gives "560", matching
                    // the rule described in tip 1.
                    mOnTipsCallback.submit(
                            majorType,
                            vocal,
                            zhuanScore,
                            mBinding.tvHistory.isSelected() ? 1:2,//科目类型  //1文史、2理工
                            mBinding.edMin.getText().toString().trim(),//高考文化分
                            (Integer.parseInt(mBinding.edMin.getText().toString().trim())+60)+"",//高考最高文化分
                            mBinding.edYear.getText().toString().trim());
                }
                // Reached only after validation passes, and dismisses whether or not a callback is
                // set.
                dismiss();
            }
        });

        setContentView(view);
        // 设置PopupWindow进入和退出的动画效果
        this.setClippingEnabled(true);
        setAnimationStyle(R.style.AppTheme);
        // 设置PopupWindow的宽和高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The status bar and navigation bar heights are added to the screen height, so the
        // full-width transparent window is taller than the screen height alone.
        this.setHeight(ScreenUtils.getScreenHeight(mContext)
                + ScreenUtils.getStatusHeight(mContext) +ScreenUtils.getNavigationBarHeight(mContext));

        //设置弹出窗体可获得焦点
        this.setFocusable(true);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // view添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        view.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // Only the vertical position is compared, so a release beside the panel but within
                // its top-to-bottom band keeps the popup open. Returning true consumes every touch
                // that reaches the root view.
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


    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The 200 ms delay gives the newly shown window time to attach before the score field
        // takes focus and the keyboard is forced up.
        mBinding.edMin.postDelayed(() -> {
                    mBinding.edMin.requestFocus();
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(mBinding.edMin,InputMethodManager.SHOW_FORCED);
                    }
                },
                200);
    }

    /**
     * Values are only stored; they must be set before the user submits to be reported.
     */
    public void setMajorInfo( int typeMajor,int typeVocal,String zhuanScore) {
        this.majorType = typeMajor;
        this.vocal = typeVocal;
        this.zhuanScore = zhuanScore;
    }
    /**
     * isCancel affects only the cancel button; a valid submit dismisses regardless.
     */
    public void setmOnTipsCallback(OnTipsCallback mOnTipsCallback, boolean isCancel) {
        this.mOnTipsCallback = mOnTipsCallback;
        this.isCancel = isCancel;
    }

    public interface OnTipsCallback {
        void cancel();

        void submit(int typeMajor,int typeVocal,String zhuanScore,int typeBk,String sorce,String maxSorce,String year);
    }
}
