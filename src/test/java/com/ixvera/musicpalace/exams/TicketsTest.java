package com.ixvera.musicpalace.exams;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixvera.musicpalace.second.exam.SignUpListNewActivity;
import com.ixvera.musicpalace.second.notice.act.NewQRCodeActivity;
import com.ixvera.musicpalace.ui.TicketDownloadNewActivity;
import com.ixvera.musicpalace.ui.TicketListNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 4: admission tickets: the signed-up exams, a teacher's students per exam, the ticket, the venue scan. */
public class TicketsTest extends ExamKit {

    @Before
    public void setUp() {
        grantAll();
    }

    private static TicketListNewActivity tickets() {
        // the exam tab's "准考证" shortcut opens this screen
        return start(TicketListNewActivity.class, new Intent(RuntimeEnvironment.getApplication(), TicketListNewActivity.class));
    }

    @Test
    public void studentOpensTheOnlineExamTicket() {
        signIn(10001, 2);
        TicketListNewActivity list = tickets();
        shows(list, "2023年冬季音乐统考模拟考试");
        assertShows(root(list), "准考证下载", "2024年春季音乐统考模拟考试", "报名成功");

        click(root(list), "2024年春季音乐统考模拟考试");
        TicketDownloadNewActivity ticket = next(TicketDownloadNewActivity.class);
        shows(ticket, "ZK2024040001");
        assertShows(root(ticket), "准考证", "李晓雯", "女", "南京市第一中学", "《我爱你中国》", "进入线上考试");
        assertTrue(!texts(root(ticket)).contains("扫一扫"));
    }

    @Test
    public void offlineTicketScansTheVenueCode() {
        signIn(10001, 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketDownloadNewActivity.class).putExtra("signId", 5002).putExtra("id", "202");
        TicketDownloadNewActivity ticket = start(TicketDownloadNewActivity.class, intent);
        shows(ticket, "扫一扫");
        assertShows(root(ticket), "南京艺术学院考点", "南京市鼓楼区北京西路74号", "025-88880000", "已完成本场考试");

        click(root(ticket), "已完成本场考试");
        assertTrue(said("已完成本场考试"));

        click(root(ticket), "扫一扫");
        Intent scan = shadowOf(ticket).getNextStartedActivity();
        assertEquals(NewQRCodeActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("ZK2023120001", scan.getStringExtra("card_number"));
        assertEquals(202, scan.getIntExtra("exam_id", 0));
    }

    @Test
    public void teacherSeesTheStudentsOfAnExam() {
        signIn(10002, 1);
        TicketListNewActivity list = tickets();
        shows(list, "2024年春季音乐统考模拟考试");
        assertShows(root(list), "已报2人");
        click(root(list), "2024年春季音乐统考模拟考试");
        SignUpListNewActivity students = next(SignUpListNewActivity.class);
        shows(students, "张雨桐");
        assertShows(root(students), "李晓雯", "13800000004", "声乐", "器乐");

        click(root(students), "张雨桐");
        TicketDownloadNewActivity ticket = next(TicketDownloadNewActivity.class);
        shows(ticket, "ZK2024040002");
    }
}
