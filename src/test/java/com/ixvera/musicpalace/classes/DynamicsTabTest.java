package com.ixvera.musicpalace.classes;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.see;

import android.view.View;

import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.ui.DayDynamicDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 10: the messages tab's "动态" page: friends' dynamics by day, opening one friend's day. */
public class DynamicsTabTest extends ClassKit {

    @Before
    public void reset() {
        signIn(10001, 2);
    }

    @Test
    public void friendsDynamicsByDay() {
        View main = root(Robolectric.buildActivity(MainActivity.class).setup().get());
        click(main, "消息");
        see(main, "动态");
        click(main, "动态");
        see(main, "2024-03-04");
        see(main, "停留时长：40分钟");
        click(main, "时长：120秒");
        View day = root(next(DayDynamicDetailActivity.class));
        see(day, "王建国");
        see(day, "当日登录2次");
    }
}
