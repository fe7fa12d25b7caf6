/*
 * Form for adding or editing a contact address made of name, phone, province, city and district,
 * detail text and a default flag. startWithAction passes an action and an address id. initData
 * sets the title and, when editing, fetches the stored address, which refreshUI copies into the
 * form. The province, city and district fields are shared by refreshUI, the picker callback,
 * selectCity and saveAddress. Either path sets all three together, and the picker preselects the
 * latest choice. saveAddress validates the inputs, posts them to the add or edit endpoint and
 * closes the screen on success.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.AddressDetailBean;
import com.ixvera.musicpalace.databinding.ActivityAddressAddBinding;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import java.io.IOException;

import okhttp3.Call;

public class AddressAddActivity extends BaseActivity<ActivityAddressAddBinding> implements View.OnClickListener {

    private static final String EXTRA_KEY_ACTION = "EXTRA_KEY_ACTION";
    private static final String EXTRA_KEY_DATA = "EXTRA_KEY_DATA";

    /**
     * Any action other than ACTION_ADD is handled as an edit by both initData and saveAddress.
     */
    public static final int ACTION_EDIT = 0;
    public static final int ACTION_ADD = 1;

    /**
     * Stays add if the extra is missing.
     */
    private int mAction = ACTION_ADD;

    /**
     * Holds 1 or 0 and is sent as is_default. It is updated by the switch listener and by
     * refreshUI.
     */
    private int mIsDefault = 0;

    private AddressDetailBean mCurrAddress;//当前的编辑查看的地址对象
    /**
     * Defaults to 0 when the extra is absent, and is sent as address_id for both the fetch and the
     * edit request.
     */
    private int mParamAddressId;//只有编辑的时候用

    /**
     * 三级联动选择器
     */
    private CityPickerView mCityPicker;
    /**
     * Null until the picker reports a choice or a loaded address is applied. Both of those paths
     * assign all three at once.
     */
    private ProvinceBean mSelectProvince;
    private CityBean mSelectCity;
    private DistrictBean mSelectDistrict;

    private static final String TAG = "AddressAddActivity";


    /**
     * For the add action, data is still stored but is never sent.
     */
    public static void startWithAction(Context context, int action, int data) {
        Intent it = new Intent(context, AddressAddActivity.class);
        it.putExtra(EXTRA_KEY_ACTION, action);
        it.putExtra(EXTRA_KEY_DATA, data);
        context.startActivity(it);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_address_add;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.ivBack.setOnClickListener(this);
        // The address field opens the region picker through onClick instead of being typed into.
        mBinding.edtUserAddress.setOnClickListener(this);
        mBinding.btnSave.setOnClickListener(this);
        mBinding.switchDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Maps the switch state to the 1/0 value the server expects.
                mIsDefault = isChecked ? 1 : 0;
            }
        });
    }

    @Override
    protected void initData() {
        mAction = getIntent().getIntExtra(EXTRA_KEY_ACTION, ACTION_ADD);
        mParamAddressId = getIntent().getIntExtra(EXTRA_KEY_DATA, 0);
        if (mAction == ACTION_ADD) {
            mBinding.titleBar.tvTitle.setText("添加地址");
        } else {
            mBinding.titleBar.tvTitle.setText("编辑地址");
            // The fetch is asynchronous. The form fills in only when the reply arrives, while
            // initCityPicker runs right away.
            getAddressById();
        }
        initCityPicker();
    }

    /**
     * 获取用户的地址详情
     */
    private void getAddressById() {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.USER_ADDRESS_GET_ONE_ADDRESS)
                .addParam("address_id", mParamAddressId)
                .json().post().build()
                .enqueue(mActivity, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        if (StringUtils.isEmpty(result)) {
                            return;
                        }
                        // A reply that does not parse leaves the form empty, and the user can
                        // still fill it in by hand.
                        mCurrAddress = JSONUtils.jsonString2Bean(result, AddressDetailBean.class);
                        if (mCurrAddress == null) {
                            return;
                        }
                        refreshUI();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getMessage());
                    }
                });
    }

    /**
     * Builds region beans that carry only names, so saveAddress can send them and selectCity can
     * preselect them. For example, province A, city B and district C give the field text "A B C".
     * If setChecked changes the switch, its listener fires and stores the same value again.
     */
    private void refreshUI() {
        mBinding.edtUserName.setText(mCurrAddress.getUser_name());
        mBinding.edtUserPhone.setText(mCurrAddress.getUser_phone());
        mSelectProvince = new ProvinceBean();
        mSelectProvince.setName(mCurrAddress.getProvince_name());
        mSelectCity = new CityBean();
        mSelectCity.setName(mCurrAddress.getCity_name());
        mSelectDistrict = new DistrictBean();
        mSelectDistrict.setName(mCurrAddress.getCountry_name());
        mBinding.edtUserAddress.setText(mSelectProvince.getName() + " " + mSelectCity.getName() + " " + mSelectDistrict.getName());
        mBinding.edtAddressDetail.setText(mCurrAddress.getDetailInfo());
        mIsDefault = mCurrAddress.getIs_default();
        mBinding.switchDefault.setChecked(mIsDefault == 1);
    }


    /**
     * 初始化三级联动选择器对象
     */
    private void initCityPicker() {
        mCityPicker = new CityPickerView();
        // The picker must be initialised with this activity before setConfig and showCityPicker in
        // selectCity.
        mCityPicker.init(this);
        mCityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Replaces any beans built by refreshUI with the picker's own objects. Only their
                // names are used afterwards.
                mSelectProvince = province;
                mSelectCity = city;
                mSelectDistrict = district;
                mBinding.edtUserAddress.setText(province.getName() + " " + city.getName() + " " + district.getName());
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Checks run in order: name, phone presence, phone format, region, then detail. The first
     * failure shows a toast and stops before any request is sent.
     */
    private void saveAddress() {
        String name = mBinding.edtUserName.getText().toString().trim();
        String phone = mBinding.edtUserPhone.getText().toString().trim();
        String detailInfo = mBinding.edtAddressDetail.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            toast("姓名不能为空");
            return;
        }

        if (StringUtils.isEmpty(phone)) {
            toast("手机号码不能为空");
            return;
        }

        if (!InputCheckUtil.checkPhoneNum(phone)) {
            toast("手机号格式错误");
            return;
        }

        // Only the province is checked here, because the city and district are always assigned
        // together with it.
        if (null == mSelectProvince) {
            toast("请选择地址");
            return;
        }

        if (StringUtils.isEmpty(detailInfo)) {
            toast("详细地址不能为空");
            return;
        }

        // The add and edit endpoints share every field below, and edit additionally carries
        // address_id.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        if (mAction == ACTION_ADD) {
            builder.url(BaseNetUrlUtils.USER_ADDRESS_ADD_ADDRESS);
        } else {
            builder.url(BaseNetUrlUtils.USER_ADDRESS_EDIT_ADDRESS);
            builder.addParam("address_id", mParamAddressId);
        }

        // The district name is sent under the key country_name, matching the getter refreshUI
        // reads it from.
        builder.addParam("user_name", name)
                .addParam("user_phone", phone)
                .addParam("is_default", mIsDefault)
                .addParam("detailInfo", detailInfo)
                .addParam("country_name", mSelectDistrict.getName())//区/县
                .addParam("city_name", mSelectCity.getName())//市
                .addParam("province_name", mSelectProvince.getName())//省
                .json().post().build().enqueue(mActivity, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                // Success closes the form without reading the result.
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure keeps the form open with its inputs, so the user can retry
                // saving.
                LogUtils.e(TAG, e.getLocalizedMessage());
                toast("网络异常，保存失败，请重试");
            }
        });

    }


    private void selectCity() {
        // Preselects the current province, city and district, or fixed defaults when nothing has
        // been chosen yet. It uses a three-level wheel in which none of the columns wraps around.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择所在地区")
                .titleTextColor("#333333")
                .titleTextSize(18)
                .titleBackgroundColor("#FFFFFF")
                .confirTextColor("#DA6239")
                .confirmText("确定")
                .confirmTextSize(14)
                .cancelTextColor("#999999")
                .cancelText("取消")
                .cancelTextSize(14)
                .setLineColor("#FFFFFF")
                .setCustomItemLayout(R.layout.layout_item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .province(null != mSelectProvince ? mSelectProvince.getName() : "江苏省")//默认显示的省份
                .city(null != mSelectCity ? mSelectCity.getName() : "南京市")//默认显示省份下面的城市
                .district(null != mSelectDistrict ? mSelectDistrict.getName() : "玄武区") //默认显示省份下面城市下面的区县数据
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .provinceCyclic(false)//省份滚轮是否可以循环滚动
                .cityCyclic(false)//城市滚轮是否可以循环滚动
                .districtCyclic(false)//区县滚轮是否循环滚动
                .build();
        // The config is rebuilt and applied on every open, so the preselection follows the latest
        // choice.
        mCityPicker.setConfig(cityConfig);
        mCityPicker.showCityPicker();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.edt_user_address:
                // Focus is cleared before the picker opens over the form.
                clearFocus();
                selectCity();
                break;
            case R.id.btn_save:
                saveAddress();
                break;
        }
    }
}
