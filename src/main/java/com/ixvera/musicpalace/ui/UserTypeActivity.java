/*
 * A screen where the user picks one of three identity types and a province-city pair, then moves
 * on to a follow-up screen that receives both choices. Click handling updates the shared fields
 * selectType, strProvince and strCity. The city picker's callback also writes to those fields, and
 * the confirm button reads them. The picker must be built in initData before a city-row click can
 * show it. When the follow-up screen reports success, this activity passes RESULT_OK back to
 * whoever started it and closes.
 */
package com.ixvera.musicpalace.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityUserTypeBinding;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

public class UserTypeActivity extends BaseActivity<ActivityUserTypeBinding> implements View.OnClickListener{
    /**
     * Request code for the follow-up screen; onActivityResult only reacts to results carrying this
     * code.
     */
    private static final int CODE_PERFECT_INFO = 101;

    /**
     * Starts as student, so the student icon is highlighted on first display; it is also the value
     * sent on confirm.
     */
    private int selectType = UserInfoPerfectActivity.USER_TYPE_STUDENT; // 选择的身份类型：1 老师，2 学生，3 家长
    /**
     * These strings are both the label text and what confirm sends, so they change together in the
     * picker callback.
     */
    private String strProvince = "江苏省", strCity = "南京市";
    /**
     * Stays null until the first pick; selectCity then preselects it, otherwise it falls back to
     * the same defaults as the strings above.
     */
    private ProvinceBean mSelectProvince;
    private CityBean mSelectCity;
    private CityPickerView mCityPicker;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_user_type;
    }

    /**
     * The caller gets RESULT_OK under this code only after the follow-up screen itself succeeds.
     */
    public static void start(Activity activity,int code){
        Intent intent = new Intent(activity, UserTypeActivity.class);
        activity.startActivityForResult(intent,code);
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
        AppManager.getInstance().addActivity(mContext);
        mBinding.titleBar.tvTitle.setText("");
        resetSelectStyle();
        initCityPicker();
        // With no pick yet, this shows "江苏省-南京市", built from the field defaults.
        mBinding.tvSelectCity.setText(strProvince + "-" + strCity);
    }

    private void initCityPicker(){
        //选择城市
        mCityPicker = new CityPickerView();
        // The picker is created once here; selectCity only reconfigures and shows it, so a city
        // click before initData would find it null.
        mCityPicker.init(this);
        mCityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                //省份province
                //城市city
                mSelectProvince = province;
                // The beans are kept for preselecting the wheels next time, and the names are kept
                // for the label and for confirm.
                mSelectCity = city;
                strProvince = province.getName();
                strCity = city.getName();
                //显示 省 - 市
                mBinding.tvSelectCity.setText(strProvince + "-" + strCity);
            }

            @Override
            public void onCancel() {
            }
        });
    }
    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome, such as the user backing out of the follow-up screen, leaves this
        // screen open so the choices can be changed.
        if(requestCode == CODE_PERFECT_INFO && resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }

    private void initClick(){
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.llytSelectCity.setOnClickListener(this);
        mBinding.llytSelectJiaoshi.setOnClickListener(this);
        mBinding.llytSelectXuesheng.setOnClickListener(this);
        mBinding.llytSelectJiazhang.setOnClickListener(this);
        mBinding.btnLoginConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rlyt_back:
                onBackPressed();
                break;
            case R.id.llyt_select_city:
                clearFocus();
                selectCity();
                break;
            case R.id.llyt_select_jiaoshi:
                // Each identity row sets the type, then redraws all three icons so that only one
                // shows as selected.
                selectType = UserInfoPerfectActivity.USER_TYPE_TEACHER;
                resetSelectStyle();
                break;
            case R.id.llyt_select_xuesheng:
                selectType = UserInfoPerfectActivity.USER_TYPE_STUDENT;
                resetSelectStyle();
                break;
            case R.id.llyt_select_jiazhang:
                selectType = UserInfoPerfectActivity.USER_TYPE_JIAZHANG;
                resetSelectStyle();
                break;
            case R.id.btn_login_confirm:
                // Sends whatever the fields hold right now: the defaults if the user never touched
                // the picker or the rows.
                UserInfoPerfectActivity.startWithUserType(mContext, strProvince, strCity, selectType, CODE_PERFECT_INFO);
                break;
            default:
                break;
        }
    }


    /**选择城市*/
    private void selectCity(){
        CityConfig.Builder builder = new CityConfig.Builder();
        // Opens the wheels on the previous choice, so reopening the picker does not reset it.
        if (mSelectProvince!=null){
            builder.province(mSelectProvince.getName());//默认省份
        }else {
            builder.province("江苏省");
        }
        if (mSelectCity!=null){
            builder.city(mSelectCity.getName());//默认地级市
        }else {
            builder.city("南京市");
        }
        // The wheel type is set to two levels, province and city, matching the two names this
        // screen stores.
        builder.setCityWheelType(CityConfig.WheelType.PRO_CITY);//显示级别：省市两级

        builder.provinceCyclic(false);//省份滚轮是否可以循环滚动
        builder.cityCyclic(false);//城市滚轮是否可以循环滚动
        builder.districtCyclic(false);//区县滚轮是否循环滚动

        mCityPicker.setConfig(builder.build());
        mCityPicker.showCityPicker();
    }

    private void resetSelectStyle(){
        // Exactly one of the three icons gets its selected image; an unrecognised type leaves all
        // icons unchanged.
        switch (selectType){
            case UserInfoPerfectActivity.USER_TYPE_TEACHER:
                mBinding.ivLaoshi.setImageResource(R.mipmap.laoshi_select);
                mBinding.ivXuesheng.setImageResource(R.mipmap.xuesheng);
                mBinding.ivJiazhang.setImageResource(R.mipmap.jiazhang );
                break;
            case UserInfoPerfectActivity.USER_TYPE_STUDENT:
                mBinding.ivLaoshi.setImageResource(R.mipmap.laoshi);
                mBinding.ivXuesheng.setImageResource(R.mipmap.xuesheng_select);
                mBinding.ivJiazhang.setImageResource(R.mipmap.jiazhang );
                break;
            case UserInfoPerfectActivity.USER_TYPE_JIAZHANG:
                mBinding.ivLaoshi.setImageResource(R.mipmap.laoshi );
                mBinding.ivXuesheng.setImageResource(R.mipmap.xuesheng);
                mBinding.ivJiazhang.setImageResource(R.mipmap.jiazhang_select);
                break;
            default:
                break;
        }
    }
}
