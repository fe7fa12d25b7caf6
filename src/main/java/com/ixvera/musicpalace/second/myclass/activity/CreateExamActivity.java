/*
 * Collects an exam title, a type (basic or major) and an uploaded cover image for a class, then
 * passes them to SelectMemberActivity instead of creating the exam here. Picking a cover shows it
 * and uploads it, and the returned server id is stored in mPhoto. Submitting requires a title and
 * a completed upload.
 */
package com.ixvera.musicpalace.second.myclass.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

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
import com.ixvera.musicpalace.bean.resp.UploadPictureBean;
import com.ixvera.musicpalace.databinding.ActivityCreateExamBinding;
import com.ixvera.picture.selectgvimage.SelectImageTools;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 创建自建本班考试
 */
public class CreateExamActivity extends BaseActivity<ActivityCreateExamBinding> implements View.OnClickListener {

    /**
     * Taken from the "groupId" extra and forwarded unchanged to the member selection screen.
     */
    private String mGroupId = "";

    /**
     * 1 基础  2 专业
     */
    private String mSeletcType = "1";

    private List<LocalMedia> mSelectList = new ArrayList<>();

    /**
     * Server image id of the cover; empty until an upload succeeds.
     */
    private String mPhoto = "";


    @Override
    protected void initViewsAndEvents() {

        initClick();
    }

    @Override
    protected void initData() {

        mGroupId = getIntent().getStringExtra("groupId");

        mBinding.titleBar.tvTitle.setText("自建本班考试");
    }

    private void initClick() {

        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.rlytBasic.setOnClickListener(this);
        mBinding.ivPhoto.setOnClickListener(this);
        mBinding.rlytMajor.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    private void createExam() {

        // Trimmed, so a title of only spaces is rejected.
        String title = mBinding.edtTitle.getText().toString().trim();

        if (StringUtils.isEmpty(title)){
            ToastUtils.show(mContext,"请输入考试名称");
            return;
        }

        // mPhoto is set only after the upload callback succeeds, so a cover that is still
        // uploading or failed to upload blocks this step.
        if (StringUtils.isEmpty(mPhoto)){
            ToastUtils.show(mContext,"请上传封面");
            return;
        }

        // All four values are sent as strings; SelectMemberActivity gets them from this Bundle and
        // no request is made here.
        Bundle bundle = new Bundle();
        bundle.putString("title","" + title);
        bundle.putString("type","" + mSeletcType);
        bundle.putString("groupId","" + mGroupId);
        bundle.putString("photo","" + mPhoto);

        MusicPalaceApplication.openActivity(mContext, SelectMemberActivity.class,bundle);
    }

    private void uploadPhoto(List<String> paths) {

        WaitDialog.show(mContext, "");
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.UPLOAD_UPLOAD_IMG);
        // Each path becomes a multipart "file[]" part; only one image is ever picked, so in
        // practice this is a single file.
        for (int i = 0; i < paths.size(); i++) {
            builder.addFile("file[]", "" + new File(paths.get(i)).getName(), new File(paths.get(i)));
            Log.e("TAG", "PATH=" + paths.get(i));
        }
        builder.post().build().enqueue(this, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                WaitDialog.dismiss();

                List<UploadPictureBean> beans = JSONUtils.jsonString2Beans(data, UploadPictureBean.class);

                if (beans == null || beans.size() == 0){
                    toast("上传失败！");
                    return;
                }

                // Only the first returned id is kept, and it replaces any earlier cover.
                if (beans.size() > 0){
                    mPhoto = "" + beans.get(0).getId();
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
                // mPhoto keeps its earlier value, so the preview may show an image that was never
                // uploaded.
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
        return R.layout.activity_create_exam;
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

            // The two rows act as a pair of radio buttons: each one sets the type and swaps the
            // check icons so that only one looks selected.
            case R.id.rlyt_basic:
                mSeletcType = "1";
                mBinding.ivBasicSelect.setImageResource(R.mipmap.ic_create_exam);
                mBinding.ivMajorSelect.setImageResource(R.mipmap.ic_create_exam_no);
                break;

            case R.id.rlyt_major:
                mSeletcType = "2";

                mBinding.ivMajorSelect.setImageResource(R.mipmap.ic_create_exam);
                mBinding.ivBasicSelect.setImageResource(R.mipmap.ic_create_exam_no);
                break;

            case R.id.btn_submit:
                createExam();
                break;

            case R.id.iv_photo:

                // Limited to one image; the chosen file is shown locally at once and then
                // uploaded, and an empty selection is ignored.
                SelectImageTools.openImageGallery(mContext, 1, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        ArrayList<String> beans = SelectImageTools.onImageResult(result);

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
