/*
 * Shows exam guide text and lets the user choose one of two score types before starting the
 * recording screen. startWithData packs the guide content and two image strings into the Intent,
 * and initData reads them back, loads the content and preselects the first type. The two toggle
 * views keep mSelectType and their selected states in step. The start button then forwards the
 * image that belongs to the chosen type, together with the type code, to
 * ExamShiChangRecordActivity.
 */
package com.ixvera.musicpalace.ui;

import android.content.Intent;
import android.view.View;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityExamShichangGuideBinding;

public class ExamShiChangGuideActivity extends BaseActivity<ActivityExamShichangGuideBinding> {

  private static final String TAG = "ExamShiShangGuideActivi";
  /**
   * 跳转的Key
   */
  private static final String EXAM_KEY_CONTENT = "EXAM_KEY_CONTENT";
  private static final String EXAM_KEY_IMG = "EXAM_KEY_IMG";
  /**
   * The key text differs from the field name, but only these constants are used for both put and
   * get, so the extras still match.
   */
  private static final String EXAM_KEY_STUFF_IMG = "EXAM_STUFF_KEY_IMG";



  /** 简谱 */
  private final int TYPE_JIAN_PU = 1;
  /** 五线谱 */
  private final int TYPE_WU_XIAN_PU = 2;

  /** 选中的曲谱类型 */
  private int mSelectType = TYPE_JIAN_PU;

  /**
   * This image is sent when the first score type is chosen.
   */
  private String mExamImg;
  /**
   * This image is sent when the second score type is chosen.
   */
  private String mStuffImg;

  /**
   * 跳转到这个页面并且携带数据
   *
   * @param baseActivity 上个页面的Activity
   * @param content 获取的到新的界面内容
   */
  public static void startWithData(BaseActivity baseActivity, String content, String examImg, String stuffImg) {
    // Any argument may be null; it then arrives as a missing extra and is read back as null.
    Intent intent = new Intent(baseActivity, ExamShiChangGuideActivity.class);
    intent.putExtra(EXAM_KEY_CONTENT, content);
    intent.putExtra(EXAM_KEY_IMG, examImg);
    intent.putExtra(EXAM_KEY_STUFF_IMG, stuffImg);
    baseActivity.startActivity(intent);
  }



  @Override
  protected View getTitleBarView() {
    return mBinding.titleBar.rlytTitleBar;
  }

  @Override
  protected void initData() {
    mBinding.titleBar.tvTitle.setText("视唱考试");

    // Marking this view selected matches the default mSelectType, so the visible state and the
    // field agree before any tap.
    mBinding.tvJianPu.setSelected(true);

    mExamImg = getIntent().getStringExtra(EXAM_KEY_IMG);
    mStuffImg = getIntent().getStringExtra(EXAM_KEY_STUFF_IMG);

    String content = getIntent().getStringExtra(EXAM_KEY_CONTENT);

    mBinding.webViewExamGuide.loadTextContent(content);
  }

  @Override
  protected void initViewsAndEvents() {
    initClick();
  }

  private void initClick() {
    mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());
    mBinding.tvJianPu.setOnClickListener(v -> {
      // Each toggle sets the field and both views' selected states together, so exactly one view
      // appears selected.
      mSelectType = TYPE_JIAN_PU;
      mBinding.tvJianPu.setSelected(true);
      mBinding.tvWuXianPu.setSelected(false);
    });
    mBinding.tvWuXianPu.setOnClickListener(v -> {
      mSelectType = TYPE_WU_XIAN_PU;
      mBinding.tvJianPu.setSelected(false);
      mBinding.tvWuXianPu.setSelected(true);
    });

    mBinding.btnStartExam.setOnClickListener(v -> {
      // After a tap on the second type, mSelectType is 2 and mStuffImg is sent. In every other
      // case, mExamImg is sent with type 1.
      if (mSelectType == TYPE_WU_XIAN_PU) {
        ExamShiChangRecordActivity.startWithData(mContext, mStuffImg, mSelectType);
      } else {
        ExamShiChangRecordActivity.startWithData(mContext, mExamImg, mSelectType);
      }
    });
  }

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.activity_exam_shichang_guide;
  }

  @Override
  protected boolean needGradientColorStatus() {
    return true;
  }
}
