/*
 * Works out the minimum second score a student needs for a school, from the school's admission
 * composite and the one score the student already has. Then it can save the result panel as a PNG
 * image and register it with the media scanner. All inputs arrive as string extras and are parsed
 * as floats in initData. The type extra chooses which score is the known one.
 */
package com.ixvera.musicpalace.ui.aspiration;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.BitmapUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityAspirationSchoolCulturalScoreBinding;

import java.io.File;
import java.text.DecimalFormat;
import java.util.UUID;

public class AspirationSchoolCulturalSorceActivity extends BaseActivity<ActivityAspirationSchoolCulturalScoreBinding> {
    private static final String TAG = "AspirationSchoolCulturalSorceActivity";
    /**
     * Score fields are strings from the intent and are only parsed when the result is computed.
     */
    String year = "";
    String score = "";
    String endScore = "";
    String schoolName = "";
    String majorType = "";
    String typeName = "";
    /**
     * When type is 2, score is the cultural score and the needed professional score is computed.
     * Any other value, with 1 as the default, does the reverse.
     */
    int type=1;
    /**
     * Path of the saved image. Once set, later taps reuse the file instead of writing a new one.
     */
    private String mFilePath;
    /**
     * Formats with no fraction digits, so the result is a whole number string.
     */
    DecimalFormat decimalFormat = new DecimalFormat("######0");

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_aspiration_school_cultural_score;
    }


    @Override
    protected boolean needFitsSystemWindows() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected void initData() {
        year = getIntent().getStringExtra("year");
        score = getIntent().getStringExtra("score");
        endScore = getIntent().getStringExtra("endScore");
        schoolName = getIntent().getStringExtra("schoolName");
        typeName = getIntent().getStringExtra("typeName");
        majorType = getIntent().getStringExtra("majorType");
        type=getIntent().getIntExtra("type",1);
        Log.e(TAG, "submit: " + typeName+"name:"+majorType);
        mBinding.titleBar.rlytBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mBinding.tvYear.setText("根据(" + year + ")年投档综合分计算");
        mBinding.tvScore.setText("您的专业分为：" + score + "分");
        mBinding.tvType.setText(typeName);
        mBinding.tvMajor.setText(schoolName + " - " + majorType);
        mBinding.tvSchoolName.setText(schoolName);
        mBinding.tvSchoolTips.setText("文化至少需要");
        // 由投档综合分反推另一项所需的最低分数（文化满分750，专业满分300，各占一半）
        String resultScore="";
        if (type!=2){
             // For example, endScore 600 and score 240 give 600/750 - (240/300)*0.5 = 0.4, which
             // divided by 0.5 and multiplied by 750 gives 600.
             resultScore = decimalFormat.format(
                    ((Float.parseFloat(endScore)/ 750f - Float.parseFloat(score)/300f * 0.5) / 0.5) * 750);
        }else {
            mBinding.tvSchoolTips.setText("专业至少需要");
            mBinding.tvScore.setText("您的文化分为：" + score + "分");
          // For example, endScore 450 and cultural score 450 give 0.6 - 0.3 = 0.3, which divided
          // by 0.5 and multiplied by 300 gives 180.
          resultScore = decimalFormat.format(
                    ((Float.parseFloat(endScore)/ 750f - Float.parseFloat(score)/750f * 0.5) / 0.5) * 300);
        }

        // A result of zero or below means the known score alone is enough, so it is shown as 0.
        if (Float.valueOf(resultScore) <= 0) {
            resultScore = "0";
        }
        mBinding.tvResultScore.setText(resultScore + "分");
        mBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtils.isEmpty(mFilePath)) {
                    // A random UUID file name keeps each saved image from overwriting an earlier
                    // one.
                    mFilePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + UUID.randomUUID().toString() + ".png";
                    Bitmap bitmap = loadBitmapFromView(mBinding.llContent);
                    BitmapUtils.saveBitmap2(bitmap, mFilePath);
                    // The save counts as successful only if the file exists afterwards. Clearing
                    // the path lets the next tap try again.
                    if (!new File(mFilePath).exists()) {
                        mFilePath = "";
                        ToastUtils.show(mContext, "保存失败");
                        return;
                    }
                }
                ToastUtils.show(mContext, "保存成功");
                // 通知图库更新
                Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // The scanner is given a file Uri built from the saved path.
                Uri contentUri = Uri.fromFile(new File(mFilePath));
                scannerIntent.setData(contentUri);
                mContext.sendBroadcast(scannerIntent);

            }
        });


    }

    /**
     * Draws the view's content into a new bitmap of its current size, using 2 bytes per pixel with
     * ARGB_4444. The view must already be laid out, because createBitmap rejects a width or height
     * of 0.
     */
    public static Bitmap loadBitmapFromView(View v) {
        if (v == null) {
            return null;
        }
        Bitmap screenshot;
        screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(screenshot);
        // Shifting the canvas by the scroll offset draws the content that is currently visible,
        // starting at the bitmap's origin.
        c.translate(-v.getScrollX(), -v.getScrollY());
        v.draw(c);
        return screenshot;
    }

    /**
     * Each argument goes into the extra of the same name.
     */
    public static void startWithType(Context context, String year, String score, String endScore, String schoolName, int type, String typeName, String majorType) {
        // The extra keys here must match the names that initData reads.
        Intent intent = new Intent(context, AspirationSchoolCulturalSorceActivity.class);
        intent.putExtra("year", year);
        intent.putExtra("score", score);
        intent.putExtra("endScore", endScore);
        intent.putExtra("schoolName", schoolName);
        intent.putExtra("type",type);
        intent.putExtra("typeName", typeName);
        intent.putExtra("majorType", majorType);
        context.startActivity(intent);
    }
}
