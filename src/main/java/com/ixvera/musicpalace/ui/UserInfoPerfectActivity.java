/*
 * Collects profile details for a newly registered teacher, student or parent and saves them to the
 * server. A caller starts it for a result with the user type, province and city. initData reads
 * these, then updateUI shows the rows that type needs and initRadioEvent wires the avatar picker
 * and radio groups. Picking a photo previews it at once and uploads it, and the server's result is
 * kept for the save request. The confirm button dispatches on the user type to one of three save
 * methods, which post to the same endpoint and, on a non-empty reply, close the registration
 * screens and open MainActivity.
 */
package com.ixvera.musicpalace.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.UploadPictureBean;
import com.ixvera.musicpalace.databinding.ActivityUserInfoPerfectBinding;
import com.ixvera.picture.selectgvimage.SelectImageTools;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 用户完善信息
 */
public class UserInfoPerfectActivity extends BaseActivity<ActivityUserInfoPerfectBinding> {

    /**
     * These type codes are sent as user_type and select both the visible rows in updateUI and the
     * save method in doConfirm. Any other value matches no case, so the layout keeps its default
     * visibility and confirm does nothing.
     */
    public static final int USER_TYPE_TEACHER = 1; //教师
    public static final int USER_TYPE_STUDENT = 2; //学生
    public static final int USER_TYPE_JIAZHANG = 3; //家长
    private static final String TAG = "UserInfoPerfectActivity";
    /**
     * The extra keys are written by startWithUserType and read back by initData, so both sides
     * must use these same constants.
     */
    private static final String EXTRA_KEY_USER_TYPE = "EXTRA_KEY_USER_TYPE";
    private static final String EXTRA_KEY_PROVICE = "EXTRA_KEY_PROVICE";
    private static final String EXTRA_KEY_CITY = "EXTRA_KEY_CITY";
    //用户类型  1、老师  2、学生  3、家长
    private int mUserType = USER_TYPE_TEACHER;
    //性别
    private int mSex = 1;
    //称谓
    private int mChengWei = 1;//1:父亲 2母亲 3其他
    //省
    private String mProvinceName;
    //市
    private String mCityName;
    /**
     * Holds the server's answer to the last successful avatar upload, or null until one succeeds.
     * Each later successful upload replaces it. Its path, not the local file path, is what the
     * save requests send as avatar.
     */
    private UploadPictureBean mUploadUserAvatar;

    /**
     * Starting the screen for a result lets the caller match its onActivityResult by requestCode.
     * The province and city are carried through unchanged and end up in the save request as
     * provice and city.
     */
    public static void startWithUserType(Activity mActivity, String provinceName, String cityName, int userType, int requestCode) {
        Intent intent = new Intent(mActivity, UserInfoPerfectActivity.class);
        intent.putExtra(EXTRA_KEY_USER_TYPE, userType);
        intent.putExtra(EXTRA_KEY_PROVICE, provinceName);
        intent.putExtra(EXTRA_KEY_CITY, cityName);
        mActivity.startActivityForResult(intent, requestCode);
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
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("完善资料");
        // A missing user type extra falls back to teacher. Missing province or city extras leave
        // those fields null, and the save request sends them as they are.
        mUserType = getIntent().getIntExtra(EXTRA_KEY_USER_TYPE, USER_TYPE_TEACHER);
        mProvinceName = getIntent().getStringExtra(EXTRA_KEY_PROVICE);
        mCityName = getIntent().getStringExtra(EXTRA_KEY_CITY);
        // The rows are set for the user type before the listeners are wired. Neither step depends
        // on the other's result.
        updateUI();
        initRadioEvent();
    }

