/*
 * Lets a user create a class (a group chat) or, when the "editor" extra is true, edit an existing
 * class's name and avatar. Picking an image shows it at once, uploads it, and stores the server's
 * image id and path in mPhoto and mPhotoPath. Submitting checks the input and posts the title,
 * plus the image id if there is one, to the create or edit endpoint. After an edit succeeds, the
 * screen closes ClassSettingActivity and itself. After a create succeeds, it sends a custom
 * "group_create" IM message into the new group, and once that send succeeds it opens the group
 * chat.
 */
package com.ixvera.musicpalace.second.myclass.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ixvera.base.utils.JSONUtils;
import com.ixvera.base.utils.NumberUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.CreateGroupBean;
import com.ixvera.musicpalace.bean.resp.UploadPictureBean;
import com.ixvera.musicpalace.databinding.ActivityCreateClassBinding;
import com.ixvera.picture.selectgvimage.SelectImageTools;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.ThreadHelper;
import com.tencent.qcloud.tuikit.tuicontact.TUIContactConstants;
import com.tencent.qcloud.tuikit.tuicontact.bean.MessageCustom;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 创建班级
 */
public class CreateClassActivity extends BaseActivity<ActivityCreateClassBinding> implements View.OnClickListener {

    private List<String> mShowList = new ArrayList<>();
    /**
     * Server image id set by uploadPhoto, not a file path; stays empty until an upload succeeds,
     * and submit requires it only when creating.
     */
    private String mPhoto = "";
    /**
     * Server-side path of the uploaded image, set together with mPhoto and passed as the chat's
     * faceUrl after creation.
     */
    private String mPhotoPath = "";
    /**
     * Read from the "editor" intent extra; true switches titles, validation, endpoint and success
     * handling to edit mode.
     */
    private boolean isEditor = false;
    /**
     * Filled from the "groupId" extra only in edit mode, so it stays "" when creating.
     */
    private String mGroupId = "";

    private String mGroupName = "";

    @Override
    protected void initViewsAndEvents() {

        initClick();
    }

    @Override
    protected void initData() {

        // The mode must be known before the title and fields below are set, because everything
        // after this depends on it.
        isEditor = getIntent().getBooleanExtra("editor",false);

        // Set to the create title first, then overwritten in edit mode.
        mBinding.titleBar.tvTitle.setText("新建班级");

        if (isEditor){
            mBinding.titleBar.tvTitle.setText("班级设置");
            mGroupId = getIntent().getStringExtra("groupId");
            mGroupName = getIntent().getStringExtra("groupName");

            mBinding.edtName.setText("" + mGroupName);
            // Shows the class's current avatar from the "groupPhoto" extra, with the default class
            // icon as placeholder.
            ImageUtils.getPic(""+getIntent().getStringExtra("groupPhoto"),mBinding.ivPhoto,mContext,R.mipmap.ic_create_class_photo);
        }

        presenter = new ContactPresenter();
    }

