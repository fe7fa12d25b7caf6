/*
 * Class settings screen: edits the class name and photo, saves the member's real name, toggles
 * pinning, and deletes the class. initData reads the group extras, disables name and photo editing
 * and hides the exit button for non-admins, and sets the pin switch from the isTop extra before
 * attaching its listener. Picking a photo uploads it at once and keeps the returned id in mPhoto;
 * the submit button then sends the real name and, when the name or photo changed, the class name
 * with that photo id. Pin changes hit the top endpoint immediately, and a network failure resets
 * the switch.
 */
package com.ixvera.musicpalace.second.myclass.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.ixvera.base.utils.NumberUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.UploadPictureBean;
import com.ixvera.musicpalace.databinding.ActivityNewSettingBinding;
import com.ixvera.picture.selectgvimage.SelectImageTools;
import com.blankj.utilcode.util.LogUtils;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.connect.UserInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 班级设置页面
 */
public class NewSettingActivity extends BaseActivity<ActivityNewSettingBinding> implements View.OnClickListener {

    private List<String> mShowList = new ArrayList<>();
    /**
     * Id of the photo uploaded on this screen, kept as a string; it stays empty until an upload
     * succeeds, and submit uses that emptiness to tell whether the photo changed.
     */
    private String mPhoto = "";
    /**
     * Either "group-" followed by digits or a bare id; submit and deleteGroup both normalise it
     * before sending.
     */
    private String mGroupId = "";
    private long mJGGroupId;
    /**
     * Last class name known to be saved; submit compares the edited name with it and updates it
     * after a successful save.
     */
    private String mGroupName = "";

    private UserInfo mUserInfo;

    private boolean isAdmin = false;      //是否是管理员

    /**
     * Pin state from the intent: 0 means not pinned, any other value turns the switch on.
     */
    private int mIsTop = 0;     //群置顶

    /**
     * True only while a failed pin request resets the switch, so the listener ignores that
     * programmatic change instead of sending another request.
     */
    private boolean mRevertingTop = false;

    @Override
    protected void initViewsAndEvents() {

        initClick();


    }


    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("班级设置");

        mGroupId = getIntent().getStringExtra("groupId");
        mGroupName = getIntent().getStringExtra("groupName");
        mIsTop = getIntent().getIntExtra("isTop", 0); //是否置顶
        isAdmin = getIntent().getBooleanExtra("admin", false);
        mJGGroupId = getIntent().getLongExtra("jgGroupId", 0);


        mBinding.edtName.setText("" + mGroupName);
        ImageUtils.getPic("" + getIntent().getStringExtra("groupPhoto"), mBinding.ivPhoto, mContext, R.mipmap.ic_create_class_photo);

        // Non-admins can view but not rename the class, change the photo, or use the exit button.
        if (!isAdmin) {
            mBinding.edtName.setEnabled(false);
            mBinding.ivPhoto.setEnabled(false);
            mBinding.btnExit.setVisibility(View.GONE);
        }


        // The switch is set before its listener is attached below, so restoring the initial state
        // never triggers a pin request.
        if (mIsTop == 0) {
            mBinding.stTopOpen.setChecked(false);
        } else {
            mBinding.stTopOpen.setChecked(true);
        }


