package com.ixvera.musicpalace.classes;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.see;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.ClassCompleteListActivity;
import com.ixvera.musicpalace.ui.ClassDynamicCateActivity;
import com.ixvera.musicpalace.ui.ClassDynamicListActivity;
import com.ixvera.musicpalace.ui.DayDynamicDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 8: class dynamics by day and category; like, comment, the day's detail and who completed. */
public class ClassDynamicsTest extends ClassKit {

    @Before
    public void reset() {
        signIn(10002, 1);
    }

    @Test
    public void dayCategoryLikeCommentAndCompletion() {
        // the class group's "班级动态" entry opens the categories of class 1
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassDynamicCateActivity.class);
        View cate = root(open(intent.putExtra("groupId", 1)));
        see(cate, "2024-03-04");
        see(cate, "今日2人已完成");
        click(cate, "乐理专区");

        View list = root(next(ClassDynamicListActivity.class));
        see(list, "乐理专区动态");
        see(list, "1人完成学习");
        see(list, "【浏览】乐理专区·音程练习");
        see(list, "王建国：练得很认真");
        click(list, "··");
        click(list, "点赞");
        click(list, "评论");
        View pop = windowWith("发送");
        ((EditText) pop.findViewById(R.id.edt_content)).setText("继续加油");
        click(pop, "发送");
        com.ixvera.musicpalace.home.ScreenKit.waitFor(() -> !pop.isShown());

        click(list, "【浏览】乐理专区·音程练习");
        View day = root(next(DayDynamicDetailActivity.class));
        see(day, "当日登录3次");
        see(day, "时间：2024-03-04 10:00");

        click(list, "1人完成学习");
        View done = root(next(ClassCompleteListActivity.class));
        see(done, "完成学习名单");
        see(done, "共1人完成");
        see(done, "李晓雯");
    }
}