    private void initClick() {

        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.ivPhoto.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    private ContactPresenter presenter;

    // 提交
    private void submit() {

        // Trimmed, so a name of only spaces counts as empty.
        String title = mBinding.edtName.getText().toString().trim();

        if (StringUtils.isEmpty(title)){
            toast("请输入班级名称");
            return;
        }

        // An edit may keep the existing avatar, so only creating needs a new upload.
        if (!isEditor && StringUtils.isEmpty(mPhoto)){
            toast("请选择班级头像");
            return;
        }

        // Each of the three request callbacks dismisses this dialog.
        WaitDialog.show(mContext,"加载中...");

        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();

        // Derives a numeric id from mGroupId when possible: a "group-" prefix is stripped first,
        // and the rest is parsed only if it is a valid int.
        int id = 0;

        // "group-" is six characters, so substring(6) drops it; for example "group-123" gives
        // "123", then id 123, and requestId becomes "123".
        if (mGroupId.startsWith("group-")){

            String groupId = mGroupId.substring(6,mGroupId.length());
            LogUtils.e("群id = " + groupId + "  是否可以转double = " + NumberUtils.isFormatDouble(groupId) + "    " + NumberUtils.isFormatDouble(groupId));

            if (NumberUtils.isFormatInt(groupId)){
                id = Integer.parseInt(groupId);
            }

        }else {

            // Without the prefix a plain number is parsed directly, so "45" gives id 45.
            if (NumberUtils.isFormatInt(mGroupId)){
                id = Integer.parseInt(mGroupId);
            }
        }

        // id stays 0 when the id is not numeric, and also in create mode, where mGroupId is "".
        // In that case the raw mGroupId is sent unchanged, e.g. "group-0" gives id 0, so
        // "group-0" is sent as is.
        String requestId = "";
        if (id == 0){
            requestId = mGroupId;
        }else {
            requestId = "" + id;
        }

        // Only the edit request carries an id; creating posts just the title and image.
        if (isEditor){
            builder.url(BaseNetUrlUtils.CLASS_EDITOR_DATA);
            builder.addParam("id","" + requestId);
        }else {
            builder.url(BaseNetUrlUtils.CLASS_CREATE_GROUP);
        }


        // mPhoto is the server image id from uploadPhoto, not a file path. When nothing new
        // was uploaded, image_id is left out of the request.
        if (!StringUtils.isEmpty(mPhoto)){
            builder.addParam("image_id","" + mPhoto);
        }

        // Sent as a JSON POST body, not as form fields.
        builder.addParam("title","" + title)
                .json()
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        WaitDialog.dismiss();

                        // An empty data payload is treated as failure in both modes, even though
                        // this is the success callback.
                        if (StringUtils.isEmpty(data)){
                            toast("请求失败！");
                            return;
                        }

                        // Edit success closes ClassSettingActivity through AppManager, shows the
                        // server's message and returns, so no IM message is sent.
                        if (isEditor){
                            AppManager.getInstance().finishActivity(ClassSettingActivity.class);
                            Toast.makeText(mContext,msg, Toast.LENGTH_SHORT).show();
                            finish();
                            return;
                        }

                        // The response holds the new group's id, used below as both the message's
                        // group receiver and the chat id.
                        CreateGroupBean createGroupBean = JSONUtils.parseObject(data, CreateGroupBean.class);

                        LogUtils.e("创建成功 = " + createGroupBean.getId());

                        Toast.makeText(mContext,"创建成功", Toast.LENGTH_SHORT).show();

                        Gson gson = new Gson();

                        // Serialized by Gson into the custom message's byte payload; businessID
                        // "group_create" marks what kind of event it is.
                        MessageCustom custom = new MessageCustom();
                        custom.version = TUIContactConstants.version;
                        custom.businessID = "group_create";
                        custom.opUser = TUILogin.getLoginUser();
                        custom.content = "创建群聊";

                        String customData = gson.toJson(custom);

                        // Runs on a ThreadHelper worker and sleeps 200 ms before building the
                        // message; an interrupt is only printed, and the send still goes ahead.
                        ThreadHelper.INST.execute(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(200);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }

                                V2TIMMessage textMessage = V2TIMManager.getMessageManager()
                                        .createCustomMessage(customData.getBytes());
                                // Arguments: no user receiver, the new group id as group receiver,
                                // priority 0, not limited to online users, and no offline push
                                // info.
                                V2TIMManager.getMessageManager()
                                        .sendMessage(textMessage, null, createGroupBean.getId(),  0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                                            @Override
                                            public void onError(int code, String desc) {
                                                // A failed send is only logged, so the screen stays
                                                // open after the "创建成功" toast and no chat is opened.
                                                LogUtils.e("code = " + code + "  desc = " + desc);
                                            }

                                            @Override
                                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                                LogUtils.e("code = onSuccess");


                                                // Listeners registered with TUICore under this key
                                                // and sub-key receive the chat id of the message
                                                // that was sent.
                                                Map<String, Object> param = new HashMap<>();
                                                param.put("chatId", createGroupBean.getId());
                                                TUICore.notifyEvent("eventKeyMessageEvent", "eventSubKeySendMessageSuccess", param);

                                                // The chat opens as a group conversation, using the
                                                // name just typed and the uploaded image path as its
                                                // face URL.
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("chatType", V2TIMConversation.V2TIM_GROUP);
                                                bundle.putString("chatId", createGroupBean.getId());
                                                bundle.putString("chatName", title);
                                                bundle.putString("faceUrl", mPhotoPath);

                                                TUICore.startActivity("TUIGroupChatActivity", bundle);

                                                // Closes this screen only after the chat has been
                                                // opened.
                                                finish();
                                            }

                                            @Override
                                            public void onProgress(int progress) {

                                            }
                                        });
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Shows the server's error message; the form stays filled, so the user can
                        // try again.
                        WaitDialog.dismiss();

                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure only dismisses the dialog and shows nothing.
                        WaitDialog.dismiss();
                    }
                });
    }

    /**
     * Adds each path as a multipart "file[]" part under its own file name, but keeps only the
     * first result; the gallery here allows one image.
     */
    private void uploadPhoto(List<String> paths) {

        WaitDialog.show(mContext, "");
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.UPLOAD_UPLOAD_IMG);
        for (int i = 0; i < paths.size(); i++) {
            builder.addFile("file[]", "" + new File(paths.get(i)).getName(), new File(paths.get(i)));
            Log.e("TAG", "PATH=" + paths.get(i));
        }
        builder.post().build().enqueue(this, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                WaitDialog.dismiss();

                List<UploadPictureBean> beans = com.ixvera.commoncore.utils.JSONUtils.jsonString2Beans(data, UploadPictureBean.class);

                // A null or empty list means nothing was stored, and any earlier mPhoto is kept.
                if (beans == null || beans.size() == 0){
                    toast("上传失败！");
                    return;
                }

                if (beans.size() > 0){
                    // Replaces any earlier upload, so the latest image picked is the one submit
                    // sends.
                    mPhoto = "" + beans.get(0).getId();
                    mPhotoPath = beans.get(0).getPath();
                }

                LogUtils.e("班级头像 = " + mPhoto);
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
                WaitDialog.dismiss();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // mPhoto is left unchanged, so the preview can show an image that was never
                // uploaded.
                WaitDialog.dismiss();
                toast("上传失败！");
            }
        });
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_create_class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.rlyt_back:
                onBackPressed();
                break;

            case R.id.btn_submit:
                submit();
                break;

            case R.id.iv_photo:

                // The gallery is limited to one image; the local file is shown as a preview right
                // away, and the upload then runs in the background.
                SelectImageTools.openImageGallery(mActivity, 1, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        ArrayList<String> beans = SelectImageTools.onImageResult(result);

                        // An empty selection leaves both the preview and mPhoto unchanged.
                        if (!beans.isEmpty()){
                            ImageUtils.getPic(beans.get(0),mBinding.ivPhoto,mContext,R.mipmap.shangchuan);
                            uploadPhoto(beans);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

                break;
        }
    }
}