    private void initRadioEvent() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> finish());
        mBinding.llAvatar.setOnClickListener(view -> {
            //通过相册选择照片
            SelectImageTools.openImageGallery(mContext, 1, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    ArrayList<String> pictureList = SelectImageTools.onImageResult(result);
                    // If the picker result converts to no paths, nothing is previewed or uploaded
                    // and the earlier avatar stays.
                    if (pictureList.isEmpty()) {
                        return;
                    }
                    // The local file is shown right away. uploadUserAvatar then reloads the view
                    // from the server path once the upload succeeds.
                    Glide.with(mContext).load(pictureList.get(0)).into(mBinding.civUserAvatar);
                    uploadUserAvatar(pictureList.get(0));
                }

                // Cancelling the picker leaves both the preview and the stored upload result as
                // they were.
                @Override
                public void onCancel() {

                }
            });
        });
        mBinding.radioGroupUserSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only these two buttons change mSex. Any other id leaves the previous value.
                if (checkedId == R.id.radio_btn_man) {//男
                    mSex = 1;
                } else if (checkedId == R.id.radio_btn_woman) {//女
                    mSex = 2;
                }
            }
        });
        mBinding.radioGroupChengwei.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The title also sets mSex, since updateUI hides the sex row for parents: father
                // gives 1, mother 2, other 0. For example, choosing mother sends title "2" and sex
                // 2.
                switch (checkedId) {
                    case R.id.radio_btn_father:
                        mChengWei = 1;
                        mSex = 1;
                        break;
                    case R.id.radio_btn_mother:
                        mChengWei = 2;
                        mSex = 2;
                        break;
                    case R.id.radio_btn_other:
                        mChengWei = 3;
                        mSex = 0;
                        break;
                }
            }
        });
        // Checking father after its listener is attached fires that listener, so mChengWei and
        // mSex both start at 1 for every user type. For teachers and students these match the
        // field defaults, and the later sex choice still overrides mSex.
        mBinding.radioBtnFather.setChecked(true);
        //老师主修专业
        mBinding.radioGroupMainProfessional.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });

    }

    /**
     * Teacher sees surname and name, sex and work company. Student sees nickname, name, sex and
     * school. Parent sees nickname, name, title and work company. The main professional row is
     * hidden for all three types.
     */
    private void updateUI() {
        //用户类型：1、老师  2、学生  3、家长
        switch (mUserType) {
            case USER_TYPE_TEACHER://老师
                mBinding.llytNickName.setVisibility(View.GONE);
                mBinding.llytOtherName.setVisibility(View.GONE);
                mBinding.llytTeacherNameInfo.setVisibility(View.VISIBLE);
                mBinding.llytSex.setVisibility(View.VISIBLE);
                mBinding.llytChengWei.setVisibility(View.GONE);
                mBinding.llytMainProfessional.setVisibility(View.GONE);
                mBinding.llytSchool.setVisibility(View.GONE);
                mBinding.llytWorkCompany.setVisibility(View.VISIBLE);
                break;
            case USER_TYPE_STUDENT://学生
                mBinding.llytNickName.setVisibility(View.VISIBLE);
                mBinding.llytOtherName.setVisibility(View.VISIBLE);
                mBinding.llytTeacherNameInfo.setVisibility(View.GONE);
                mBinding.llytSex.setVisibility(View.VISIBLE);
                mBinding.llytChengWei.setVisibility(View.GONE);
                mBinding.llytMainProfessional.setVisibility(View.GONE);
                mBinding.llytSchool.setVisibility(View.VISIBLE);
                mBinding.llytWorkCompany.setVisibility(View.GONE);
                mBinding.tvProfessionalDesc.setText("主修专业");
                break;
            case USER_TYPE_JIAZHANG://3、家长
                mBinding.llytNickName.setVisibility(View.VISIBLE);
                mBinding.llytOtherName.setVisibility(View.VISIBLE);
                mBinding.llytTeacherNameInfo.setVisibility(View.GONE);
                mBinding.llytSex.setVisibility(View.GONE);
                mBinding.llytChengWei.setVisibility(View.VISIBLE);
                mBinding.llytMainProfessional.setVisibility(View.GONE);
                mBinding.llytSchool.setVisibility(View.GONE);
                mBinding.llytWorkCompany.setVisibility(View.VISIBLE);
                mBinding.tvProfessionalDesc.setText("孩子所学专业");
                break;
        }
    }


    @Override
    protected void initViewsAndEvents() {
        mBinding.btnConfirm.setOnClickListener(view -> doConfirm());
    }

    /**
     * Each save method checks its required fields first and returns with a toast, so a tap with
     * empty fields sends no request.
     */
    private void doConfirm() {
        switch (mUserType) {
            case USER_TYPE_JIAZHANG:
                saveJiaZhangInfo();
                break;
            case USER_TYPE_STUDENT:
                saveStudentInfo();
                break;
            case USER_TYPE_TEACHER:
                saveTeacherInfo();
                break;
        }
    }

    //保存学生信息
    private void saveStudentInfo() {
        // Input is trimmed before the empty check, so whitespace-only text counts as missing.
        String userNickName = mBinding.edtUserNickname.getText().toString().trim();
        if (StringUtils.isEmpty(userNickName)) {
            toast("昵称不能为空");
            return;
        }
        String otherName = mBinding.edtOtherName.getText().toString().trim();
        if (StringUtils.isEmpty(otherName)) {
            toast("名字不能为空");
            return;
        }
        String school = mBinding.edtSchool.getText().toString().trim();

        // The student's name fills both realname and childname. For example, nickname "Mia" and
        // name "Li" send nickname=Mia, realname=Li and childname=Li. School and avatar are added
        // only when non-empty.
        BaseOkHttpClient.Builder okHttpBuilder = BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.USER_SET_USER_INFO)
                .addParam("user_type", mUserType)
                .addParam("sex", mSex)
                .addParam("provice", mProvinceName)
                .addParam("city", mCityName)
                .addParam("realname", otherName)
                .addParam("childname", otherName)
                .addParam("nickname", userNickName);
        if (mUploadUserAvatar != null && !TextUtils.isEmpty(mUploadUserAvatar.getPath())) {
            okHttpBuilder.addParam("avatar", mUploadUserAvatar.getPath());
        }
        if (!StringUtils.isEmpty(school)) {
            okHttpBuilder.addParam("school", school);
        }
        okHttpBuilder.json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String successMsg) {
                        // An empty data reply is treated as no success: the screen stays open and
                        // no message is shown.
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        // AppManager is asked to finish the earlier registration screens. Any
                        // exception there is only printed, so MainActivity still opens.
                        try {
                            AppManager.getInstance().finishActivity(UserTypeActivity.class);
                            AppManager.getInstance().finishActivity(RegisterActivity.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Both branches start MainActivity the same way, so the user type does not
                        // change where the user lands.
                        if (mUserType == USER_TYPE_TEACHER) {
                            Intent mainActivity = new Intent(mContext, MainActivity.class);
                            startActivity(mainActivity);
                        } else {
                            Intent mainActivity = new Intent(mContext, MainActivity.class);
                            startActivity(mainActivity);
                        }
                        // Finishing after starting MainActivity takes this screen off the back
                        // stack, so back does not return to the form.
                        finish();
                    }

                    @Override
                    public void onError(int code, String error) {
                        LogUtils.e(TAG, error);
                        toast(error);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        toast("网络异常，保存失败，请重试");
                    }
                });
    }

    //保存老师信息
    private void saveTeacherInfo() {
        // Both surname and given name are required for a teacher. realname is their plain
        // concatenation, so surname "Wang" and name "Fang" send realname "WangFang" and surname
        // "Wang".
        String xingshi = mBinding.edtTeacherXingshi.getText().toString().trim();
        if (StringUtils.isEmpty(xingshi)) {
            toast("姓氏不能为空");
            return;
        }
        String name = mBinding.edtTeacherName.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            toast("名字不能为空");
            return;
        }
        String workCompany = mBinding.edtWorkCompany.getText().toString().trim();
        BaseOkHttpClient.Builder okHttpBuilder = BaseOkHttpClient.newBuilder();
        // The avatar is sent only after uploadUserAvatar has stored a server result with a
        // non-empty path. Saving before the upload answers, or after it fails, sends no avatar.
        // The student and parent requests add it the same way.
        if (mUploadUserAvatar != null && !TextUtils.isEmpty(mUploadUserAvatar.getPath())) {
            okHttpBuilder.addParam("avatar", mUploadUserAvatar.getPath());
        }
        // The teacher request carries surname and realname but no nickname, childname or title.
        // workunits is added only when the work company field is filled in.
        okHttpBuilder.url(BaseNetUrlUtils.USER_SET_USER_INFO)
                .addParam("user_type", mUserType)
                .addParam("sex", mSex)
                .addParam("provice", mProvinceName)
                .addParam("city", mCityName)
                .addParam("realname", xingshi + name)
                .addParam("surname", xingshi);
        if (!StringUtils.isEmpty(workCompany)) {
            okHttpBuilder.addParam("workunits", workCompany);
        }
        okHttpBuilder.json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    // Reply handling matches the student save. The teacher branch is taken here,
                    // but it opens MainActivity exactly like the other branch.
                    @Override
                    public void onSuccess(String data, String successMsg) {
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        try {
                            AppManager.getInstance().finishActivity(UserTypeActivity.class);
                            AppManager.getInstance().finishActivity(RegisterActivity.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (mUserType == USER_TYPE_TEACHER) {
                            Intent mainActivity = new Intent(mContext, MainActivity.class);
                            startActivity(mainActivity);
                        } else {
                            Intent mainActivity = new Intent(mContext, MainActivity.class);
                            startActivity(mainActivity);
                        }
                        finish();
                    }

                    @Override
                    public void onError(int code, String error) {
                        LogUtils.e(TAG, error);
                        toast(error);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        toast("网络异常，保存失败，请重试");
                    }
                });
    }

    //保存家长信息
    private void saveJiaZhangInfo() {
        // The parent form reuses the student's nickname and name inputs, with the same trimmed,
        // non-empty checks.
        String userNickName = mBinding.edtUserNickname.getText().toString().trim();
        if (StringUtils.isEmpty(userNickName)) {
            toast("昵称不能为空");
            return;
        }
        String otherName = mBinding.edtOtherName.getText().toString().trim();
        if (StringUtils.isEmpty(otherName)) {
            toast("名字不能为空");
            return;
        }
        String workCompany = mBinding.edtWorkCompany.getText().toString().trim();
        // The parent's name fills both realname and childname. title carries mChengWei as text,
        // and sex carries the value that title set, which is 0 for other.
        BaseOkHttpClient.Builder okHttpBuilder = BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.USER_SET_USER_INFO)
                .addParam("user_type", mUserType)
                .addParam("sex", mSex)
                .addParam("provice", mProvinceName)
                .addParam("city", mCityName)
                .addParam("realname", otherName)
                .addParam("childname", otherName)
                .addParam("title", "" + mChengWei)
                .addParam("nickname", userNickName);
        if (mUploadUserAvatar != null && !TextUtils.isEmpty(mUploadUserAvatar.getPath())) {
            okHttpBuilder.addParam("avatar", mUploadUserAvatar.getPath());
        }
        // The work company is optional and is sent as workunits only when non-empty, as in the
        // teacher request.
        if (!StringUtils.isEmpty(workCompany)) {
            okHttpBuilder.addParam("workunits", workCompany);
        }
        okHttpBuilder.json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String successMsg) {
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        try {
                            AppManager.getInstance().finishActivity(UserTypeActivity.class);
                            AppManager.getInstance().finishActivity(RegisterActivity.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (mUserType == USER_TYPE_TEACHER) {
                            Intent mainActivity = new Intent(mContext, MainActivity.class);
                            startActivity(mainActivity);
                        } else {
                            Intent mainActivity = new Intent(mContext, MainActivity.class);
                            startActivity(mainActivity);
                        }
                        finish();
                    }

                    @Override
                    public void onError(int code, String error) {
                        LogUtils.e(TAG, error);
                        toast(error);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        toast("网络异常，保存失败，请重试");
                    }
                });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_user_info_perfect;
    }

    /**
     * This only defers to the base class. The photo picker delivers its result through its own
     * callback rather than through here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends the chosen file as a multipart upload under the field "file[]", with dir and module
     * fields beside it. An empty path shows a toast and sends nothing.
     */
    private void uploadUserAvatar(String uploadPath) {
        if (TextUtils.isEmpty(uploadPath)) {
            toast("选择文件为空");
            return;
        }
        File mFile = new File(uploadPath);
        BaseOkHttpClient.newBuilder()
                .addParam("dir", "user_avatar") //目录
                .addParam("module", "user")
                .url(BaseNetUrlUtils.UPLOAD_UPLOAD_IMG)
                .addFile("file[]", mFile.getName(), mFile)
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String successMsg) {
                        // The reply is parsed as a JSON list. A null or empty list counts as a
                        // failed upload and leaves the earlier mUploadUserAvatar in place.
                        List<UploadPictureBean> uploadPictureBean = JSONUtils.jsonString2Beans(data, UploadPictureBean.class);
                        if (uploadPictureBean == null || uploadPictureBean.size() == 0) {
                            toast("上传失败！");
                            return;
                        }
                        // Only the first entry is kept, since one file is sent. An entry with an
                        // empty path is still stored, but the save requests skip it because they
                        // check the path too.
                        mUploadUserAvatar = uploadPictureBean.get(0);
                        // The preview switches to the server copy only when a path came back.
                        // Otherwise the local preview stays.
                        if (mUploadUserAvatar != null && !TextUtils.isEmpty(mUploadUserAvatar.getPath())) {
                            Glide.with(mContext).load(mUploadUserAvatar.getPath()).into(mBinding.civUserAvatar);
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        // On an error reply mUploadUserAvatar keeps its earlier value, so a later
                        // save sends the last successful upload, or no avatar if none succeeded.
                        toast(error);
                        LogUtils.e(TAG, error);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure likewise keeps the earlier upload result and shows the
                        // exception message in the toast.
                        toast("上传失败：" + e.getMessage());
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }
}
