/*
 * Lets the user create a group from a name, an optional description, one gallery image and a
 * member type chosen from a bottom menu. Submitting first checks the name and that an image was
 * picked, then uploads the image. Only when the upload returns a non-empty list does it send the
 * group request, carrying the first returned id as the image. A success with non-empty data shows
 * the server message and closes the screen. mSelectList and mType carry the user's choices from
 * the click handlers into the two chained requests.
 */
package com.ixvera.musicpalace.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.UploadPictureBean;
import com.ixvera.musicpalace.databinding.ActivityFoundGroupBinding;
import com.ixvera.picture.selectgvimage.SelectImageTools;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 创建群
 */
public class FoundGroupActivity extends BaseActivity<ActivityFoundGroupBinding> {
    /**
     * Media from the most recent gallery pick. It is replaced only when the picker yields at least
     * one path, and the submit handler checks its size to decide whether to upload.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Labels for the type menu. The list is cleared and refilled on every tap, so repeated taps
     * never stack duplicate entries.
     */
    private List<String> mShowList = new ArrayList<>();
    /**
     * Set straight from the menu position, so the label order in mShowList must line up with these
     * codes. It is sent as the "types" parameter.
     */
    private int mType = 0;//0全部 1仅限老师 2仅限学生 3仅限家长

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("创建群");
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
        // The raw result is kept for upload only when the converted path list is non-empty. The
        // first path is then previewed in the same view, with the upload placeholder image as its
        // fallback.
        mBinding.ivVideo.setOnClickListener(view -> SelectImageTools.openImageGallery(mActivity, 1, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                ArrayList<String> selectImageList = SelectImageTools.onImageResult(result);
                if (!selectImageList.isEmpty()) {
                    mSelectList = result;
                    ImageUtils.getPic(selectImageList.get(0), mBinding.ivVideo, mContext, R.mipmap.shangchuan);
                }
            }

            // Cancelling the picker leaves any earlier selection and preview as they were.
            @Override
            public void onCancel() {
            }
        }));
        mBinding.tvPower.setOnClickListener(view -> {
            mShowList.clear();
            mShowList.add("全部");
            mShowList.add("老师");
            mShowList.add("学生");
            mShowList.add("家长");
            com.kongzue.dialog.v3.BottomMenu.show(mActivity, mShowList, new OnMenuItemClickListener() {
                @Override
                public void onClick(String text, int position) {
                    mBinding.tvPower.setText(text);
                    // position indexes mShowList, so tapping "老师" (index 1) sets mType to 1.
                    mType = position;
                }
            }, true).setTitle("群类型");
        });
        mBinding.btnSubmit.setOnClickListener(view -> {
            // Checking the name here avoids uploading an image for a form that cannot be
            // submitted. submitGroup checks it again once the upload has returned.
            if (TextUtils.isEmpty(mBinding.edtTitle.getText().toString().trim())) {
                Toast.makeText(mActivity, "请输入群名称", Toast.LENGTH_SHORT).show();
                return;
            }
            if (mSelectList.size() > 0) {
                uploadGroupImage(mSelectList);
            } else {
                Toast.makeText(mActivity, "请选择群图片", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Called only from a successful upload, with the uploaded image's id as a string. It posts the
     * form as JSON and reads the name and description at that moment, not at the time of the tap.
     */
    private void submitGroup(String image) {
        String group_name = mBinding.edtTitle.getText().toString().trim();
        if (TextUtils.isEmpty(group_name)) {
            Toast.makeText(mActivity, "请输入群名称", Toast.LENGTH_SHORT).show();
            return;
        }
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.FOUND_GROUP)
                .addParam("group_name", group_name)
                .addParam("group_image", image)
                .addParam("types", mType + "")
                .addParam("desc", mBinding.edtExplain.getText().toString().trim() != null ? mBinding.edtExplain.getText().toString().trim() : "")
                .json().post()
                .build()
                .enqueue(mActivity, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // An empty data payload counts as a failure even though the call reached
                        // onSuccess. Only non-empty data shows the server message and finishes the
                        // activity.
                        if (StringUtils.isEmpty(data)) {
                            toast("请求失败！");
                            return;
                        }
                        Toast.makeText(FoundGroupActivity.this, message, Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast("请求失败！");
                    }
                });
    }

    /**
     * Shows the wait dialog, then adds every selected file under the repeated "file[]" field,
     * named by the last segment of its path.
     */
    private void uploadGroupImage(List<LocalMedia> localMedias) {
        WaitDialog.show(mActivity, "");
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.UPLOAD_UPLOAD_IMG);
        for (int i = 0; i < localMedias.size(); i++) {
            builder.addFile("file[]", new File(localMedias.get(i).getPath()).getName(), new File(localMedias.get(i).getPath()));
            Log.e("TAG", "PATH=" + localMedias.get(i).getPath());
        }
        builder.post()
                .build()
                .enqueue(FoundGroupActivity.this, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // The response is parsed into a list. A null or empty list is reported as
                        // an upload failure, and otherwise the first entry's id is passed on to
                        // submitGroup.
                        List<UploadPictureBean> uploadPicList = JSONUtils.jsonString2Beans(data, UploadPictureBean.class);
                        if (null == uploadPicList || uploadPicList.size() == 0) {
                            toast("上传失败！");
                            return;
                        }
                        if (uploadPicList.size() > 0) {
                            submitGroup(uploadPicList.get(0).getId() + "");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Both error paths dismiss the wait dialog so that the screen is usable
                        // again for a retry.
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
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_found_group;
    }

    /**
     * Only delegates to super. The picked images reach this screen through the
     * OnResultCallbackListener passed to openImageGallery.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
