package com.ixvera.musicpalace.classes;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.mine.MineKit;
import com.ixvera.musicpalace.ui.ClassDynamicActivity;
import com.ixvera.musicpalace.ui.UserDynamicDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** The class's dynamics feed by day (like, comment), and one member's dynamics from the feed or from the class page's members. */
public class UserDynamicsTest extends ClassKit {

    @Before
    public void reset() {
        signIn(10002, 1);
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp") // a tall phone screen, so that the feed shows 李晓雯's log below the one liked and commented
    public void feedThenAMembersDynamics() {
        MineKit.rename("王老师"); // his like and comment show the name he has now
        View page = classPage();
        click(page, "班级动态");
        View feed = root(next(ClassDynamicActivity.class));
        see(feed, "王老师：节奏很稳");
        see(feed, "13800000001");
        click(feed, "··"); // 用户0003's log, at the top, which no one liked yet
        click(feed, "点赞");
        see(feed, "取消");
        click(feed, "评论");
        comment("注意和弦转位");
        see(feed, "王老师：注意和弦转位");
        click(feed, "李晓雯");
        View member = root(next(UserDynamicDetailActivity.class));
        see(member, "个人动态");
        see(member, "王老师：节奏很稳");

        click(page, "李晓雯");
        member = root(next(UserDynamicDetailActivity.class));
        see(member, "王老师：节奏很稳");
        see(member, "13800000001");
    }

    /** The feed opens on today's entries; the day picked shows that day's. */
    @Test
    public void feedByDay() {
        click(classPage(), "班级动态");
        View feed = root(next(ClassDynamicActivity.class));
        see(feed, "王建国：节奏很稳");
        assertFalse(texts(feed).toString().contains("乐理专区·节奏练习"));

        Calendar twoDaysAgo = Calendar.getInstance();
        twoDaysAgo.add(Calendar.DAY_OF_YEAR, -2);
        String day = new SimpleDateFormat("yyyy-MM-dd").format(twoDaysAgo.getTime());
        feed.findViewById(R.id.ll_time).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(twoDaysAgo.get(Calendar.YEAR), twoDaysAgo.get(Calendar.MONTH), twoDaysAgo.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        see(feed, day);
        waitFor(() -> texts(feed).toString().contains("乐理专区·节奏练习"));
        see(feed, "13800000001");
        assertNull(findText(feed, "王建国：节奏很稳"));
    }
}
