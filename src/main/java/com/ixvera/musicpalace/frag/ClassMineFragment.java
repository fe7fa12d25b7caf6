/*
 * Shows the signed-in user's profile page and lets the user replace their avatar. On each resume a
 * logged-in user's info is fetched into mUserInfo, and refreshUI paints the QR code, phone, VIP
 * dates, avatar, nickname, level badge and VIP logo from it. The VIP logo comes from the VIP type
 * list, which is read from preferences once in initView. Tapping the avatar opens the image
 * picker; the chosen file is previewed, kept in mLocalAvatar and uploaded. The upload's first
 * returned record is kept in mUploadUserAvatar, and its id is then posted as the new avatar, so
 * the upload must succeed before setUserInfo runs.
 */
package com.ixvera.musicpalace.frag;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ixvera.base.utils.ZXingUtils;
import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.bean.UserInfoBean;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.BaseTakePhotoFragments;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.UploadPictureBean;
import com.ixvera.musicpalace.databinding.FragClassMineBinding;
import com.ixvera.musicpalace.ui.ClassFriendSettingActivity;
import com.ixvera.musicpalace.ui.ClassNoticeSettingActivity;
import com.ixvera.musicpalace.ui.MyDynamicCateActivity;
import com.ixvera.picture.selectgvimage.SelectImageTools;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.qcloud.tuicore.presenter.VipTypeBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.devio.takephoto.model.TResult;

public class ClassMineFragment extends BaseTakePhotoFragments<FragClassMineBinding> implements View.OnClickListener {

    private static final String TAG = "ClassMineFragment";
    /**
     * Holds the last image picked from the gallery. It stays null until the first pick, and while
     * it is null uploadUserAvatar only shows a toast.
     */
    private File mLocalAvatar;
    private UserInfoBean  mUserInfo;
    /**
     * Holds the first record from the upload response. setUserInfo reads its id, so it must be
     * assigned before setUserInfo is called.
     */
    private UploadPictureBean mUploadUserAvatar;
    /**
     * Parsed from the cached VIP info string. It stays null when nothing is cached, and then
     * refreshUI leaves ivVip as it was.
     */
    private List<VipTypeBean> vipTypeBeans;

    public static ClassMineFragment getInstance() {
        return new ClassMineFragment();
    }