        mBinding.stDisturbOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

            }
        });

        mBinding.stTopOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (mRevertingTop) {
                    return;
                }
                // The server takes type 1 to pin and type 2 to unpin.
                if (isChecked) {
                    setTop(mGroupId, 1);
                } else {
                    setTop(mGroupId, 2);
                }
            }
        });


    }


    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.ivPhoto.setOnClickListener(this);
        mBinding.btnDelete.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
        mBinding.btnExit.setOnClickListener(this);
        mBinding.rlJubao.setOnClickListener(this);

    }


    /**
     * 置顶
     */
    private void setTop(String id, int type) {
        // The switch already shows the requested state, so onSuccess has nothing to update.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.CLASS_SETTING_TOP)
                .addParam("group_id", "" + id)
                .addParam("type", "" + type) //1  置顶
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {

            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast(getString(R.string.toast_service_error));
                // The flag wraps setChecked so the listener returns early; a failed pin (type 1)
                // sets the switch back to off and a failed unpin (type 2) back to on.
                mRevertingTop = true;
                mBinding.stTopOpen.setChecked(type != 1);
                mRevertingTop = false;

            }
        });
    }


    /**
     * Shows a prompt when the real name is blank; else saves it as the member's name, then the
     * class name and photo.
     */
    private void updateRealName() {
        String realName = mBinding.edtRealName.getText().toString().trim();
        if (StringUtils.isEmpty(realName)) {
            ToastUtils.show(mContext, "请输入真实姓名");
            return;
        }
        // Both requests are enqueued independently; submit does not wait for the real-name result
        // and runs its own name check.
        updateNickname(realName);
        submit();
    }

    /**
     * 更新昵称
     */
    private void updateNickname(String nickName) {

        // The real name travels in the class_name parameter together with the group id.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.CLASS_UPDATE_NICKNAME)
                .addParam("group_id", "" + mGroupId)
                .addParam("class_name", "" + nickName)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {

                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast(getString(R.string.toast_service_error));
                    }

                });

    }


    private void submit() {
        final String name = mBinding.edtName.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            toast("请输入班级名称");
            return;
        }

        // Nothing to save when no photo was uploaded here and the name equals mGroupName, so
        // success is reported without a request.
        if (StringUtils.isEmpty(mPhoto) && mGroupName.equals(name)) {
            ToastUtils.show(mContext, "修改成功");
            return;
        }

        int myGroup = 0;
        // Example: "group-123" strips the six-character prefix and sends "123"; "group-abc" is not
        // an int, so myGroup stays 0 and the raw "group-abc" is sent; a bare "45" sends "45".
        if (mGroupId.startsWith("group-")) {
            String idS = mGroupId.substring(6, mGroupId.length());
            LogUtils.e("群id = " + idS + "  是否可以转double = " + NumberUtils.isFormatDouble(idS) + "    " + NumberUtils.isFormatDouble(idS));
            if (NumberUtils.isFormatInt(idS)) {
                myGroup = Integer.parseInt(idS);
            }
        } else {
            if (NumberUtils.isFormatInt(mGroupId)) {
                myGroup = Integer.parseInt(mGroupId);
            }
        }

        String groupIds = "";
        if (myGroup == 0) {
            groupIds = mGroupId;
        } else {
            groupIds = myGroup + "";
        }

        // The wait dialog is dismissed in each of the three callbacks.
        WaitDialog.show(mContext, "加载中...");
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(BaseNetUrlUtils.CLASS_EDITOR_DATA);
        builder.addParam("id", "" + groupIds);
        // image_id is sent empty when no new photo was uploaded.
        if (!StringUtils.isEmpty(mPhoto)) {
            builder.addParam("image_id", "" + mPhoto);
        } else {
            builder.addParam("image_id", "");
        }
        builder.addParam("title", "" + name)
                .json()
                .post().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                WaitDialog.dismiss();
                // Updating the saved name makes a repeat submit with the same name take the
                // no-change shortcut.
                mGroupName = name;
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int code, String msg) {
                WaitDialog.dismiss();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                WaitDialog.dismiss();
                toast(getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * 头像上传
     */
    private void uploadPhoto(List<String> result) {
        WaitDialog.show(mContext, "");
        // Each path is added as a "file[]" part named after its file, but only the first returned
        // id is kept.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.UPLOAD_UPLOAD_IMG);
        for (int i = 0; i < result.size(); i++) {
            builder.addFile("file[]", "" + new File(result.get(i)).getName(), new File(result.get(i)));
            Log.e("TAG", "PATH=" + result.get(i));
        }
        builder.post()
                .build()
                .enqueue(this, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        WaitDialog.dismiss();
                        List<UploadPictureBean> arrayList = JSONUtils.jsonString2Beans(result, UploadPictureBean.class);
                        // An empty or unparsable reply leaves mPhoto unchanged, so submit keeps
                        // treating the photo as unchanged.
                        if (arrayList == null || arrayList.size() == 0) {
                            toast("上传失败！");
                            return;
                        }
                        if (arrayList.size() > 0) {
                            mPhoto = arrayList.get(0).getId() + "";
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        WaitDialog.dismiss();
                        toast("上传失败！");
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void deleteGroup() {
        // Same id normalisation as submit: a "group-" prefix is stripped and a non-integer id is
        // sent as it stands.
        int myGroup = 0;
        if (mGroupId.startsWith("group-")) {
            String idS = mGroupId.substring(6, mGroupId.length());
            LogUtils.e("群id = " + idS + "  是否可以转double = " + NumberUtils.isFormatDouble(idS) + "    " + NumberUtils.isFormatDouble(idS));
            if (NumberUtils.isFormatInt(idS)) {
                myGroup = Integer.parseInt(idS);
            }
        } else {
            if (NumberUtils.isFormatInt(mGroupId)) {
                myGroup = Integer.parseInt(mGroupId);
            }
        }

        String groupIds = "";
        if (myGroup == 0) {
            groupIds = mGroupId;
        } else {
            groupIds = myGroup + "";
        }

        BaseOkHttpClient
                .newBuilder()
                .addParam("id", "" + groupIds)
                .url(BaseNetUrlUtils.CLASS_DELETE_GROUP)
                .json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // On success the chat screen is closed through AppManager and this screen
                        // finishes too.
                        ToastUtils.show(mContext, msg);
                        AppManager.getInstance().finishActivity(TestChatActivity.class);
                        finish();

                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });

    }


    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlyt_back:
                onBackPressed();
                break;
            case R.id.btn_submit:
                updateRealName();
                break;
            case R.id.iv_photo:
                // The picked image is previewed and uploaded immediately; submit only sends the id
                // that the upload returns.
                SelectImageTools.openImageGallery(mActivity, 1, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        ArrayList<String> resultLit = SelectImageTools.onImageResult(result);
                        if (!resultLit.isEmpty()) {
                            ImageUtils.getPic(resultLit.get(0), mBinding.ivPhoto, mContext, R.mipmap.shangchuan);
                            uploadPhoto(resultLit);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            // Only shows a toast and closes the chat screen; no request is sent and this screen
            // stays open.
            case R.id.btn_delete:
                ToastUtils.show(mContext, "已删除");
                AppManager.getInstance().finishActivity(TestChatActivity.class);
                break;
            // The exit button, hidden for non-admins, removes the class through deleteGroup.
            case R.id.btn_exit:
                deleteGroup();
                break;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_new_setting;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
}
