/*
 * Shows a full-screen score prediction card and lets the user save that card as a PNG image.
 * setResult fills the bound views and the school list adapter, and its boolean type picks one of
 * two colour themes. showAtLocation then tiles rotated watermark images over the content once it
 * has been laid out, so setResult should run before the popup is shown. The save button renders
 * the card container into a bitmap with loadBitmapFromView, writes it to the camera folder and
 * asks the media scanner to index it. It then notifies the optional callback and closes the popup.
 */
package com.ixvera.musicpalace.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AspiratuibSimulationToSchoolRresultAdapter;
import com.ixvera.musicpalace.bean.temp.AspirationVolunteerResultItem;
import com.ixvera.musicpalace.databinding.PopTestScoreResultBinding;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class ScoreTestResultPopup extends PopupWindow {

    public static final String LOAD_SUCCESS = "LOAD_SUCCESS";
    private Activity mContext;
    private View view;
    private OnTipsCallback mOnTipsCallback;
    private PopTestScoreResultBinding mBinding;
    private AspiratuibSimulationToSchoolRresultAdapter adapter;

    public ScoreTestResultPopup(Activity context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_test_score_result, null);
        mBinding = DataBindingUtil.bind(view);

        mBinding.rlvImg.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is created once here and reused; setResult only updates its flags, score and
        // list.
        adapter = new AspiratuibSimulationToSchoolRresultAdapter(mContext);
        adapter.isTest=true;
        mBinding.rlvImg.setAdapter(adapter);

        mBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String imagePath = "";
                if (StringUtils.isEmpty("")) {
                    // The file name is a random UUID, so each save creates a new image instead of
                    // overwriting an earlier one. The bitmap comes from llytPop, the card
                    // container whose background setResult chooses.
                    imagePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + UUID.randomUUID().toString() + ".png";
                    BitmapUtils.saveBitmap2(loadBitmapFromView(mBinding.llytPop), imagePath);
                    // Whether the file exists after the write is the only check for success. A
                    // missing file shows the failure toast and leaves the popup open.
                    if (!new File(imagePath).exists()) {
                        ToastUtils.show(mContext,"保存失败");
                        return;
                    }
                }
                ToastUtils.show(mContext,"保存成功");
                // The scan broadcast lets the gallery list the new image without waiting for a
                // later media scan.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(imagePath)));
                mContext.sendBroadcast(intent);

                // submit is reached only after the file check passes; nothing in this class calls
                // the callback's cancel.
                if (mOnTipsCallback != null) {
                    mOnTipsCallback.submit();
                }
                dismiss();
            }
        });

        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        // The window is full screen and focusable so it takes key input such as back. The
        // transparent drawable leaves all visible styling to the layout.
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


    }

    //获取当前View的截图
    public static Bitmap loadBitmapFromView(View v) {
        if (v == null) {
            return null;
        }
        Bitmap screenshot;
        // The view must already be laid out, because Bitmap.createBitmap throws
        // IllegalArgumentException when the width or height is zero. ARGB_4444 uses two bytes per
        // pixel, half of ARGB_8888, at the cost of colour depth.
        screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(screenshot);
        // Shifting by the negative scroll offsets draws the scrolled-in part of the view at the
        // bitmap origin; for an unscrolled view this changes nothing.
        c.translate(-v.getScrollX(), -v.getScrollY());
        v.draw(c);
        return screenshot;
    }

    /**
     * Fills the card from server strings. type true selects the purple theme with the 文化分预测 texts,
     * and false selects the blue theme with the 专业分预测 texts. past_schools is a JSON array string
     * parsed into SchoolsBean items. real_sex must not be null because equals is called on it, and
     * any value other than 男 shows the second icon.
     */
    public void setResult(String image_url, boolean type, String score, String past_schools,
                          String min_score, String max_score, String nickname, String real_sex, String major_category, String major_name) {
        Log.e("TAG", "标院校及文化分预测: " + score);
        ImageUtils.getPic(image_url, mBinding.ivHead, mContext, R.mipmap.app_logo);
        mBinding.tvMajor.setText(major_name);
        mBinding.tvMajorType.setText(major_category);

        if (type) {
            //文化
            mBinding.tvTitle.setText("目标院校及文化分预测");
            mBinding.tvTopType.setText("文化分预测");
            mBinding.tvMajor.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F0E9FE")).intoBackground();
            mBinding.tvMajor.setTextColor(Color.parseColor("#1E005E"));
            mBinding.ivTopIc.setImageResource(R.mipmap.ic_simulation_result_top);
            mBinding.llytPop.setBackgroundResource(R.mipmap.ic_calculator_bg);
            mBinding.tvSave.getShapeDrawableBuilder().setGradientColor(new int[]{
                    Color.parseColor("#8B5FF6"),
                    Color.parseColor("#B387F9")
            }).intoBackground();
        } else {
            //专业
            mBinding.tvTitle.setText("目标院校及专业分预测");
            mBinding.tvTopType.setText("专业分预测");
            mBinding.llytPop.setBackgroundResource(R.mipmap.ic_calculator_bg_1);
            mBinding.tvMajor.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#DBE6FF")).intoBackground();
            mBinding.tvMajor.setTextColor(Color.parseColor("#4783FF"));
            mBinding.ivTopIc.setImageResource(R.mipmap.ic_simulation_result_top_1);
            mBinding.tvSave.getShapeDrawableBuilder().setGradientColor(new int[]{
                    Color.parseColor("#4381FF"),
                    Color.parseColor("#79A3FF")
            }).intoBackground();
        }
        // The adapter gets the same type flag here and the score just before its list is
        // refreshed.
        adapter.isZhuan=type;
        mBinding.ivSex.setImageResource(real_sex.equals("男") ? R.mipmap.ic_sex_nan : R.mipmap.ic_sex_nv);
        mBinding.tvName.setText(nickname);
        // With type true this label reads 本次预测专业为 while the minimum and maximum labels below start
        // with 文化; with type false the two words swap.
        mBinding.tvZhuan.setText("本次预测" + ((type ? "专业" : "文化") + "为"));
        mBinding.tvZhuanScore.setText(score + "分");
        // Each label is the prefix, the score and 分, and setFontBig is given the score text and a
        // colour to style inside that same spannable. For example, type true with min_score 80
        // gives 文化最低分:80分 followed by two spaces.
        SpannableString spannableString = new SpannableString((type ? "文化" : "专业") + "最低分:" + min_score + "分  ");
        StringUtil.setFontBig(spannableString, "" + min_score, "#030303");
        mBinding.tvYbScore.setText(spannableString);
        SpannableString spannableString1 = new SpannableString((type ? "文化" : "专业") + "最高分:" + max_score + "分");
        StringUtil.setFontBig(spannableString1, "" + max_score, "#030303");
        mBinding.tvYbScoreMax.setText(spannableString1);
        adapter.setZhuanScore(score);


        // After parsing, the list box and the empty message are mutually exclusive: an empty array
        // shows tvNoData and hides llSchool, otherwise the reverse.
        List<AspirationVolunteerResultItem.SchoolsBean> schools =
                JSONUtils.jsonString2Beans(past_schools, AspirationVolunteerResultItem.SchoolsBean.class);
        //用于控制列表展示
        if (schools.isEmpty()) {
            mBinding.tvNoData.setVisibility(View.VISIBLE);
            mBinding.llSchool.setVisibility(View.GONE);
        } else {
            mBinding.tvNoData.setVisibility(View.GONE);
            mBinding.llSchool.setVisibility(View.VISIBLE);
        }
        Log.e("TAG", "setResult: " + schools.size());
        adapter.refreshList(schools);

    }

    /**
     * Shows the window and then builds the watermark rows in a runnable posted to llContent. The
     * content's measured height is only known after the layout pass that showing the window
     * triggers.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        mBinding.llContent.post(new Runnable() {

            @Override
            public void run() {
                int height = mBinding.llContent.getHeight();
                int MeasuredHeight = mBinding.llContent.getMeasuredHeight();
                // Clearing first stops rows from piling up when the same popup is shown more than
                // once.
                mBinding.llWater.removeAllViews();
                // The row count is the content's measured height divided by a fixed converted
                // step, using integer division. A height of 1000 with a step of 250 gives 4 rows,
                // and content shorter than one step gives none. The plain height is only logged.
                int num = MeasuredHeight / (ScreenUtils.px2dip(mContext,300));
                Log.e("TAG", "heightheight: " + height);
                for (int i = 0; i < num; i++) {
                    LinearLayout linearLayout = new LinearLayout(mContext);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.CENTER;
                    layoutParams.topMargin = ScreenUtils.px2dip(mContext,120);
                    linearLayout.setLayoutParams(layoutParams);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    // Each row is tilted by -30 degrees, so the watermark runs diagonally, and the
                    // top margin spaces the rows apart vertically.
                    linearLayout.setRotation(-30);

                    ImageView imageView = new ImageView(mContext);
                    imageView.setImageResource(R.mipmap.ic_simulation_school_water_sign);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ScreenUtils.px2dip(mContext,941), ScreenUtils.px2dip(mContext,177));
                    imageView.setLayoutParams(layoutParams2);
                    linearLayout.addView(imageView);

                    ImageView img2 = new ImageView(mContext);
                    img2.setImageResource(R.mipmap.ic_simulation_school_water_sign);
                    // The second image copies the first image's size and adds a left margin to
                    // leave a gap between the pair.
                    LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(layoutParams2);
                    layoutParams3.leftMargin = ScreenUtils.px2dip(mContext,40);
                    img2.setLayoutParams(layoutParams3);
                    linearLayout.addView(img2);
                    mBinding.llWater.addView(linearLayout);
                }
            }
        });
    }

    /**
     * Replaces any earlier callback; with null, a successful save simply skips the notification.
     */
    public void setmOnTipsCallback(OnTipsCallback onTipsCallback) {
        this.mOnTipsCallback = onTipsCallback;
    }

    /**
     * This popup calls only submit, and only after a successful save.
     */
    public interface OnTipsCallback {
        void submit();

        void cancel();
    }

}
