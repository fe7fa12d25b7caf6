/*
 * Shows an exam admission ticket loaded from the server and lets the candidate start the online
 * exam only after time, submission and permission checks pass. Each onResume calls getTicket,
 * which stores the parsed TicketNewBean in the shared ticketBean field and fills the layout. The
 * layout takes one of two shapes: a paper-exam shape (exam_type 1) with scan, address, phone and
 * copy actions, or an electronic-exam shape. The enter-exam button runs a chain of steps: time and
 * submission checks, a runtime permission request, an all-files-access check on API 30 and above,
 * and finally getTestDetail, which hands the exam detail and the text shown on screen to
 * FaceRecActivity. The scan action follows a shorter chain that ends in NewQRCodeActivity.
 */
package com.ixvera.musicpalace.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ixvera.base.utils.CommonUtil;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.TestDetailBean;
import com.ixvera.musicpalace.bean.TicketNewBean;
import com.ixvera.musicpalace.databinding.ActivityTicketDownloadOnlineNewBinding;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.ixvera.musicpalace.second.notice.act.NewQRCodeActivity;
import com.ixvera.musicpalace.utils.CallPhoneUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;

import java.io.IOException;

import okhttp3.Call;

/**
 * Implements View.OnClickListener so the back button, the position text and the enter-exam button
 * share one onClick that dispatches by view id.
 */
public class TicketDownloadNewActivity extends BaseActivity<ActivityTicketDownloadOnlineNewBinding> implements View.OnClickListener {
    /**
     * Intent extra key that start uses for the ticket id; initData reads it back with a default of
     * 0 when the extra is absent.
     */
    public static String SIGN_IN = "signId";

    /**
     * 准考证ID
     */
    private int signId;
    /**
     * Last ticket parsed by getTicket. It is null until the first successful response and is set
     * back to null when parsing or binding throws. The scan button and the enter-exam button
     * return early while it is null, and the address and phone listeners are only registered after
     * it has been assigned.
     */
    TicketNewBean ticketBean;
    /**
     * 考试ID
     */
    private String mId = "";
    /**
     * Request code for the all-files-access settings screen; onActivityResult matches on it to
     * recheck the grant once the user comes back.
     */
    private final int REQUEST_MANAGER_PERMISSION = 1;

    /**
     * @param signId 准考证ID
     * @param id     考试ID
     */
    public static void start(Activity activity, int signId, String id) {
        // Builds the launch intent: signId goes under SIGN_IN and the exam id under the literal
        // key "id", the same keys initData reads.
        Intent intent = new Intent(activity, TicketDownloadNewActivity.class);
        intent.putExtra(SIGN_IN, signId);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }


