package com.ixvera.musicpalace.classes;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.clickRow;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertNull;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.DayDynamicDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The messages tab's "动态" page: friends' dynamics by day; like and comment; one friend's day; only the user's friends' days. */
public class DynamicsTabTest extends ClassKit {

    @Before
    public void reset() {
        signIn(10001, 2);
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp") // a tall phone screen, so that the list shows the friends' day of 2024 under today's
    public void friendsDynamicsByDay() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View main = root(home);
        click(main, "消息");
        see(main, "动态");
        click(main, "动态");
        see(main, "2024-03-04");
        see(main, "停留时长：2分钟");
        see(main, "李晓雯");
        clickRow(main, "王建国", R.id.rl_more);
        click(main, "取消");
        waitFor(() -> findText(main, "李晓雯") == null);
        // the finger lifting from the screen closes the row's menu (the reloaded row lost it)
        home.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        clickRow(main, "王建国", R.id.rl_more);
        click(main, "评论");
        View pop = windowWith("发送");
        ((EditText) pop.findViewById(R.id.edt_content)).setText("老师辛苦了");
        click(pop, "发送");
        see(main, "李晓雯：老师辛苦了");

        click(main, "时长：120秒");
        View day = root(next(DayDynamicDetailActivity.class));
        see(day, "王建国");
        see(day, "停留时长：2分钟");
        see(day, "李晓雯：老师辛苦了");

        // a user with no friends sees no one's day
        signIn(10003, 0);
        View alone = root(Robolectric.buildActivity(MainActivity.class).setup().get());
        click(alone, "消息");
        see(alone, "动态");
        click(alone, "动态");
        see(alone, "暂无数据");
        assertNull(findText(alone, "2024-03-04"));
    }

    @Test
    public void aFriendsPracticeShowsInTheDynamics() {
        practise();

        signIn(10002, 1);
        View main = root(Robolectric.buildActivity(MainActivity.class).setup().get());
        click(main, "消息");
        click(main, "动态");
        see(main, "李晓雯");
        see(main, "【浏览】初级视唱→初级视唱（一）→初级视唱（一）");
    }
}
