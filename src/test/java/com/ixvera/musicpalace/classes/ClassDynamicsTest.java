package com.ixvera.musicpalace.classes;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;

import android.view.View;

import com.ixvera.musicpalace.ui.ClassCompleteListActivity;
import com.ixvera.musicpalace.ui.ClassDynamicCateActivity;
import com.ixvera.musicpalace.ui.ClassDynamicListActivity;
import com.ixvera.musicpalace.ui.DayDynamicDetailActivity;

import org.junit.Test;

/** Job 8: class dynamics by day and category (its chat's class page); like, comment, reply; the day and who completed. */
public class ClassDynamicsTest extends ClassKit {

    /** The day's theory dynamics of class 1, from the class page's categories. */
    private static View theory() {
        click(classPage(), "班级动态分类");
        View cate = root(next(ClassDynamicCateActivity.class));
        see(cate, "2024-03-04");
        see(cate, "今日2人已完成");
        click(cate, "乐理专区");
        View list = root(next(ClassDynamicListActivity.class));
        see(list, "乐理专区动态");
        see(list, "【浏览】乐理专区·音程练习");
        return list;
    }

    @Test
    public void teacherLikesCommentsAndSeesTheDay() {
        signIn(10002, 1);
        View list = theory();
        see(list, "王建国");
        click(list, "··");
        click(list, "取消");
        waitFor(() -> findText(list, "王建国") == null);
        click(list, "点赞");
        see(list, "王建国");
        click(list, "评论");
        comment("继续加油");
        see(list, "王建国：继续加油");

        click(list, "【浏览】乐理专区·音程练习");
        View day = root(next(DayDynamicDetailActivity.class));
        see(day, "当日登录3次");
        see(day, "时间：2024-03-04 10:00");
        see(day, "王建国：继续加油");

        click(list, "1人完成学习");
        View done = root(next(ClassCompleteListActivity.class));
        see(done, "完成学习名单");
        see(done, "共1人完成");
        see(done, "李晓雯");
    }

    @Test
    public void studentRepliesToTheTeachersComment() {
        signIn(10001, 2);
        View list = theory();
        click(list, "王建国：练得很认真");
        comment("谢谢老师");
        see(list, "李晓雯回复王建国：谢谢老师");
    }
}