    @Override
    protected void initViewsAndEvents() {
        // Only the fixed views get listeners here; the listeners that depend on ticket data are
        // attached in getTicket once a response arrives.
        initClick();
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the launcher put no "id", and that null replaces the
        // empty-string default. The value is sent as-is by getTestDetail and parsed as an int by
        // requestScanPermission.
        mId = this.getIntent().getStringExtra("id");
        mBinding.titleBar.tvTitle.setText("准考证");
        //扫一扫权限
        mBinding.titleBar.rightTitle.setOnClickListener(view -> {
            // getTicket makes this button visible only for paper exams (exam_type 1); the null
            // check also ignores taps made before the ticket has loaded.
            if (ticketBean != null) {
                // The check covers storage and camera, while requestScanPermission then asks only
                // for camera. If all three are already granted, the rationale dialog is skipped.
                String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA};
                if (XXPermissions.isGranted(mActivity, permissions)) {
                    requestScanPermission();
                } else {
                    // The explanation dialog only continues the flow from its OK button;
                    // cancelling ends the scan attempt without any request.
                    MessageDialog.show(mContext, "提示", "摄像头权限，用于准考证中的扫一扫，扫码随机获取线下考题，是否允许？", "允许", "取消")
                            .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    requestScanPermission();
                                    return false;
                                }
                            });
                }
            }

        });
        // A missing extra gives 0, and getTicket then sends id 0 to the ticket endpoint.
        signId = getIntent().getIntExtra(SIGN_IN, 0);
    }

    /**
     * 二维码权限申请
     */
    private void requestScanPermission() {
        // On a camera grant, opens the QR scanner with the ticket's card number and the exam id as
        // an int. ticketBean is read inside the callback, so this must only be reached once a
        // ticket has loaded; the scan button's null check ensures that.
        XXPermissions.with(mActivity).permission(Manifest.permission.CAMERA).
                request((permissions, allGranted) -> {
                    if (allGranted) {
                        Intent intent = new Intent(mActivity, NewQRCodeActivity.class);
                        intent.putExtra("card_number", ticketBean.getCard_number());
                        // Integer.parseInt turns "12" into 12 but throws NumberFormatException
                        // when mId is null or is not a decimal integer.
                        intent.putExtra("exam_id", Integer.parseInt(mId));
                        startActivity(intent);
                    } else {
                        // A denial only shows a toast, so the user has to enable camera access by
                        // hand before scanning works.
                        ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the ticket every time the activity returns to the foreground. The button text
        // and layout then reflect the current start and submit state after the user returns from
        // the exam, the scanner or the settings screen.
        loadData();
    }

    private void loadData() {
        // Delegates to getTicket, so each reload is a single ticket request.
        getTicket();
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ticket_download_online_new;
    }

    private void initClick() {
        // Only the static views are wired here; paper-exam address and phone views get their
        // listeners inside getTicket.
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.ticketPosition.setOnClickListener(this);
        mBinding.tvEnterOnlineTest.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id among the three views registered in initClick; any other id falls
        // through and nothing happens.
        switch (v.getId()) {
            case R.id.rlyt_back:
                this.finish();
                break;
            case R.id.ticket_position:
                // Trims the text and removes the "考场位置：" label, so only the location reaches the
                // clipboard; for example "考场位置：A101" becomes "A101".
                String string = mBinding.ticketPosition.getText().toString().trim().replace("考场位置：", "");
                copy(string);
                break;
            case R.id.tv_enter_online_test:
                // Taps are ignored until getTicket has parsed a ticket, because every check below
                // reads ticketBean.
                if (ticketBean == null) {
                    return;
                }
                //当前时间在允许考试时间内正常考试
                if ("0".equals(ticketBean.getTest_official_start()) || ticketBean.getTest_official_start().isEmpty()){
                    // A start value of "0" or empty blocks entry. When the value is not "0",
                    // isEmpty is called on it, so the ticket must carry a non-null start value
                    // here.
                    toast("不在考试时间段");
                    return;
                }
                // A submit flag of 1 blocks a second attempt. The time check runs first, so when
                // both conditions hold the toast shows the time message, while the button text set
                // in getTicket shows the submitted message.
                if (ticketBean.getTest_is_submit() == 1) {
                    toast("已完成本场考试");
                    return;
                }
                // Five permissions are checked before the rationale dialog is decided: storage
                // read/write, audio, phone state and camera.
                String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.CAMERA};
                if (XXPermissions.isGranted(mActivity, permissions)) {
                    // Even when everything is already granted, requestPermission still runs, so
                    // the same callback moves the flow on to the file-access step.
                    requestPermission();
                } else {
                    // Otherwise an explanation comes first, and only its OK button starts the
                    // permission request; cancelling stops the exam entry.
                    MessageDialog.show(mContext, "提示", "存储权限和摄像头权限，用于在线考试系统中人脸识别，考题的上传；录音权限，手机状态权限用于在线考试系统中视唱模块的录音，是否允许？", "允许", "取消")
                            .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    requestPermission();
                                    return false;
                                }
                            });

                }
                break;
        }
    }

    /**
     * 电话权限申请
     */
    private void requestCallPermission() {
        // On a CALL_PHONE grant, dials ticketBean's mobile through CallPhoneUtils. It is only
        // reached from the phone listeners, which are registered after the ticket has loaded and
        // which have already rejected an empty number.
        XXPermissions.with(mActivity).permission(Manifest.permission.CALL_PHONE).
                request((permissions, allGranted) -> {
                    if (allGranted) {
                        CallPhoneUtils.callPhone(mActivity, ticketBean.getMobile());
                    } else {
                        ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                    }
                });
    }

    private void requestPermission() {
        // Requests the storage group, audio, phone state and camera in one call. Only a full grant
        // moves on to requestManagerPermission1; a partial grant ends with the toast and no
        // exam-detail request.
        XXPermissions.with(mActivity).permission(Permission.Group.STORAGE)
                .permission(Manifest.permission.RECORD_AUDIO)
                .permission(Manifest.permission.READ_PHONE_STATE)
                .permission(Manifest.permission.CAMERA)
                .request((permissions, allGranted) -> {
                    if (allGranted) {
                        requestManagerPermission1();
                    } else {
                        ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                    }
                });
    }

    /**
     * 申请文件管理权限
     */
    private void requestManagerPermission1() {
        // Below API 30 the runtime storage grant is enough, so the chain goes straight to
        // getTestDetail.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//如果 API level 大于等于 30 时
            // On API 30 and above, all-files access must already be on. Otherwise the user is sent
            // to settings and no exam-detail request is made in this pass.
            if (!Environment.isExternalStorageManager()) {
                try {
                    // First tries the per-app settings page, addressed by a "package:" URI for
                    // this app and started for a result so onActivityResult can recheck.
                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                    startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
                } catch (Exception e) {
                    LogUtils.e("申请文件管理权限崩溃");
                    e.printStackTrace();
                    // If the per-app page cannot be opened, falls back to the general
                    // all-files-access list. That list is started without a result, so
                    // onActivityResult gets no callback for it.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivity(intent);
                }
            } else {
                // Access is already granted, so the chain continues to the exam-detail request.
                getTestDetail();
            }
        } else {
            getTestDetail();
        }
    }

    /**
     * 获取考试详情
     */
    private void getTestDetail() {
        // Posts the exam id and signId as JSON to the online exam-detail endpoint. A non-empty
        // body is parsed into TestDetailBean and leads to the face-recognition screen; every other
        // outcome keeps the user on the ticket.
        BaseOkHttpClient.newBuilder()
                .addParam("id", mId)
                .addParam("sign_id", signId)
                .url(BaseNetUrlUtils.GET_TEST_TICKET_DETAIL_ONLINE_NEW)
                .json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        Log.e("TAG", "result----->" + result);
                        //没有筛选到考试
                        if (StringUtils.isEmpty(result)) {
                            // An empty body means no exam matched, so the user sees a toast and
                            // stays on the ticket page.
                            com.ixvera.commoncore.utils.ToastUtils.show(mContext, "暂无考试信息");
                            return;
                        }
                        try {
                            TestDetailBean testDetailBean = JSONUtils.jsonString2Bean(result, TestDetailBean.class);
                            if (testDetailBean != null) {
                                Log.e("TAG", "audio_title----->" + testDetailBean.getAudio_title());
                                // FaceRecActivity receives the exam id, signId and parsed detail,
                                // plus four strings read back from TextViews that getTicket filled
                                // and the ticket's sign code. Those views must therefore be
                                // populated before this runs. For example, the major view holds "声
                                // 乐", or "器  乐" followed by the instrument type in parentheses.
                                FaceRecActivity.start(TicketDownloadNewActivity.this, mId, signId, testDetailBean,
                                        mBinding.ticketUserName.getText().toString(), //考生姓名
                                        mBinding.ticketCardNumber.getText().toString(), //准考证号
                                        mBinding.ticketMajor.getText().toString(), //专业
                                        mBinding.ticketTitle.getText().toString(),//考试标题
                                        ticketBean.getSign_unique_code()
                                );
                            } else {
                                com.ixvera.commoncore.utils.ToastUtils.show(mContext, "暂无考试信息");
                            }
                        } catch (Exception e) {
                            // Parse or launch failures are only logged; the user gets no message
                            // and stays on the page.
                            e.printStackTrace();
                            Log.e("TAG", "Exception----->" + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A server-side error shows the server's message but, unlike getTicket's
                        // error path, leaves the page open.
                        com.ixvera.commoncore.utils.ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure is only logged, with no feedback on screen.
                        Log.e("TAG", "Exception----->" + e.getMessage());
                    }
                });
    }

    /**
     * 准考证详情
     */
    private void getTicket() {
        // Fetches the ticket by signId and rebuilds the whole page. Because onResume calls it, it
        // runs on every return and overwrites ticketBean each time.
        BaseOkHttpClient.newBuilder()
                .addParam("id", signId)
                .url(BaseNetUrlUtils.GET_TEST_TICKET_DETAIL)
                .json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        Log.e("onSuccess", "result----->" + result);
                        // An empty body closes the activity, since no action on the page can work
                        // without a ticket.
                        if (StringUtils.isEmpty(result)) {
                            com.ixvera.commoncore.utils.ToastUtils.show(mContext, "暂无准考证信息");
                            finish();
                            return;
                        }
                        try {
                            // ticketBean is assigned before any view update, so listeners and
                            // later requests see the new ticket. If any step below throws, the
                            // catch sets it back to null and closes the page.
                            ticketBean = JSONUtils.jsonString2Bean(result, TicketNewBean.class);
                            if (ticketBean != null) {
                                //纸试
                                if (ticketBean.getExam_type() == 1) {
                                    // Paper exam (exam_type 1) shows the scan button and the QR
                                    // image; any other type hides them along with the four tag
                                    // images.
                                    mBinding.titleBar.rightTitle.setText("扫一扫");
                                    mBinding.titleBar.rightTitle.setVisibility(View.VISIBLE);
                                    mBinding.ivCode.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.titleBar.rightTitle.setVisibility(View.GONE);
                                    mBinding.ivCode.setVisibility(View.GONE);
                                    mBinding.ivTag1.setVisibility(View.GONE);
                                    mBinding.ivTag2.setVisibility(View.GONE);
                                    mBinding.ivTag3.setVisibility(View.GONE);
                                    mBinding.ivTag4.setVisibility(View.GONE);
                                }
                                //文本提示
                                if ("0".equals(ticketBean.getTest_official_start()) || ticketBean.getTest_official_start().isEmpty()) {
                                    //不在考试时间段
                                    mBinding.tvEnterOnlineTest.setText("不在考试时间段");
                                }
                                // The button text is only overwritten when a block applies. The
                                // start-time message is written first and the submitted message
                                // second, so the submitted message wins when both hold; otherwise
                                // the text keeps its current value.
                                if (ticketBean.getTest_is_submit() == 1) {
                                    mBinding.tvEnterOnlineTest.setText("已完成本场考试");
                                }
                                // With a subtitle, the title view shows the title and subtitle on
                                // two lines; without one it shows the title alone.
                                if (StringUtils.isEmpty(ticketBean.getSub_title())) {
                                    mBinding.ticketTitle.setText(ticketBean.getTitle());
                                } else {
                                    mBinding.ticketTitle.setText(ticketBean.getTitle() + "\n" + ticketBean.getSub_title());
                                }
                                // Concatenating an empty string turns a null name into the text
                                // "null" instead of passing null to setText; the same pattern
                                // recurs for the other fields below.
                                mBinding.ticketUserName.setText(ticketBean.getUser_name() + "");
                                // Sex code 1 shows 男; any other value, including 0, shows 女.
                                mBinding.ticketSex.setText(ticketBean.getSex() == 1 ? "男" : "女");
                                mBinding.ticketSchoolName.setText(ticketBean.getSchool_name() + "");
                                mBinding.ticketCardNumber.setText(ticketBean.getCard_number());
                                // An is_comment of 1 shows the comment marker; every other value
                                // hides it.
                                if (ticketBean.getIs_comment() == 1) {
                                    mBinding.ticketIsComment.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.ticketIsComment.setVisibility(View.GONE);
                                }
                                mBinding.ticketSite.setText(ticketBean.getSite() + "");
                                mBinding.ticketRoom.setText("笔试考场：" + ticketBean.getRoom());
                                // Holds the main-subject label. It is set in the
                                // vocal/instrumental branch below, assigned again with the same
                                // value in the electronic-exam branch, and written to ticketMajor
                                // at the end.
                                String major;
                                //声乐为主
                                if (ticketBean.getMajor() == 1) {
                                    // major 1 means vocal is the main subject: vocal pieces fill
                                    // the main rows, instrumental pieces fill the sub rows, and
                                    // the sub-major label carries the instrument type in
                                    // parentheses. Any other value swaps the roles and uses a
                                    // plain sub label.
                                    major = "声  乐";
                                    mBinding.ticketMainOneName.setText(ticketBean.getVocal_name_one() + "");
                                    mBinding.ticketMainTowName.setText(ticketBean.getVocal_name_two() + "");
                                    SpanUtils.with(mBinding.ticketSubMajor)
                                            .append("副  项： 器  乐").setForegroundColor(Color.parseColor("#333333"))
                                            .append("(" + ticketBean.getInstrumental_type() + ")").setForegroundColor(Color.parseColor("#333333"))
                                            .create();
                                    mBinding.ticketSubOneName.setText(ticketBean.getInstrumental_name_one() + "");
                                    mBinding.ticketSubTowName.setText(ticketBean.getInstrumental_name_two() + "");
                                } else {
                                    //器乐为主
                                    major = "器  乐";
                                    mBinding.ticketMainOneName.setText(ticketBean.getInstrumental_name_one() + "");
                                    mBinding.ticketMainTowName.setText(ticketBean.getInstrumental_name_two() + "");
                                    mBinding.ticketSubMajor.setText("副  项： 声  乐");
                                    mBinding.ticketSubOneName.setText(ticketBean.getVocal_name_one() + "");
                                    mBinding.ticketSubTowName.setText(ticketBean.getVocal_name_two() + "");
                                }
                                //纸试
                                if (ticketBean.getExam_type() == 1) {
                                    // Paper exam: hides the submit-time row and shows the venue,
                                    // phone, contact and site rows, using the offline block llXxks
                                    // instead of llXsks. The two time rows show the face-interview
                                    // time and the written time.
                                    mBinding.llSubmitTime.setVisibility(View.GONE);
                                    mBinding.llAddressInfo.setVisibility(View.VISIBLE);
                                    mBinding.llTicketPhone.setVisibility(View.VISIBLE);
                                    mBinding.llTicketContacts.setVisibility(View.VISIBLE);
                                    mBinding.llTicketSite.setVisibility(View.VISIBLE);
                                    mBinding.tvYsqmText.setVisibility(View.VISIBLE);
                                    mBinding.tvYsqmSub.setVisibility(View.GONE);
                                    mBinding.tvYsqmMain.setVisibility(View.GONE);
                                    mBinding.tvYsqmText.setVisibility(View.VISIBLE);
                                    mBinding.ticketTime1.setText(ticketBean.getFaces_time() + "");
                                    mBinding.ticketWritten1.setText(ticketBean.getWritten_time());
                                    // The site row joins site and room with two spaces, for
                                    // example "Hall A  Room 3".
                                    mBinding.tvTicketSite.setText(ticketBean.getSite() + "  " + ticketBean.getRoom());
                                    mBinding.llXsks.setVisibility(View.GONE);
                                    mBinding.llXxks.setVisibility(View.VISIBLE);
                                    mBinding.ticketAddress.setText(ticketBean.getAddress());
                                    mBinding.ticketPhone.setText(ticketBean.getMobile());
                                    mBinding.ticketContactsName.setText(ticketBean.getSite_user_name());
                                    //地址复制
                                    mBinding.ivTicketAddressCopy.setOnClickListener(view -> {
                                        // The copy icon and the address text both copy the same
                                        // address. An empty or null address gives a toast instead
                                        // of copying.
                                        if(TextUtils.isEmpty(ticketBean.getAddress())) {
                                            toast("地址为空");
                                        } else {
                                            CommonUtil.copy(mActivity, ticketBean.getAddress());
                                            ToastUtil.toast("已复制到到剪切板", mContext);
                                        }
                                    });
                                    mBinding.ticketAddress.setOnClickListener(view -> {
                                        if(TextUtils.isEmpty(ticketBean.getAddress())) {
                                            toast("地址为空");
                                        } else {
                                            CommonUtil.copy(mActivity, ticketBean.getAddress());
                                            ToastUtil.toast("已复制到到剪切板", mContext);
                                        }
                                    });
                                    //电话权限
                                    mBinding.ivTicketPhone.setOnClickListener(view -> {
                                        // Tapping the phone icon or the number starts the
                                        // CALL_PHONE flow. The rationale dialog appears only while
                                        // the permission is not yet granted; otherwise the flow
                                        // goes straight to requestCallPermission.
                                        if(TextUtils.isEmpty(ticketBean.getMobile())) {
                                            toast("手机号为空");
                                        } else {
                                            String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
                                            if (XXPermissions.isGranted(mActivity, permissions)) {
                                                requestCallPermission();
                                            } else {
                                                MessageDialog.show(mContext, "提示", "拨号权限，用于拨打手机号码，是否允许？", "允许", "取消")
                                                        .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                                            @Override
                                                            public boolean onClick(BaseDialog baseDialog, View v) {
                                                                requestCallPermission();
                                                                return false;
                                                            }
                                                        });
                                            }
                                        }

                                    });
                                    mBinding.ticketPhone.setOnClickListener(view -> {
                                        if(TextUtils.isEmpty(ticketBean.getMobile())) {
                                            toast("手机号为空");
                                        } else {
                                            String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
                                            if (XXPermissions.isGranted(mActivity, permissions)) {
                                                requestCallPermission();
                                            } else {
                                                MessageDialog.show(mContext, "提示", "拨号权限，用于拨打手机号码，是否允许？", "允许", "取消")
                                                        .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                                            @Override
                                                            public boolean onClick(BaseDialog baseDialog, View v) {
                                                                requestCallPermission();
                                                                return false;
                                                            }
                                                        });
                                            }
                                        }
                                    });
                                    // Copies the contact number to the clipboard, with the same
                                    // empty-number guard as the dial actions.
                                    mBinding.ivTicketPhoneCopy.setOnClickListener(view -> {
                                        if(TextUtils.isEmpty(ticketBean.getMobile())) {
                                            toast("手机号为空");
                                        } else {
                                            CommonUtil.copy(mActivity, ticketBean.getMobile());
                                            ToastUtil.toast("已复制到到剪切板", mContext);
                                        }
                                    });
                                    // Loads the ticket image into ivAddress and the address image
                                    // into ticketImage, passing the app logo resource with each
                                    // call.
                                    ImageUtils.getPic(ticketBean.getImage(), mBinding.ivAddress, mContext, R.mipmap.app_logo);
                                    ImageUtils.getPic(ticketBean.getAddress_image(), mBinding.ticketImage, mContext, R.mipmap.app_logo);
                                    //音乐教育
                                    if (ticketBean.getMusic_type() == 1) {
                                        mBinding.ticketText1.setVisibility(View.GONE);
                                    } else {
                                        mBinding.ticketText1.setVisibility(View.GONE);
                                    }
                                } else {//电子试卷
                                    // Electronic exam: majorLabel is derived from the same major
                                    // value as the label chosen above and is assigned to major at
                                    // the end of this branch.
                                    String majorLabel = ticketBean.getMajor() == 1 ? "声  乐" : "器  乐";

                                    // The first time row is relabeled as exam time and shows
                                    // official_time; the second shows yueli_time.
                                    mBinding.tvFaceType.setText("考试时间：");
                                    mBinding.ticketTime1.setText(ticketBean.getOfficial_time() + "");
                                    mBinding.ticketWritten1.setText(ticketBean.getYueli_time());

                                    // Hides the venue, phone and contact rows and shows the online
                                    // block llXsks instead of llXxks, along with the submit-time
                                    // row.
                                    mBinding.llSubmitTime.setVisibility(View.VISIBLE);
                                    mBinding.llAddressInfo.setVisibility(View.GONE);
                                    mBinding.llTicketPhone.setVisibility(View.GONE);
                                    mBinding.llTicketContacts.setVisibility(View.GONE);
                                    mBinding.llTicketSite.setVisibility(View.GONE);
                                    mBinding.llXsks.setVisibility(View.VISIBLE);
                                    mBinding.llXxks.setVisibility(View.GONE);

                                    mBinding.ticketText1.setVisibility(View.GONE);
                                    // Piece labels are filled here for both music types, and the
                                    // block after this branch fills them again from the same
                                    // fields. In every path of both branches, tvYsqmText ends up
                                    // visible while the main and sub piece views are hidden.
                                    if (ticketBean.getMusic_type() == 1) {
                                        if (ticketBean.getMajor() == 1) {
                                            mBinding.tvYsqmMain.setText("应试曲目：" + ticketBean.getAdd_vocal_name());
                                            mBinding.tvYsqmSub.setText("应试曲目：" + ticketBean.getAdd_instrumental_name());
                                        } else {
                                            mBinding.tvYsqmMain.setText("应试曲目：" + ticketBean.getAdd_instrumental_name());
                                            mBinding.tvYsqmSub.setText("应试曲目：" + ticketBean.getAdd_vocal_name());
                                        }
                                        mBinding.tvYsqmText.setVisibility(View.VISIBLE);
                                        mBinding.tvYsqmSub.setVisibility(View.GONE);
                                        mBinding.tvYsqmMain.setVisibility(View.GONE);
                                    } else {
                                        mBinding.tvYsqmText.setVisibility(View.VISIBLE);
                                        mBinding.tvYsqmSub.setVisibility(View.GONE);
                                        mBinding.tvYsqmMain.setVisibility(View.GONE);
                                        if (ticketBean.getMajor() == 1) {
                                            mBinding.tvYsqmMain.setText("应试曲目：" + ticketBean.getAdd_vocal_name());
                                        } else {
                                            mBinding.tvYsqmMain.setText("应试曲目：" + ticketBean.getAdd_instrumental_name());
                                        }
                                    }
                                    // The practice-test row shows online_text_desc; a null value
                                    // appears as "null" because of the string concatenation.
                                    mBinding.tvPracticeTestTime.setText(ticketBean.getOnline_text_desc() + "");
                                    major = majorLabel;
                                }
                                //是否多操作
                                if (ticketBean.getMusic_type() == 1) {
                                    //应试曲目
                                    if (ticketBean.getMajor() == 1) {
                                        // music_type 1 fills both the main and sub piece labels
                                        // from the chosen vocal and instrumental names, ordered by
                                        // which subject is main; other types fill only the main
                                        // label.
                                        mBinding.tvYsqmMain.setText("应试曲目：" + ticketBean.getAdd_vocal_name());//声乐
                                        mBinding.tvYsqmSub.setText("应试曲目：" + ticketBean.getAdd_instrumental_name());//器乐

                                    } else {
                                        mBinding.tvYsqmMain.setText("应试曲目：" + ticketBean.getAdd_instrumental_name());
                                        mBinding.tvYsqmSub.setText("应试曲目：" + ticketBean.getAdd_vocal_name());
                                    }
                                    //选中
                                    if (ticketBean.getMajor() == 1) {
                                        // Each chosen piece is compared with the two listed
                                        // options, and the matching row's check mark shows while
                                        // the other hides. If both comparisons match, the second
                                        // one wins; if neither matches, both marks keep their
                                        // previous visibility. For example, options "A" and "B"
                                        // with chosen "B" show only ivMainSelectTwo. equals is
                                        // called on the listed names, so they must not be null.
                                        if (ticketBean.getVocal_name_one().equals(ticketBean.getAdd_vocal_name())) {
                                            mBinding.ivMainSelectOne.setVisibility(View.VISIBLE);
                                            mBinding.ivMainSelectTwo.setVisibility(View.GONE);
                                        }
                                        if (ticketBean.getVocal_name_two().equals(ticketBean.getAdd_vocal_name())) {
                                            mBinding.ivMainSelectOne.setVisibility(View.GONE);
                                            mBinding.ivMainSelectTwo.setVisibility(View.VISIBLE);
                                        }
                                        if (ticketBean.getInstrumental_name_one().equals(ticketBean.getAdd_instrumental_name())) {
                                            mBinding.ivSubSelectOne.setVisibility(View.VISIBLE);
                                            mBinding.ivSubSelectTwo.setVisibility(View.GONE);
                                        }
                                        if (ticketBean.getInstrumental_name_two().equals(ticketBean.getAdd_instrumental_name())) {
                                            mBinding.ivSubSelectOne.setVisibility(View.GONE);
                                            mBinding.ivSubSelectTwo.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        // With instrumental as main, the instrumental choice
                                        // drives the main check marks and the vocal choice drives
                                        // the sub check marks.
                                        if (ticketBean.getInstrumental_name_one().equals(ticketBean.getAdd_instrumental_name())) {
                                            mBinding.ivMainSelectOne.setVisibility(View.VISIBLE);
                                            mBinding.ivMainSelectTwo.setVisibility(View.GONE);
                                        }
                                        if (ticketBean.getInstrumental_name_two().equals(ticketBean.getAdd_instrumental_name())) {
                                            mBinding.ivMainSelectOne.setVisibility(View.GONE);
                                            mBinding.ivMainSelectTwo.setVisibility(View.VISIBLE);
                                        }
                                        if (ticketBean.getVocal_name_one().equals(ticketBean.getAdd_vocal_name())) {
                                            mBinding.ivSubSelectOne.setVisibility(View.VISIBLE);
                                            mBinding.ivSubSelectTwo.setVisibility(View.GONE);
                                        }
                                        if (ticketBean.getVocal_name_two().equals(ticketBean.getAdd_vocal_name())) {
                                            mBinding.ivSubSelectOne.setVisibility(View.GONE);
                                            mBinding.ivSubSelectTwo.setVisibility(View.VISIBLE);
                                        }
                                    }
                                } else {
                                    // Single-subject case: only the main label and main check
                                    // marks are updated, and the sub check marks are not touched.
                                    if (ticketBean.getMajor() == 1) {
                                        mBinding.tvYsqmMain.setText("应试曲目：" + ticketBean.getAdd_vocal_name());
                                        if (ticketBean.getVocal_name_one().equals(ticketBean.getAdd_vocal_name())) {
                                            mBinding.ivMainSelectOne.setVisibility(View.VISIBLE);
                                            mBinding.ivMainSelectTwo.setVisibility(View.GONE);
                                        }
                                        if (ticketBean.getVocal_name_two().equals(ticketBean.getAdd_vocal_name())) {
                                            mBinding.ivMainSelectOne.setVisibility(View.GONE);
                                            mBinding.ivMainSelectTwo.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        mBinding.tvYsqmMain.setText("应试曲目：" + ticketBean.getAdd_instrumental_name());
                                        if (ticketBean.getInstrumental_name_one().equals(ticketBean.getAdd_instrumental_name())) {
                                            mBinding.ivMainSelectOne.setVisibility(View.VISIBLE);
                                            mBinding.ivMainSelectTwo.setVisibility(View.GONE);
                                        }
                                        if (ticketBean.getInstrumental_name_two().equals(ticketBean.getAdd_instrumental_name())) {
                                            mBinding.ivMainSelectOne.setVisibility(View.GONE);
                                            mBinding.ivMainSelectTwo.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                                //单操  音乐表演
                                if (ticketBean.getMusic_type() == 1) {
                                    // music_type 1 is labeled music education and shows the
                                    // sub-major line and sub layout; any other value is labeled
                                    // music performance and hides both. ticketMajorJb is hidden on
                                    // every path.
                                    mBinding.ticketTitleType.setText("音乐教育");
                                    if (ticketBean.getIs_both() == 1) {
                                        mBinding.ticketMajorJb.setVisibility(View.GONE);//两人操作
                                    } else {
                                        mBinding.ticketMajorJb.setVisibility(View.GONE);//一人操作
                                    }
                                    mBinding.ticketSubMajor.setVisibility(View.VISIBLE);
                                    mBinding.ticketSubLayout.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.ticketTitleType.setText("音乐表演");
                                    mBinding.ticketSubMajor.setVisibility(View.GONE);
                                    mBinding.ticketSubLayout.setVisibility(View.GONE);
                                    mBinding.ticketMajorJb.setVisibility(View.GONE);
                                }
                                // Vocal main shows the plain label. Instrumental main appends the
                                // instrument type in parentheses in the same dark colour, so a
                                // type "X" gives "器  乐(X)".
                                if (ticketBean.getMajor() == 1) {
                                    mBinding.ticketMajor.setText(major);
                                } else {
                                    SpanUtils.with(mBinding.ticketMajor)
                                            .append(major).setForegroundColor(Color.parseColor("#333333"))
                                            .append("(" + ticketBean.getInstrumental_type() + ")").setForegroundColor(Color.parseColor("#333333"))
                                            .create();
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while parsing or binding clears ticketBean so the
                            // guarded actions stay inactive, then shows the no-ticket toast and
                            // closes the page.
                            e.printStackTrace();
                            ticketBean = null;
                            com.ixvera.commoncore.utils.ToastUtils.show(mContext, "暂无准考证信息");
                            finish();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A server-side error on the ticket request shows the message and closes
                        // the page, because the ticket cannot be shown.
                        com.ixvera.commoncore.utils.ToastUtils.show(mContext, msg);
                        finish();
                    }

                    // A network failure does nothing, so the page keeps whatever the layout or an
                    // earlier load shows.
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Puts the text on the system clipboard as plain text with the label "Label" and shows a
     * success toast. It is used by the position text, and an empty string is copied unchanged.
     */
    private void copy(String content) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        //创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", content);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        com.ixvera.commoncore.utils.ToastUtils.show(mContext, "复制成功");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the all-files-access request is handled here: on API 30 and above it reminds the
        // user if access is still off. The exam-detail request is not resumed from here, so the
        // user taps the enter button again, which reruns the checks and the permission chain.
        if (requestCode == REQUEST_MANAGER_PERMISSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {// 如果 API 等级 >= 30
                if (!Environment.isExternalStorageManager()) {
                    toast("请在应用管理中打开“文件访问”权限！");
                }
            }
        }
    }
}