    public void initView() {

        mBinding.titleBar.rlytBack.setVisibility(View.GONE);
        mBinding.titleBar.tvTitle.setText("我的");
        String vipInfo = BaseApplication.mPreferenceProvider.getVipInfo();
        // The JSON is parsed only when the cached string is non-empty, so an empty cache never
        // reaches the parser.
        if(!TextUtils.isEmpty(vipInfo)) {
            vipTypeBeans = JSONUtils.jsonString2Beans(vipInfo, VipTypeBean.class);
        }
        mBinding.ivHeader.setOnClickListener(v -> SelectImageTools.openImageGallery(mContext, 1, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {//size有几张是几
                ArrayList<String> strings = SelectImageTools.onImageResult(result);
                if (!result.isEmpty()) {
                    mLocalAvatar = new File(strings.get(0));
                    // The local file is shown before the upload starts. The header therefore shows
                    // the new picture even if the upload fails, until the next refresh or
                    // successful upload replaces it.
                    Glide.with(mContext)
                            .load(strings.get(0))
                            .into(mBinding.ivHeader);
                    uploadUserAvatar();
                }
            }

            @Override
            public void onCancel() {
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user info is fetched again on every resume, so edits made on other screens appear on
        // return. Logged-out users keep the layout's default contents.
        if (LoginCheckUtils.checkUserIsLogin()) {
            getUserInfo();
        }

    }

    /**
     * Sends the stored uid as a JSON parameter. Empty response data returns early, which leaves
     * the previous mUserInfo and the UI unchanged.
     */
    private void getUserInfo() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.USER_GET_USER_INFO_BASE)
                .addParam("uid", MusicPalaceApplication.mPreferenceProvider.getUId() + "")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        mUserInfo = JSONUtils.jsonString2Bean(data, UserInfoBean.class);
                        refreshUI();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure is only logged here, with no toast, unlike a server
                        // error.
                        LogUtils.e("LoginActivity", e.getMessage());
                    }
                });
    }

    /**
     * Nothing is drawn until getUserInfo has stored a parsed user.
     */
    private void refreshUI() {
        if (mUserInfo == null) {
            return;
        }
        // The QR text is the fixed prefix followed by the user id; for example, id 42 gives
        // "yydt-42". The value 200 is passed as the size.
        Bitmap bitmap = ZXingUtils.createQRCode("yydt-"+mUserInfo.getId(), 200);
        mBinding.ivQrcode.setImageBitmap(bitmap);
        // The phone row is hidden when there is no mobile number.
        if(TextUtils.isEmpty(mUserInfo.getMobile())){
            mBinding.tvPhone.setVisibility(View.GONE);
        }else {
            mBinding.tvPhone.setVisibility(View.VISIBLE);
            mBinding.tvPhone.setText(mUserInfo.getMobile());
        }
        // These texts are set before the switch because the default branch below clears them for
        // users without a level.
        mBinding.tvVipOpen.setText("开通时间："+ mUserInfo.getVipstart());
        mBinding.tvOverdueTime.setText(mUserInfo.getVipover_day()+"");
        mBinding.tvRecord.setText("最近登陆："+mUserInfo.getLoginCount());
        Glide.with(mContext).load(mUserInfo.getAvatar()).into(mBinding.ivHeader);
        mBinding.tvName.setText(mUserInfo.getNickname());
        // Levels 1 to 5 each show their own badge image and hide tvFhy. Any other value, such as
        // 0, hides the badge, shows tvFhy and blanks the VIP start and expiry texts set above.
        switch (mUserInfo.getUser_level()) {
            case 1:
                mBinding.ivLevel.setVisibility(View.VISIBLE);
                mBinding.ivLevel.setImageResource(R.mipmap.ic_level1);
                mBinding.tvFhy.setVisibility(View.GONE);
                break;
            case 2:
                mBinding.ivLevel.setVisibility(View.VISIBLE);
                mBinding.ivLevel.setImageResource(R.mipmap.ic_level2);
                mBinding.tvFhy.setVisibility(View.GONE);

                break;
            case 3:
                mBinding.ivLevel.setVisibility(View.VISIBLE);
                mBinding.ivLevel.setImageResource(R.mipmap.ic_level3);
                mBinding.tvFhy.setVisibility(View.GONE);
                break;
            case 4:
                mBinding.ivLevel.setVisibility(View.VISIBLE);
                mBinding.ivLevel.setImageResource(R.mipmap.ic_level4);
                mBinding.tvFhy.setVisibility(View.GONE);
                break;
            case 5:
                mBinding.ivLevel.setVisibility(View.VISIBLE);
                mBinding.ivLevel.setImageResource(R.mipmap.ic_level5);
                mBinding.tvFhy.setVisibility(View.GONE);
                break;
            default:
                mBinding.ivLevel.setVisibility(View.GONE);
                mBinding.tvFhy.setVisibility(View.VISIBLE);
                mBinding.tvVipOpen.setText("");
                mBinding.tvOverdueTime.setText("");
                break;
        }
        // The VIP logo is only touched when the cached type list has entries. A non-zero level
        // shows ivVip and loads the big logo of the entry whose id equals the level; for example,
        // level 3 loads the entry with id 3. If no id matches, url stays empty.
        if(vipTypeBeans!=null&&vipTypeBeans.size()!=0){
            if(mUserInfo.getUser_level()!=0){
                mBinding.ivVip.setVisibility(View.VISIBLE);
                String url = "";
                for (VipTypeBean vipTypeBean:vipTypeBeans){
                    if(vipTypeBean.getId()==mUserInfo.getUser_level()){
                        url = vipTypeBean.getBig_logo();
                        break;
                    }
                }
                Glide.with(mContext).load(url).into(mBinding.ivVip);
            }else {
                mBinding.ivVip.setVisibility(View.GONE);
            }
        }


    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        // initView must run first because it sets up the title bar and the avatar picker before
        // the click handlers are attached.
        initView();
        initData();
        initClick();
    }

    private void initClick() {

        mBinding.llMyDynamic.setOnClickListener(v -> MyDynamicCateActivity.start(mContext));
        mBinding.llNoticeSetting.setOnClickListener(v -> ClassNoticeSettingActivity.start(mContext));
        mBinding.llFriendSetting.setOnClickListener(v -> ClassFriendSettingActivity.start(mContext));

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        Glide.with(mContext).load(result.getImage().getOriginalPath()).into(mBinding.ivHeader);
        Log.e("TAG", "地址 = "+ result.getImage().getOriginalPath());
        Log.e("TAG", "mLocalAvatar = "+ mLocalAvatar.getAbsolutePath() );
        uploadUserAvatar();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        toast(msg);
    }

    @Override
    public void takeCancel() {

    }

    /**
     * Sends a multipart POST with the "dir" and "module" fields and the file under the "file[]"
     * field name.
     */
    private void uploadUserAvatar() {
        if (mLocalAvatar == null) {
            toast("选择文件为空");
            return;
        }
        BaseOkHttpClient.newBuilder()
                .addParam("dir", "user_avatar")
                .addParam("module", "user")
                .addFile("file[]", mLocalAvatar.getName(), mLocalAvatar)
                .url(BaseNetUrlUtils.UPLOAD_UPLOAD_IMG)
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The response is parsed as a list of uploaded pictures. A null or empty
                        // list stops here, so the profile is not edited.
                        List<UploadPictureBean> upLoadBeans = JSONUtils.jsonString2Beans(data, UploadPictureBean.class);
                        if (upLoadBeans == null || upLoadBeans.size() == 0) {
                            toast("上传失败！");
                            return;
                        }
                        mUploadUserAvatar = upLoadBeans.get(0);
                        // The header is replaced with the server's copy of the image before the
                        // profile edit is sent.
                        Glide.with(mContext).load(mUploadUserAvatar.getPath()).into(mBinding.ivHeader);
                        setUserInfo();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        LogUtils.e(TAG, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast("上传失败：" + e.getMessage());
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }
    /**
     * Posts the uploaded picture's id as the avatar field and shows the server message on success.
     * mUserInfo is not updated here; the next onResume fetches it again.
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
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }


                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        LogUtils.e(TAG, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast("提交失败：" + e.getMessage());
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }


    public void initData() {

    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getContentViewLayoutID() {
        // This layout supplies the views reached through mBinding.
        return R.layout.frag_class_mine;
    }

}
