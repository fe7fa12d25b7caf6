/*
 * Shows one exam's details and leads the user either to sign-up or to their admission ticket.
 * initData reads the id and status extras, sets up the WebView and requests the details. The
 * success callback stores the parsed bean, shows the image and HTML body, and decides which
 * sign-up controls and exam-type options are visible. exam_type is shared by the two option
 * buttons and the action button. The action button opens the sign-up screen that matches
 * exam_type, or the ticket screen when its label shows an existing enrollment.
 */
package com.ixvera.musicpalace.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ExaminationDetailsBean;
import com.ixvera.musicpalace.databinding.ActivityDynamicDetailsBinding;

import java.io.IOException;

import okhttp3.Call;

public class DynamicDetailsActivity extends BaseActivity<ActivityDynamicDetailsBinding> {

    /**
     * Extra keys written by start and read back in initData.
     */
    public static String ID = "id";
    public static String STATUS = "status";
    private int id;
    private int status;
    /**
     * Either 1 or 2, chosen with tvXx or tvXs. It is reset from the exam's type after loading and
     * starts at 1.
     */
    private int exam_type = 1;
    /**
     * Null until the detail request succeeds. The action button shows a toast and does nothing
     * while it is null.
     */
    private ExaminationDetailsBean bean;
    private int exam_two_type;

    public static void start(Activity activity, int id, int status) {
        Intent intent = new Intent(activity, DynamicDetailsActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(STATUS, status);
        activity.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_dynamic_details;
    }

    @Override
    protected void initViewsAndEvents() {
        // Only the click handlers are set here; initData handles the extras and loading.
        initClick();
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("考试动态");
        id = getIntent().getIntExtra(ID, 0);
        status = getIntent().getIntExtra(STATUS, 0);
        // Hides the sign-up controls up front for any status other than 1. loadData later works
        // out visibility again from the server's registration status.
        if (status != 1) {
            mBinding.sllSignup.setVisibility(View.GONE);
            mBinding.tvSignupView.setVisibility(View.GONE);
        }
        mBinding.layoutTopImage.setVisibility(View.GONE);
        initWebView();
        loadData(id);
        // The hint text depends on the stored user type: 1 gets the teacher text and any other
        // value gets the student text.
        if (MusicPalaceApplication.mPreferenceProvider.getUserType() == 1) {
            mBinding.tvText.setText("老师可以为多人报名，但须依次进行！");
        } else {
            mBinding.tvText.setText("考生每场考试只能报名一次，请仔细阅读！");
        }
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> finish());
        mBinding.tvXx.setOnClickListener(view -> {
            // Tapping the option that is already selected does nothing. Only switching changes
            // exam_type and both selected states.
            if (exam_type == 2) {
                exam_type = 1;
                mBinding.tvXx.setSelected(true);
                mBinding.tvXs.setSelected(false);
            }
        });
        mBinding.tvXs.setOnClickListener(view -> {
            if (exam_type == 1) {
                exam_type = 2;
                mBinding.tvXx.setSelected(false);
                mBinding.tvXs.setSelected(true);
            }
        });
        mBinding.tvRight.setOnClickListener(view -> {
            if (bean == null) {
                toast("数据为空");
                return;
            }
            // The text is compared with the label loadData sets for an already-enrolled user who
            // is not a teacher, so that case opens the ticket screen instead of sign-up.
            if (mBinding.tvRight.getText().toString().equals("您已报名，点击查看准考证")) {
                TicketDownloadNewActivity.start(mActivity, bean.getSign_id(),  bean.getId() + "");
            } else {
                // Type 1 opens the site sign-up screen. Type 2 opens the other sign-up screen with
                // three -1 arguments.
                if (exam_type == 1) {
                    InputSignUpSiteActivity.start(this, id, exam_type, bean.getComment_status());
                } else {
                    InputSignUpActivity.start(this, id, exam_type, bean.getComment_status(), -1, -1, -1);
                }
            }

        });


    }

    private void initWebView() {
        WebSettings settings = mBinding.webViewDetail.getSettings();
        // Turns off the cache and every zoom control. getHtmlData already fits the content to the
        // device width.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setSupportMultipleWindows(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        mBinding.webViewDetail.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }

    /**
     * Sends the id as a JSON request to the detail endpoint. An empty result shows the server's
     * message as a toast instead of filling the page.
     */
    private void loadData(int id) {
        BaseOkHttpClient.newBuilder()
                .addParam("id", id)
                .url(BaseNetUrlUtils.TEST_NEW_DETAIL)
                .json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        Log.e("onSuccess", "result----->" + result);
                        if (StringUtils.isEmpty(result)) {
                            ToastUtils.show(mContext, msg);
                        } else {
                            try {
                                // Any exception while parsing or filling the views is caught and
                                // shows a single failure toast. Views and fields set before the
                                // exception keep their new values.
                                bean = JSONUtils.jsonString2Bean(result, ExaminationDetailsBean.class);
                                exam_two_type = bean.getExam_two_type();
                                ImageUtils.getPic(bean.getImage(), mBinding.ivExamPic, mContext, R.mipmap.app_logo);
                                mBinding.webViewDetail.loadDataWithBaseURL(null, getHtmlData(bean.getDetails()), "text/html", "utf-8", null);
                                //如果报名没结束
                                status = bean.getRegistration_status();
                                if (status == 1) {
                                    // A status of 1 shows sign-up. Any other value counts as
                                    // already enrolled: users who are not teachers get the ticket
                                    // button with the exam-type row hidden, and teachers get no
                                    // sign-up bar.
                                    if (bean.getStatus() == 1) {
                                        mBinding.tvSignupView.setVisibility(View.VISIBLE);
                                        mBinding.sllSignup.setVisibility(View.VISIBLE);
                                    } else {
                                        mBinding.tvSignupView.setVisibility(View.GONE);
                                        //学生已经报名
                                        if (MusicPalaceApplication.mPreferenceProvider.getUserType() != 1) {
                                            mBinding.sllSignup.setVisibility(View.VISIBLE);
                                            mBinding.tvRight.setText("您已报名，点击查看准考证");
                                            mBinding.llKs.setVisibility(View.GONE);
                                        } else {
                                            mBinding.sllSignup.setVisibility(View.GONE);
                                        }

                                    }
                                } else {
                                    mBinding.sllSignup.setVisibility(View.GONE);
                                    mBinding.tvSignupView.setVisibility(View.GONE);
                                }

                                // Type 1 offers only tvXx, type 2 only tvXs, and type 3 both with
                                // tvXx preselected, and exam_type follows. Any other type leaves
                                // visibility and exam_type as they were.
                                if (bean.getType() == 1) {
                                    mBinding.tvXs.setVisibility(View.GONE);
                                    mBinding.tvXx.setVisibility(View.VISIBLE);
                                    exam_type = 1;
                                    mBinding.tvXx.setSelected(true);
                                }
                                if (bean.getType() == 2) {
                                    mBinding.tvXs.setVisibility(View.VISIBLE);
                                    mBinding.tvXx.setVisibility(View.GONE);
                                    exam_type = 2;
                                    mBinding.tvXs.setSelected(true);
                                }
                                if (bean.getType() == 3) {
                                    mBinding.tvXs.setVisibility(View.VISIBLE);
                                    mBinding.tvXx.setVisibility(View.VISIBLE);
                                    exam_type = 1;
                                    mBinding.tvXx.setSelected(true);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.show(mContext, "详情获取失败");
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Wraps the body with a viewport tag and a rule that caps images at the screen width, so a
     * 2000 px image shrinks to fit instead of scrolling sideways.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        return head + bodyHTML + "</body></html>";
    }

}
