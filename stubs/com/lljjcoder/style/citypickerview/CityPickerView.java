// Stand-in for citypicker (com.lljjcoder.style.citypickerview.CityPickerView): picks province, city and district one list
// after another in plain AlertDialogs. Its table holds a few regions only, not the library's full list of China.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.Arrays;

public class CityPickerView {

    /** province, then "city:district,district", ... */
    private static final String[][] REGIONS = {
            {"北京市", "北京市:东城区,西城区,朝阳区,海淀区"},
            {"上海市", "上海市:黄浦区,徐汇区,浦东新区"},
            {"江苏省", "南京市:玄武区,秦淮区,鼓楼区", "苏州市:姑苏区,吴中区", "无锡市:梁溪区,滨湖区"},
            {"浙江省", "杭州市:上城区,西湖区", "宁波市:海曙区,鄞州区"},
            {"广东省", "广州市:天河区,越秀区", "深圳市:福田区,南山区"},
    };

    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        String[] provinces = new String[REGIONS.length];
        for (int i = 0; i < REGIONS.length; i++) {
            provinces[i] = REGIONS[i][0];
        }
        choose(provinces, config.getDefaultProvinceName(), p -> {
            ProvinceBean province = new ProvinceBean();
            province.setName(provinces[p]);
            String[] cityRows = Arrays.copyOfRange(REGIONS[p], 1, REGIONS[p].length);
            String[] cities = new String[cityRows.length];
            for (int i = 0; i < cityRows.length; i++) {
                cities[i] = cityRows[i].split(":")[0];
            }
            choose(cities, config.getDefaultCityName(), c -> {
                CityBean city = new CityBean();
                city.setName(cities[c]);
                if (config.getWheelType() == CityConfig.WheelType.PRO_CITY) {
                    selected(province, city, null);
                    return;
                }
                String[] districts = cityRows[c].split(":")[1].split(",");
                choose(districts, config.getDefaultDistrict(), d -> {
                    DistrictBean district = new DistrictBean();
                    district.setName(districts[d]);
                    selected(province, city, district);
                });
            });
        });
    }

    private interface Choice {
        void chosen(int index);
    }

    private void choose(String[] items, String preset, Choice choice) {
        new AlertDialog.Builder(context).setTitle(config.getTitle())
                .setSingleChoiceItems(items, Arrays.asList(items).indexOf(preset), (dialog, which) -> {
                    dialog.dismiss();
                    choice.chosen(which);
                })
                .setOnCancelListener(dialog -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    private void selected(ProvinceBean province, CityBean city, DistrictBean district) {
        if (listener != null) {
            listener.onSelected(province, city, district);
        }
    }
}
