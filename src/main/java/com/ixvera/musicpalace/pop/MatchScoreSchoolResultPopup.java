/*
 * A full-screen popup that presents a predicted school-admission result: a header with name, sex,
 * type and scores, and a list of schools parsed from JSON into the adapter. setResult fills it,
 * and showAtLocation then lays a rotated watermark grid over the content once its size is known.
 * Tapping save renders the llytPop view into a PNG under the camera folder of external storage and
 * asks the media scanner to index it. It then calls the callback's submit and closes the popup.
 */
package com.ixvera.musicpalace.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.text.SpannableString;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eldedex.paypack.utils.StringUtil;
import com.ixvera.commoncore.utils.BitmapUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AspiratuibSimulationToSchoolRresultAdapter;
import com.ixvera.musicpalace.bean.temp.AspirationVolunteerResultItem;
import com.ixvera.musicpalace.databinding.PopTestScoreToSchoolResultBinding;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class MatchScoreSchoolResultPopup extends PopupWindow {
    public static final String LOAD_SUCCESS = "LOAD_SUCCESS";
    private PopTestScoreToSchoolResultBinding mBinding;
    private AspiratuibSimulationToSchoolRresultAdapter mAdapter;
    private View view;
    private Activity mContext;
    private OnTipsCallback mOnTipsCallback;

    public MatchScoreSchoolResultPopup(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_test_score_to_school_result, null);
        mBinding = DataBindingUtil.bind(view);

        mBinding.rlvImg.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is created once and kept in mAdapter so setResult can pass it the score and
        // refresh its rows.
        mAdapter = new AspiratuibSimulationToSchoolRresultAdapter(mContext);
        mBinding.rlvImg.setAdapter(mAdapter);


        mBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String mPath = "";


                if (StringUtils.isEmpty(mPath)) {
                    // A random UUID file name keeps each save from overwriting an earlier image.
                    mPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + UUID.randomUUID().toString() + ".png";

                    BitmapUtils.saveBitmap2(loadBitmapFromView(mBinding.llytPop), mPath);
                    // File existence is the only success test; on failure the handler returns
                    // before the toast, broadcast, callback and dismissal, so the popup stays
                    // open.
                    if (!new File(mPath).exists()) {
                        ToastUtils.show(mContext, "保存失败");
                        return;
                    }
                }


                ToastUtils.show(mContext, "保存成功");


                // The scan broadcast asks the system media scanner to index the new file so it
                // appears in gallery apps.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(new File(mPath));
                intent.setData(uri);
                mContext.sendBroadcast(intent);

                if (mOnTipsCallback != null) {
                    mOnTipsCallback.submit();
                }

                dismiss();


            }
        });

        this.setContentView(view);
        this.setClippingEnabled(true);
        this.setAnimationStyle(R.style.AppTheme);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);


        this.setFocusable(true);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }


    /**
     * 将一个View绘制到Bitmap上
     *
     * @param mView 需操作的View
     */
    public static Bitmap loadBitmapFromView(View mView) {
        // A null view yields a null bitmap instead of throwing.
        if (mView == null) {
            return null;
        }

        // Bitmap.createBitmap throws IllegalArgumentException when the view has zero width or
        // height, so the view must already be laid out; ARGB_4444 stores each pixel in 16 bits.
        Bitmap mBitmap = Bitmap.createBitmap(mView.getWidth(),
                mView.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(mBitmap);
        // Shifting the canvas by the negative scroll offset draws the scrolled-to content at the
        // bitmap's origin; with scrollY 200, content at y 200 lands at bitmap y 0.
        canvas.translate(-mView.getScrollX(), -mView.getScrollY());
        mView.draw(canvas);
        return mBitmap;
    }


    /**
     * Must be called after construction and before saving, since it writes into the bound views
     * and the adapter; json is parsed into a list of SchoolsBean.
     */
    public void setResult(String score, String json, String minScore, String maxScore, String city,
                          String userName, String sex, String type, String cultureScore) {

        mBinding.tvTitle.setText(city + "\n目标院校及文化分预测");

        SpannableString spannableString = new SpannableString("姓名:" + userName + "   性别:" + sex + "     " + type + "  " + cultureScore);

        // Each StringUtil.setFontBig call receives the whole spannable text, a substring of it and
        // the colour #ff0000 to style that substring.
        StringUtil.setFontBig(spannableString, cultureScore, "#ff0000");
        mBinding.tvName.setText(spannableString);


        SpannableString spannableStringScore = new SpannableString("专业模拟成绩:" + score + "分");

        StringUtil.setFontBig(spannableStringScore, score + "", "#ff0000");
        mBinding.tvZhuan.setText(spannableStringScore);

        SpannableString spannableStringMaxScore = new SpannableString("文化最低分:" + minScore + "分  文化最高分:" + maxScore + "分");

        StringUtil.setFontBig(spannableStringMaxScore, minScore + "", "#ff0000");
        StringUtil.setFontBig(spannableStringMaxScore, maxScore + "", "#ff0000");
        mBinding.tvYbScore.setText(spannableStringMaxScore);

        // The score is handed to the adapter before refreshList so the new rows are bound with it.
        mAdapter.setZhuanScore(score);


        List<AspirationVolunteerResultItem.SchoolsBean> schoolsBeans = JSONUtils.jsonString2Beans(json,
                AspirationVolunteerResultItem.SchoolsBean.class);

        // An empty school list shows the no-data text and hides the school section; either way the
        // adapter is refreshed with the list.
        if (schoolsBeans.isEmpty()) {
            mBinding.tvNoData.setVisibility(View.VISIBLE);
            mBinding.llSchool.setVisibility(View.GONE);
        } else {
            mBinding.tvNoData.setVisibility(View.GONE);
            mBinding.llSchool.setVisibility(View.VISIBLE);
        }

        mAdapter.refreshList(schoolsBeans);

    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);


        // Posting defers the watermark work until llContent has been laid out after the popup is
        // shown, when its width and height are set.
        mBinding.llContent.post(new Runnable() {
            @Override
            public void run() {

                int widthSpec = View.MeasureSpec.makeMeasureSpec(
                        mBinding.llContent.getWidth(),
                        View.MeasureSpec.EXACTLY);

                int heightSpec = View.MeasureSpec.makeMeasureSpec(
                        mBinding.llContent.getHeight(),
                        View.MeasureSpec.EXACTLY);
                // Measuring with EXACTLY specs built from the current width and height makes the
                // measured height match the laid-out height.
                mBinding.llContent.measure(widthSpec, heightSpec);

                int height = mBinding.llContent.getMeasuredHeight();

                // Clearing first keeps repeated calls to showAtLocation from stacking a second set
                // of watermark rows.
                mBinding.llWater.removeAllViews();
                //按内容高度计算水印行数
                int j = height / ScreenUtils.px2dip(mContext,300);

                Log.e("TAG", "heightheight: "+ heightSpec );

                // Row count is integer division by ScreenUtils.px2dip(mContext, 300): if that
                // returns 100, a height of 2050 gives 20 rows, and any height under 100 gives
                // none.
                for (int i1 = 0; i1 < j; i1++) {
                    LinearLayout linearLayout = new LinearLayout(mContext);
                    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                            , ViewGroup.LayoutParams.WRAP_CONTENT);
                    linearLayoutParams.gravity = Gravity.CENTER;
                    linearLayoutParams.topMargin = ScreenUtils.px2dip(mContext, 120);
                    linearLayout.setLayoutParams(linearLayoutParams);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    // Each row holds two identical watermark images side by side and is tilted by
                    // -30 degrees around its centre.
                    linearLayout.setRotation(-30);
                    ImageView img_left = new ImageView(mContext);
                    img_left.setImageResource(R.mipmap.ic_simulation_school_water_sign);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.px2dip(mContext
                            , 941), ScreenUtils.px2dip(mContext, 177));
                    img_left.setLayoutParams(layoutParams);
                    linearLayout.addView(img_left);


                    ImageView img_right = new ImageView(mContext);
                    img_right.setImageResource(R.mipmap.ic_simulation_school_water_sign);
                    // img_right gets its own copy of the LayoutParams, so this left margin applies
                    // only to img_right.
                    LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(layoutParams);
                    rightParams.leftMargin = ScreenUtils.px2dip(mContext, 40);
                    img_right.setLayoutParams(rightParams);
                    linearLayout.addView(img_right);

                    mBinding.llWater.addView(linearLayout);

                }


            }
        });

    }

    public void setmOnTipsCallback(OnTipsCallback mOnTipsCallback) {
        this.mOnTipsCallback = mOnTipsCallback;
    }

    /**
     * Only submit is invoked by this class, from the save button after a successful save.
     */
    public interface OnTipsCallback {
        void cancel();

        void submit();
    }
}
