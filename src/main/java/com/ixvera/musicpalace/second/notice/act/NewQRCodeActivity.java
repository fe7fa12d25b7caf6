/*
 * Scans QR codes with the camera view and acts on the decoded text. The camera permission is
 * checked first; if it is missing, the page shows a prompt and asks for it, and it can send the
 * user to the system settings page, where initData runs only once the permission is granted.
 * initData makes this activity the scan delegate, so decoded text reaches scanQRCode. There, text
 * starting with "yydt-" is looked up as a user through the IM SDK's friendship manager, text
 * starting with "group-" asks the server to add the current user to that group, and text equal to
 * the exam id from the intent uploads a check-in with the card number. onStart, onStop and
 * onDestroy keep the camera in step with the activity lifecycle.
 */
package com.ixvera.musicpalace.second.notice.act;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.utils.NumberUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityNewQrCodeBinding;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/***
 *
 * 新的扫一扫页面
 *
 *
 */
public class NewQRCodeActivity extends BaseActivity<ActivityNewQrCodeBinding> implements QRCodeView.Delegate {

    private int requestCode = 200;
    /**
     * Stays 0 when the intent has no exam_id extra; scanQRCode compares the decoded text with this
     * value as a string.
     */
    private int exam_id;//当前试卷id
    /**
     * Stays null when the intent has no card_number extra; it is only read when the check-in
     * upload is built.
     */
    private String card_number;//打卡信息

