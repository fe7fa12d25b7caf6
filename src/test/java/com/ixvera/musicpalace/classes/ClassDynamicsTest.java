/*
 * Robolectric tests of class 1's dynamics. `categories` opens the category screen from the class
 * page and checks that it shows today's date. `theory` goes on to the 乐理专区 list. One test has a
 * teacher withdraw and re-add a like, comment, and open the day detail and the completion list.
 * Another has a student reply to the teacher's comment. The last has a student practise, after
 * which the teacher sees the visit counted, logged once with its stay in minutes, and shown in the
 * class feed and on the student's own page.
 */
package com.ixvera.musicpalace.classes;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.inRow;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.ClassCompleteListActivity;
import com.ixvera.musicpalace.ui.ClassDynamicActivity;
import com.ixvera.musicpalace.ui.ClassDynamicCateActivity;
import com.ixvera.musicpalace.ui.ClassDynamicListActivity;
import com.ixvera.musicpalace.ui.DayDynamicDetailActivity;
import com.ixvera.musicpalace.ui.UserDynamicDetailActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Class dynamics by day and category (its chat's class page); like, comment, reply; the day and who completed. */
public class ClassDynamicsTest extends ClassKit {

    /** Today's categories of class 1, from the class page. */
    private static View categories() {
        click(classPage(), "班级动态分类");
        View cate = root(next(ClassDynamicCateActivity.class));
        // The date is formatted as year-month-day with zero-padded fields, so the screen must show
        // today's date in that exact form.
        see(cate, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        return cate;
    }

    /** The day's theory dynamics of class 1, from the class page's categories. */
    private static View theory() {
        View cate = categories();
        // One member has completed theory today.
        see(cate, "今日1人已完成");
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
        see(list, "当日登录1次");
        see(list, "停留时长：10分钟"); // her 600 seconds of the day
        see(list, "王建国");
        // The ·· menu's 取消 withdraws the signed-in user's like. 王建国 is this user's name, as his
        // comment shows below, so the name leaves the likes.
        click(list, "··");
        click(list, "取消");
        waitFor(() -> findText(list, "王建国") == null);
        // Liking again puts the name back.
        click(list, "点赞");
        see(list, "王建国");
        click(list, "评论");
        comment("继续加油");
        see(list, "王建国：继续加油");

        // The day detail repeats the list's stay, login count, log and comment.
        click(list, "【浏览】乐理专区·音程练习");
        View day = root(next(DayDynamicDetailActivity.class));
        see(day, "停留时长：10分钟");
        see(day, "当日登录1次");
        see(day, "【浏览】乐理专区·音程练习");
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
        // Tapping the teacher's comment opens a reply popup, which `comment` fills and sends.
        click(list, "王建国：练得很认真");
        comment("谢谢老师");
        // A reply reads as replier, 回复, author, then the text.
        see(list, "李晓雯回复王建国：谢谢老师");
    }

    @Test
    public void aMembersPracticeCountsOnTheClassPage() {
        signIn(10001, 2);
        // `practise` stays on the first 初级视唱（一） item for 6.5 s, so the page reports the browsing
        // and raises it before it is paused.
        practise();

        signIn(10002, 1);
        View cate = categories();
        TextView singing = inRow(cate, "视唱专区", R.id.tv_cate_num);
        // Her practice makes two completers in 视唱专区 today.
        assertEquals("今日2人已完成", singing.getText().toString());
        click(cate, "视唱专区");
        View list = root(next(ClassDynamicListActivity.class));
        see(list, "2人完成学习");
        see(list, "李晓雯");
        // one log for the visit, its time the last report's
        String visit = "【浏览】初级视唱→初级视唱（一）→初级视唱（一）";
        assertEquals(1, texts(list).stream().filter(visit::equals).count());
        // The stay is the text right after the log row. Every digit in it is kept and read as
        // seconds, then divided by 60 and rounded. For example, 6 gives 停留时长：0分钟 and 90 gives 2分钟,
        // since `Math.round(1.5)` is 2.
        String time = texts(list).get(texts(list).indexOf(visit) + 1);
        see(list, "停留时长：" + Math.round(Integer.parseInt(time.replaceAll("\\D", "")) / 60.0) + "分钟");
        click(list, "2人完成学习");
        View done = root(next(ClassCompleteListActivity.class));
        see(done, "李晓雯");
        TextView logins = inRow(done, "李晓雯", R.id.tv_record);
        assertEquals("最近登陆：2", logins.getText().toString()); // today's: the seed's and signIn's

        // The class feed is reached from the class page again.
        click(classPage(), "班级动态");
        View feed = root(next(ClassDynamicActivity.class));
        waitFor(() -> texts(feed).toString().contains(visit));
        see(feed, visit + "视唱"); // the record's category tag (not one from her user type)
        // Tapping her name opens her own dynamics, where the same visit must appear.
        click(feed, "李晓雯");
        View hers = root(next(UserDynamicDetailActivity.class));
        waitFor(() -> texts(hers).toString().contains(visit));
    }
}
