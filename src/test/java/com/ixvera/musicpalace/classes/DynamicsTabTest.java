package com.ixvera.musicpalace.classes;

import static com.ixvera.musicpalace.classes.ClassKit.next;
import static com.ixvera.musicpalace.classes.ClassKit.root;
import static com.ixvera.musicpalace.classes.ClassKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.click;

import android.view.View;

import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.ui.DayDynamicDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Job 10: the messages tab's "动态" page: friends' dynamics by day, opening one friend's day. */
@RunWith(RobolectricTestRunner.class)
public class DynamicsTabTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void reset() {
        StubServer.reset();
        ClassKit.signIn(10001, 2);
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