    /**
     * Restarts preview and spotting each time the page returns to the foreground, paired with
     * stopCamera in onStop; decoded results only arrive once initData has attached the delegate.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mBinding.zxingview.startCamera();
        mBinding.zxingview.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        // The camera is stopped before the superclass handles onStop.
        mBinding.zxingview.stopCamera();
        super.onStop();
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initViewsAndEvents() {
        // Both extras are read before the permission check, so they are already set whichever path
        // later starts scanning.
        if (getIntent().hasExtra("card_number")){
            card_number = getIntent().getStringExtra("card_number");
        }
        if (getIntent().hasExtra("exam_id")){
            exam_id = getIntent().getIntExtra("exam_id",0);
        }
        LogUtils.e("exam_id = "+exam_id);

        initView();
        initClick();

        //检查权限
        String[] permission = {
                Manifest.permission.CAMERA//相机权限
        };
        // When the permission is already granted, scanning starts at once. Otherwise the prompt
        // text is shown, and initData waits for the grant callback below or for the settings round
        // trip handled in onActivityResult.
        boolean granted = XXPermissions.isGranted(mActivity, permission);
        if (granted) {
            //已经授权权限
            initData();
        } else {
            //未授权权限
            mBinding.tvProm.setVisibility(View.VISIBLE);
            mBinding.tvProm.setText("音乐殿堂获取相机权限\n在下方选择允许后，您可以使用选择扫一扫识别二维码等功能。您还可以在其他场景中访问摄像头进行拍摄照片和视频");
            //请求授权
            requestManagerPermission();
        }

    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> finish());
    }

    /**
     * 用户授权
     */
    private void requestManagerPermission() {
        XXPermissions.with(mActivity)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Log.e("TAG" , "requestManagerPermission: 000");
                        // all is true only when every requested permission was granted; otherwise
                        // a toast is shown and scanning stays off.
                        if (all) {
                            //已经授权
                            mBinding.tvProm.setVisibility(View.GONE);
                            initData();

                        } else {
                            //拒绝授权
                            Log.e("TAG" , "requestManagerPermission: 111");
                            ToastUtils.showCustom(mActivity, "需要开启相机权限，以正常使用替换头像，扫一扫和发布视频等功能");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        //申请错误
                        Log.e("TAG" , "onDenied: 123123");
                        // On denial a dialog offers two choices. "Go to settings" opens the
                        // permission page for the denied permissions, and its result comes back
                        // through onActivityResult. Cancel closes this page.
                        MessageDialog.show(mContext, "提示", "在设置-应用-音乐殿堂开启相机权限，用于扫一扫、选取相册照片，识别好友二维码添加好友等功能", "去设置", "取消")
                                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        XXPermissions.startPermissionActivity(NewQRCodeActivity.this, permissions);
                                        return false;
                                    }
                                })
                                .setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog dialog, View v) {
                                        finish();
                                        return false;
                                    }
                                });
                    }
                });
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only logs the result; the permission outcome is handled by the XXPermissions callbacks
        // in requestManagerPermission.
        Log.e("TAG" , "onRequestPermissionsResult: "+requestCode+"1111"+grantResults);
    }

    @Override
    protected void initData() {
        // The delegate is set before spotting starts, so the first decoded code already reaches
        // onScanQRCodeSuccess.
        mBinding.zxingview.setDelegate(this);
        mBinding.zxingview.startCamera();
        mBinding.zxingview.startSpotAndShowRect();
    }

    @Override
    protected void onDestroy() {
        // The scanner view is released before the superclass tears the activity down.
        mBinding.zxingview.onDestroy();
        super.onDestroy();
    }

    /**
     * 震动
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }


    @Override
    public void onScanQRCodeSuccess(String result) {
        scanQRCode(result);
    }

    /**
     * 进行扫码后的操作
     */
    private void scanQRCode(String result) {
        LogUtils.e("扫码结果 = "+result + " exam_id = "+exam_id);
        // The branches are tested in order: "yydt-" prefix, then "group-" prefix, then an exact
        // match with the exam id. Text that fits none of them triggers no action.
        if (result.startsWith("yydt-")){
            //扫码的用户id
            List<String> uerIds = new ArrayList<>();
            // The whole scanned text, including the "yydt-" prefix, is used as the user id, both
            // for this lookup and for the route extra below.
            uerIds.add(result);
            //查询好友信息
            V2TIMManager.getFriendshipManager().getFriendsInfo(uerIds, new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
                @Override
                public void onSuccess(List<V2TIMFriendInfoResult> v2TIMFriendInfoResults) {

                    V2TIMFriendInfoResult v2TIMFriendInfoResult = v2TIMFriendInfoResults.get(0);
                    Bundle bundle = new Bundle();
                    // With relation 0 the serialized lookup result is passed to
                    // NewFriendInfoActivity. Relation 1 falls through to 3 and opens the user-info
                    // route with the scanned id. Relation 2 and any other value do nothing. This
                    // branch never calls finish, so the scan page stays on the back stack.
                    switch (v2TIMFriendInfoResult.getRelation()) {
                        case 0:
                            //无关系
                            Intent intent = new Intent(mActivity, NewFriendInfoActivity.class);
                            bundle.putSerializable("result", v2TIMFriendInfoResult);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            break;
                        case 1:
                            //好友关系
                        case 3:
                            //双向关系
                            ARouter.getInstance().build("/main/my_user_info").withString("userId", result).navigation();
                            break;
                        case 2:
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onError(int code, String desc) {
                    // Shows the SDK's error description as a toast.
                    com.ixvera.commoncore.utils.ToastUtils.show(mActivity, desc);

                }
            });

        }  else if (result.startsWith("group-")) {
            //直接发送加入群组请求
            if (result.startsWith("group-")){
                //群聊
                String groupId = result.substring(6, result.length());
                LogUtils.e("群id = "+groupId+"  是否可以转double = "+ NumberUtils.isFormatDouble(groupId)+"    "+NumberUtils.isFormatDouble(groupId));
                // groupId is the text after the six-character "group-" prefix. For example,
                // "group-42" sends id 42, while "group-abc" fails isFormatInt and sends id 0.
                int id = NumberUtils.isFormatInt(groupId) ? Integer.parseInt(groupId) : 0;
                // Posts the group id and the current user's id as JSON to the invitation endpoint;
                // the callbacks only show a toast.
                BaseOkHttpClient.newBuilder().addParam("id", id + "")
                        .addParam("user_id", MusicPalaceApplication.mPreferenceProvider.getUId() + "")
                        .url(BaseNetUrlUtils.CLASS_INVITATION_MEMBER)
                        .json()
                        .build().enqueue(mContext, new HttpBaseCallBack<String>(){
                    @Override
                    public void onSuccess(String data, String msg) {

                        ToastUtil.toastShortMessage("已加入群组");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        com.ixvera.commoncore.utils.ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        com.ixvera.commoncore.utils.ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
            }
            // finish runs right after the request is queued, not after it returns, so the toasts
            // from the callbacks appear after the page has started closing.
            finish();

        }else if (result.equals("" + exam_id)){
            //上传打卡信息

            BaseOkHttpClient.newBuilder()
                    .addParam("card_number", ""+card_number)
                    .addParam("exam_id", exam_id)
                    .url(BaseNetUrlUtils.GET_RANDOM_MUSIC)
                    .json()
                    .build().enqueue(mContext, new HttpBaseCallBack<String>() {
                @Override
                public void onSuccess(String data, String msg) {
                    ToastUtil.toastShortMessage("扫码成功");
                    // Success, error and failure all show a message and then close the page, so
                    // one matching scan ends the flow.
                    finish();
                }

                @Override
                public void onError(int code, String msg) {
                    com.ixvera.commoncore.utils.ToastUtils.show(mContext, msg);
                    finish();
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    com.ixvera.commoncore.utils.ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    finish();
                }
            });

        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // A camera open failure is only logged; the user sees no message.
        Log.e("TAG" , "打开相机出错");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e("TAG" , "onActivityResult: "+requestCode+"resultCode"+resultCode);
        // REQUEST_CODE is the return from the settings page opened by startPermissionActivity.
        // If the camera is still not granted, the page closes.
        if (requestCode == XXPermissions.REQUEST_CODE){
            if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
                //进行扫码操作
                initData();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = mBinding.zxingview.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        // The darkness hint is appended only when it is absent, so repeated dark callbacks add it
        // once. When the scene is bright again, the tip text is cut at the hint's first index. For
        // example, a tip of "Align code" becomes "Align code" followed by the hint while dark,
        // then goes back to "Align code".
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mBinding.zxingview.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mBinding.zxingview.getScanBoxView().setTipText(tipText);
            }
        }
    }

    private void initView() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_new_qr_code;
    }


    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
}
