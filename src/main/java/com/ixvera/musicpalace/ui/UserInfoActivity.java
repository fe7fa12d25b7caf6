/*
 * Loads the signed-in user's profile, fills the profile rows with it, and shows a set of rows that
 * depends on the stored user type. Tapping a row opens an input dialog, a bottom menu, a city
 * picker or a date picker, and each confirmed choice is posted at once as one or two keys to the
 * edit-user-info endpoint. A new avatar is picked from the gallery, shown from its local path,
 * uploaded, and then linked to the profile by the id the upload returns. mUserInfo is shared
 * between the fetch callback, refreshUI and the signature row. The two pickers are built once in
 * initData and reused for every tap.
 */
package com.ixvera.musicpalace.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.UploadPictureBean;
import com.ixvera.musicpalace.bean.resp.UserInfoDetailBean;
import com.ixvera.musicpalace.databinding.ActivityUserInfoBinding;
import com.ixvera.musicpalace.second.video.activity.EditorExplainActivity;
import com.ixvera.musicpalace.utils.TimeUtils;
import com.ixvera.picture.selectgvimage.SelectImageTools;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.InputDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

/**
 * The activity is its own click listener, so every view registered in initClick goes through the
 * single id switch in onClick.
 */
public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> implements View.OnClickListener {
    private static final String TAG = "UserInfoActivity";
    /**
     * Profile parsed from the last successful fetch. It is null until then, which is why refreshUI
     * and the signature row both check it.
     */
    private UserInfoDetailBean mUserInfo;
    /**
     * First entry of the latest upload response. setUserInfo reads its id, so it must be assigned
     * before that call.
     */
    private UploadPictureBean mUploadUserAvatar;
    /**
     * Formats the picked birthday both for the birthday text view and for the value sent under the
     * birthday key: four-digit year, then two-digit month and day, joined by hyphens.
     */
    private SimpleDateFormat mSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Same pattern as mSdf, but read only by createImageFileName to build the per-day folder
     * segment of a file name.
     */
    private SimpleDateFormat mFolderSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Built once in initCityPicker. selectCity only changes its config before each showing.
     */
    private CityPickerView mCityPicker;
    private TimePickerView mTimePickerView;
    /**
     * Set only by the city picker listener, so the next selectCity opens on the last choice made
     * in this screen.
     */
    private ProvinceBean mSelectProvince;
    private CityBean mSelectCity;
    /**
     * Request code for the all-files-access settings screen. onActivityResult matches it.
     */
    private final int REQUEST_MANAGER_PERMISSION = 1;

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("个人信息");
        // The pickers are built before the fetch starts, so they already exist when the user taps
        // the address or birthday row.
        initCityPicker();
        initTimePickerView();
        // The request is asynchronous. The rows stay as the layout defines them until onSuccess
        // parses the data and calls refreshUI.
        getUserInfoDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.llAvatar.setOnClickListener(this);
        mBinding.llytExplain.setOnClickListener(this);
        mBinding.edtUserName.setOnClickListener(this);
        mBinding.edtUserCompany.setOnClickListener(this);
        mBinding.tvUserSex.setOnClickListener(this);
        mBinding.edtIdCard.setOnClickListener(this);
        mBinding.tvUserBirthday.setOnClickListener(this);
        mBinding.tvAddress.setOnClickListener(this);
        mBinding.edtUserNickname.setOnClickListener(this);
        mBinding.edtUserEmail.setOnClickListener(this);
        mBinding.edtSchool.setOnClickListener(this);
        mBinding.edtMajor.setOnClickListener(this);
        mBinding.edtUserChengwei.setOnClickListener(this);
        mBinding.titleBar.rightTitle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. An id with no case, including the right title, falls to default
        // and does nothing.
        switch (v.getId()) {
            case R.id.rlyt_back:
                onBackPressed();
                break;
            case R.id.ll_avatar:
                // The picked image is shown from its local path first and then uploaded. A
                // successful upload reloads the view from the server path.
                SelectImageTools.openImageGallery(mActivity, 1, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        ArrayList<String> images = SelectImageTools.onImageResult(result);
                        // An empty result, for example when nothing usable was picked, skips both
                        // the preview and the upload.
                        if (!images.isEmpty()) {
                            Glide.with(mContext)
                                    .load(images.get(0))
                                    .into(mBinding.civUserAvatar);
                            uploadUserAvatar(images.get(0));
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case R.id.llyt_explain:
                // The signature editor needs the current text. If the profile has not loaded, the
                // row shows a toast and retries the fetch instead of opening the editor.
                if (mUserInfo == null) {
                    ToastUtils.show(mContext, "网络异常，请稍后再试...");
                    getUserInfoDetail();
                    return;
                }
                Bundle bundle = new Bundle();
                // Concatenating with "" turns a null autograph into the four-letter text null
                // rather than passing null in the bundle.
                bundle.putString("content", "" + mUserInfo.getAutograph());
                MusicPalaceApplication.openActivity(mContext, EditorExplainActivity.class, bundle);
                break;
            case R.id.edt_user_nickname:
                // Every text row follows this pattern: empty input is refused with a toast,
                // otherwise the row text is set and one key is posted. The row text changes before
                // the server replies. A failed request only shows a toast and does not restore the
                // old text.
                InputDialog.show(mContext, "设置昵称", "", "确定", "取消")
                        .setOkButton(new OnInputDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                                if (StringUtils.isEmpty(inputStr)) {
                                    Toast.makeText(mContext, "昵称不能为空", Toast.LENGTH_SHORT).show();
                                    return false;
                                }
                                mBinding.edtUserNickname.setText(inputStr);
                                // The key is posted with the exact text typed. No trimming or
                                // length check is done here.
                                setOtherInfo("nickname", inputStr);
                                return false;
                            }
                        });
                break;
            case R.id.edt_user_name:
                InputDialog.show(mContext, "设置姓名", "", "确定", "取消")
                        .setOkButton(new OnInputDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                                if (StringUtils.isEmpty(inputStr)) {
                                    Toast.makeText(mContext, "姓名不能为空", Toast.LENGTH_SHORT).show();
                                    return false;
                                }
                                mBinding.edtUserName.setText(inputStr);
                                setOtherInfo("realname", inputStr);
                                return false;
                            }
                        });
                break;
            case R.id.tv_user_sex:
                // Menu index 0 sends sex code "1" and index 1 sends "2". These are the same codes
                // refreshUI maps back to text.
                BottomMenu.show(mContext, new String[]{"男", "女"}, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        if (index == 0) {
                            mBinding.tvUserSex.setText("男");
                            setOtherInfo("sex", "1");
                        } else if (index == 1) {
                            mBinding.tvUserSex.setText("女");
                            setOtherInfo("sex", "2");
                        }
                    }
                });
                break;
            case R.id.edt_id_card:
                // ID input goes through two checks in order: non-empty, then
                // InputCheckUtil.checkIdCard. Only input that passes both is shown and sent as
                // cardid.
                InputDialog.show(mContext, "设置身份证号", "", "确定", "取消")
                        .setOkButton(new OnInputDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                                if (StringUtils.isEmpty(inputStr)) {
                                    Toast.makeText(mContext, "身份证号不能为空", Toast.LENGTH_SHORT).show();
                                    return false;
                                }
                                if (!InputCheckUtil.checkIdCard(inputStr)) {
                                    Toast.makeText(mContext, "身份证号不正确", Toast.LENGTH_SHORT).show();
                                    return false;
                                }
                                mBinding.edtIdCard.setText(inputStr);
                                setOtherInfo("cardid", inputStr);
                                return false;
                            }
                        });
                break;
            case R.id.tv_user_birthday:
                clearFocus();
                // The picked date is handled by the listener set up in initTimePickerView, which
                // also posts it.
                mTimePickerView.show();
                break;
            case R.id.tv_address:
                clearFocus();
                // selectCity sets the picker's starting province and city before showing it.
                selectCity();
                break;
            case R.id.edt_user_email:
                InputDialog.show(mContext, "设置电子邮箱", "", "确定", "取消")
                        .setOkButton(new OnInputDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                                if (StringUtils.isEmpty(inputStr)) {
                                    Toast.makeText(mContext, "电子邮箱不能为空", Toast.LENGTH_SHORT).show();
                                    return false;
                                }
                                mBinding.edtUserEmail.setText(inputStr);
                                setOtherInfo("email", inputStr);
                                return false;
                            }
                        });
                break;
            case R.id.edt_school:
                InputDialog.show(mContext, "设置学校", "", "确定", "取消")
                        .setOkButton(new OnInputDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                                if (StringUtils.isEmpty(inputStr)) {
                                    Toast.makeText(mContext, "学校不能为空", Toast.LENGTH_SHORT).show();
                                    return false;
                                }
                                mBinding.edtSchool.setText(inputStr);
                                setOtherInfo("school", inputStr);
                                return false;
                            }
                        });
                break;
            case R.id.edt_major:
                // Unlike the sex and title menus, the major row sends the menu text itself rather
                // than an index code.
                BottomMenu.show(mContext, new String[]{"声乐", "器乐"}, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        mBinding.edtMajor.setText("" + text);
                        setOtherInfo("major", text);
                    }
                });
                break;
            case R.id.edt_user_company:
                InputDialog.show(mContext, "设置工作单位", "", "确定", "取消")
                        .setOkButton(new OnInputDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                                if (StringUtils.isEmpty(inputStr)) {
                                    Toast.makeText(mContext, "工作单位不能为空", Toast.LENGTH_SHORT).show();
                                    return false;
                                }
                                mBinding.edtUserCompany.setText(inputStr);
                                setOtherInfo("workunits", inputStr);
                                return false;
                            }
                        });
                break;
            case R.id.edt_user_chengwei:
                // Index 0, 1 and 2 map to title codes "1", "2" and "3", matching the comparisons
                // in refreshUI. The row text is set after the request has been started.
                BottomMenu.show(mContext, new String[]{"父亲", "母亲", "其他"}, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        if (index == 0) {
                            setOtherInfo("title", "1");
                        } else if (index == 1) {
                            setOtherInfo("title", "2");
                        } else if (index == 2) {
                            setOtherInfo("title", "3");
                        }
                        mBinding.edtUserChengwei.setText("" + text);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * On API 30 and above, when the app lacks all-files access, opens the settings page for this
     * app and checks the outcome in onActivityResult. Otherwise it opens the gallery with the same
     * preview-then-upload flow as the avatar row.
     */
    private void requestManagerPermission1() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!android.os.Environment.isExternalStorageManager()) {
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // The package: URI points the settings intent at this app's own entry.
                    intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                    startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
                } catch (Exception e) {
                    LogUtils.e("申请文件管理权限崩溃");
                    e.printStackTrace();
                    // If the app-specific settings screen cannot be started, opens the general
                    // all-files-access settings list instead, without a request code.
                    startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
                }
            } else {
                SelectImageTools.openImageGallery(mActivity, 1, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        ArrayList<String> images = SelectImageTools.onImageResult(result);
                        if (!images.isEmpty()) {
                            Glide.with(mContext)
                                    .load(images.get(0))
                                    .into(mBinding.civUserAvatar);
                            uploadUserAvatar(images.get(0));
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        } else {
            // Below API 30 the all-files-access setting does not exist, so the gallery opens
            // directly.
            SelectImageTools.openImageGallery(mActivity, 1, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    ArrayList<String> images = SelectImageTools.onImageResult(result);
                    if (!images.isEmpty()) {
                        Glide.with(mContext)
                                .load(images.get(0))
                                .into(mBinding.civUserAvatar);
                        uploadUserAvatar(images.get(0));
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    private void requestManagerPermission() {
        // Asks for the storage group and the camera together. The next step runs only when the
        // whole request succeeds.
        XXPermissions.with(mActivity)
                .permission(Permission.Group.STORAGE)
                .permission(Permission.CAMERA)
                .request((permissions, all) -> {
                    //是否有所需的权限
                    if (all) {
                        requestManagerPermission1();
                    } else {
                        com.ixvera.base.utils.ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                    }
                });
    }

    private void getUserInfoDetail() {
        // Fetches the current user's profile. The result is written to mUserInfo on the main flow
        // through refreshUI, with no arguments beyond the URL.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.USER_GET_USER_INFO)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Empty data leaves mUserInfo unchanged and skips the refresh, so a
                        // previous profile stays on screen.
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        // If parsing yields null, refreshUI returns at its guard and nothing is
                        // shown.
                        mUserInfo = JSONUtils.jsonString2Bean(data, UserInfoDetailBean.class);
                        refreshUI();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server errors are logged and shown as a toast. Transport failures in
                        // onFailure are only logged.
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                        UserInfoActivity.this.toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        com.ixvera.commoncore.utils.LogUtils.e("LoginActivity", e.getMessage());
                    }
                });
    }

    private void refreshUI() {
        if (mUserInfo == null) {
            return;
        }
        // The visible rows depend on the user type stored in preferences, not on anything in the
        // fetched profile.
        int userType = MusicPalaceApplication.mPreferenceProvider.getUserType();
        ImageUtils.loadNetImage(mContext, mUserInfo.getAvatar(), R.mipmap.app_logo, mBinding.civUserAvatar);
        mBinding.edtUserNickname.setText(mUserInfo.getNickname());
        mBinding.edtUserName.setText(mUserInfo.getRealname());
        // Sex codes 1 and 2 map to the two menu labels. Any other value, such as 0, shows the
        // unknown label.
        switch (mUserInfo.getSex()) {
            case 1:
                mBinding.tvUserSex.setText("男");
                break;
            case 2:
                mBinding.tvUserSex.setText("女");
                break;
            default:
                mBinding.tvUserSex.setText("未知");
                break;
        }
        // Title codes are strings compared with "1".equals(...), so a null title matches no branch
        // and the row keeps its previous text.
        if ("1".equals(mUserInfo.getTitle())) {
            mBinding.edtUserChengwei.setText("父亲");
        } else if ("2".equals(mUserInfo.getTitle())) {
            mBinding.edtUserChengwei.setText("母亲");
        } else if ("3".equals(mUserInfo.getTitle())) {
            mBinding.edtUserChengwei.setText("其他");
        }
        mBinding.tvUserBirthday.setText(mUserInfo.getBirthday());
        mBinding.edtIdCard.setText(mUserInfo.getCardid());
        String province = "";
        String city = "";
        // An empty value and the literal text null are both treated as absent. For example,
        // provice "null" with city "A" shows just "A".
        if (!TextUtils.isEmpty(mUserInfo.getProvice()) && !"null".equals(mUserInfo.getProvice())) {
            province = mUserInfo.getProvice();
        }
        if (!TextUtils.isEmpty(mUserInfo.getCity()) && !"null".equals(mUserInfo.getCity())) {
            city = mUserInfo.getCity();
        }
        // Province and city are joined with no separator, the same way the city picker listener
        // displays a new choice.
        mBinding.tvAddress.setText(province + city);
        mBinding.edtUserCompany.setText(mUserInfo.getWorkunits());
        // The work-years value gets the year unit appended. A workingnum of 3 shows as 3 followed
        // by that unit.
        mBinding.edtUserWorkYears.setText(mUserInfo.getWorkingnum() + "年");
        mBinding.edtCompanyAddress.setText(mUserInfo.getWorkaddress());
        mBinding.edtSchool.setText(mUserInfo.getSchool());
        mBinding.edtMajor.setText(mUserInfo.getMajor());
        mBinding.edtUserEmail.setText(mUserInfo.getEmail());
        mBinding.edtPhone.setText(mUserInfo.getMobile());

        // Each case only makes rows visible and never hides any. A type that matches no case
        // leaves every row as it was. The sex row shows for teachers and students, the company row
        // for teachers and parents, and the major row for students and parents.
        switch (userType) {
            case UserInfoPerfectActivity.USER_TYPE_TEACHER:
                mBinding.llytIdCard.setVisibility(View.VISIBLE);
                mBinding.lineIdCard.setVisibility(View.VISIBLE);
                mBinding.llytUserSex.setVisibility(View.VISIBLE);
                mBinding.lineUserSex.setVisibility(View.VISIBLE);
                mBinding.llytUserCompany.setVisibility(View.VISIBLE);
                mBinding.lineUserCompany.setVisibility(View.VISIBLE);
                break;
            case UserInfoPerfectActivity.USER_TYPE_STUDENT:
                mBinding.llytNickName.setVisibility(View.VISIBLE);
                mBinding.lineNickName.setVisibility(View.VISIBLE);
                mBinding.llytUserSex.setVisibility(View.VISIBLE);
                mBinding.lineUserSex.setVisibility(View.VISIBLE);
                mBinding.llytBirthday.setVisibility(View.VISIBLE);
                mBinding.lineBirthday.setVisibility(View.VISIBLE);
                mBinding.llytSchool.setVisibility(View.VISIBLE);
                mBinding.lineSchool.setVisibility(View.VISIBLE);
                mBinding.llytMajor.setVisibility(View.VISIBLE);
                mBinding.lineMajor.setVisibility(View.VISIBLE);
                break;
            case UserInfoPerfectActivity.USER_TYPE_JIAZHANG:
                mBinding.llytNickName.setVisibility(View.VISIBLE);
                mBinding.lineNickName.setVisibility(View.VISIBLE);
                mBinding.llytChengWei.setVisibility(View.VISIBLE);
                mBinding.lineChengWei.setVisibility(View.VISIBLE);
                mBinding.llytUserCompany.setVisibility(View.VISIBLE);
                mBinding.lineUserCompany.setVisibility(View.VISIBLE);
                mBinding.llytMajor.setVisibility(View.VISIBLE);
                mBinding.lineMajor.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     *  随机命名文件
     */
    private String createImageFileName(String originalFileName) {
        // The suffix defaults to .jpg and is otherwise everything from the last dot on. For
        // example, photo.v2.png gives .png, and a name with no dot keeps .jpg.
        String suffix = ".jpg";
        if (originalFileName.lastIndexOf(".") > -1) {
            suffix = originalFileName.substring(originalFileName.lastIndexOf("."));
        }
        String uId = MusicPalaceApplication.mPreferenceProvider.getUId();
        // With now-millis 1000, uid 7 and suffix .png, the result is images, the day folder and
        // 1000_7_.png, joined by the platform separator. The underscore always sits directly
        // before the suffix.
        return "images" + File.separator + this.mFolderSdf.format(new Date()) + File.separator + TimeUtils.getNowMills() + "_" + uId + "_" + suffix;
    }

    /**
     * 上传用户头像
     *
     * @param imagePath 图片路径
     */
    private void uploadUserAvatar(String imagePath) {
        // A null or empty path stops here with a toast, before any File is built or request sent.
        if (TextUtils.isEmpty(imagePath)) {
            toast("选择文件为空");
            return;
        }
        File file = new File(imagePath);
        // Sends the file under the field name file[] with its base name, alongside the dir and
        // module parameters that tell the server where to store it.
        BaseOkHttpClient.newBuilder()
                .addParam("dir", "user_avatar")
                .addParam("module", "user")
                .addFile("file[]", file.getName(), file)
                .url(BaseNetUrlUtils.UPLOAD_UPLOAD_IMG)  // 上传文件地址
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The response is parsed as a list, and only its first entry is used. A
                        // null or empty list is reported as an upload failure, and the avatar is
                        // not linked.
                        List<UploadPictureBean> uploadImages = JSONUtils.jsonString2Beans(data, UploadPictureBean.class);
                        if (uploadImages != null && uploadImages.size() != 0) {
                            mUploadUserAvatar = uploadImages.get(0);
                            // Replaces the local preview with the server copy, so the view shows
                            // what the server stored.
                            Glide.with(mContext)
                                    .load(mUploadUserAvatar.getPath())
                                    .into(mBinding.civUserAvatar);
                            // The avatar id is only known once the upload succeeds, so the profile
                            // edit must come after it and not alongside it.
                            setUserInfo();
                        } else {
                            UserInfoActivity.this.toast("上传失败！");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        UserInfoActivity.this.toast(msg);
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        UserInfoActivity.this.toast("上传失败：" + e.getMessage());
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    /**
     * 修改头像
     */
    private void setUserInfo() {
        BaseOkHttpClient.newBuilder()
                .addParam("avatar", mUploadUserAvatar.getId())
                .url(BaseNetUrlUtils.USER_EDIT_USER_INFO)
                .json()
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Success only shows the server message. mUserInfo is not updated, so it
                        // still holds the old avatar until the next fetch.
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        UserInfoActivity.this.toast(msg);
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        UserInfoActivity.this.toast("提交失败：" + e.getMessage());
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    /**
     * 修改其他信息
     *
     * @param key   字段
     * @param value 字段值
     */
    private void setOtherInfo(String key, String value) {
        // A waiting dialog is shown before the request is enqueued.
        WaitDialog.show(mContext,"");
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.USER_EDIT_USER_INFO);
        // Concatenating with "" sends a null value as the text null rather than leaving the
        // parameter out.
        builder.addParam(key, "" + value);
        builder.post()
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        UserInfoActivity.this.toast(msg);
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        UserInfoActivity.this.toast("提交失败：" + e.getMessage());
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    /**
     * 修改其他信息
     *
     * @param key1   字段1
     * @param value1 字段值1
     * @param key2   字段2
     * @param value2 字段值2
     */
    private void setOtherInfo(String key1, String value1, String key2, String value2) {
        // This two-key overload lets province and city be saved in one request instead of two
        // separate edits.
        WaitDialog.show(mContext,"");
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.USER_EDIT_USER_INFO);
        builder.addParam(key1, "" + value1);
        builder.addParam(key2, "" + value2);
        builder.post()
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        UserInfoActivity.this.toast(msg);
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        UserInfoActivity.this.toast("提交失败：" + e.getMessage());
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    /**
     * 初始化城市选择
     */
    private void initCityPicker() {
        mCityPicker = new CityPickerView();
        // The picker is initialised with this activity before its listener is set and before
        // selectCity configures it.
        mCityPicker.init(this);
        mCityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                mSelectProvince = province;
                // The row is updated before the request starts. A failed save leaves the new text
                // showing, with only an error toast.
                mBinding.tvAddress.setText(province.getName() + city.getName());
                mSelectCity = city;
                // Province and city are posted together through the two-key overload. The district
                // is ignored.
                setOtherInfo("provice", "" + province.getName(), "city", "" + city.getName());
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 选择城市
     */
    private void selectCity() {
        CityConfig.Builder builder = new CityConfig.Builder();
        // When nothing has been picked in this screen, the picker opens on a fixed default
        // province and city. The address loaded from the server does not set the starting
        // position.
        if (mSelectProvince != null) {
            builder.province(mSelectProvince.getName());
        } else {
            builder.province("江苏省");
        }
        if (mSelectCity != null) {
            builder.city(mSelectCity.getName());
        } else {
            builder.city("南京市");
        }
        // Shows province and city wheels only, and turns off wrap-around on every wheel.
        builder.setCityWheelType(CityConfig.WheelType.PRO_CITY);
        builder.provinceCyclic(false);
        builder.cityCyclic(false);
        builder.districtCyclic(false);
        CityConfig cityConfig = builder.build();
        mCityPicker.setConfig(cityConfig);
        mCityPicker.showCityPicker();
    }

    private void initTimePickerView() {
        mTimePickerView = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long longDate = date.getTime();
                long nowDate = new Date().getTime();
                // Compares epoch milliseconds with now. A date equal to or before now is shown and
                // posted, and a later date only shows an error toast and sends nothing.
                if (longDate <= nowDate) {
                    mBinding.tvUserBirthday.setText(mSdf.format(date));
                    setOtherInfo("birthday", mSdf.format(date));
                } else {
                    toast("选择的日期有误！");
                }

            }
        }).setType(new boolean[]{true, true, true, false, false, false}).build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the all-files settings screen only warns if access is still missing. It
        // does not reopen the gallery when access was granted.
        if (requestCode == REQUEST_MANAGER_PERMISSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!android.os.Environment.isExternalStorageManager()) {
                    toast("请在应用管理中打开“文件访问”权限！");
                }
            }
        }
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
}
