/*
 * Opens the province picker against the test server, waits for the list, taps one province and
 * checks three effects: the bean saved in preferences under "province_info", the bean posted on
 * the default EventBus, and the screen finishing.
 */
package com.ixvera.musicpalace.home;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixvera.base.utils.SPUtils;
import com.ixvera.musicpalace.bean.ProvinceBean;
import com.ixvera.musicpalace.ui.ProvinceListActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Picking a province: the list comes from the server; the choice is stored and announced. */
public class ProvinceListTest extends WithServer {

    /**
     * Set by onProvince while this test is registered; it stays null if the click posts nothing.
     */
    private ProvinceBean announced;

    @Subscribe
    public void onProvince(ProvinceBean bean) {
        announced = bean;
    }

    @Test
    public void pickedProvinceIsStoredAndPosted() {
        ProvinceListActivity activity = Robolectric.buildActivity(ProvinceListActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The list arrives from the server, so this wait keeps the containsAll check from running
        // on an empty screen.
        see(root, "浙江");
        assertTrue(ScreenKit.texts(root).containsAll(java.util.Arrays.asList("选择省份", "江苏", "浙江", "上海", "山东")));

        // Registered only around the click, so only the post made by that click is caught and the
        // test is not left subscribed.
        EventBus.getDefault().register(this);
        click(root, "浙江");
        EventBus.getDefault().unregister(this);

        ProvinceBean stored = SPUtils.getInstance().readObject(activity, "province_info", ProvinceBean.class);
        // The stored bean is read with its full name and the posted one with its short name.
        assertEquals("浙江省", stored.getName());
        assertEquals("浙江", announced.getShortname());
        assertTrue(activity.isFinishing());
    }
}
