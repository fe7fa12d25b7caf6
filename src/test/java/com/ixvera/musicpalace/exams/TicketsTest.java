/*
 * Robolectric tests of the admission-ticket screens, built on the ExamKit helpers. Each test signs
 * in, opens the ticket list through the exam tab's shortcut, then taps into a ticket or a list of
 * sign-ups and checks the texts shown. The shared tickets() helper checks for one exam title
 * before it returns, so later assertions work on a loaded list. Tests check both what must appear
 * and what must be absent, such as the scan button on an online ticket or blank slot rows on an
 * offline one.
 */
package com.ixvera.musicpalace.exams;

import static com.ixvera.musicpalace.home.ScreenKit.click;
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

/** Admission tickets: the signed-up exams, a teacher's students per exam, the ticket, the venue scan. */
public class TicketsTest extends ExamKit {

    /**
     * Inherited grantAll runs before every test, so no single test has to call it itself.
     */
    @Before
    public void setUp() {
        grantAll();
    }

    /** The exam tab's "准考证" shortcut, its list shown. */
    private static TicketListNewActivity tickets() {
        // tap is given the activity class it must open. The winter exam title is the load marker
        // for every caller, because it appears in both signed-in users' lists.
        TicketListNewActivity list = tap(examTab(), "准考证", TicketListNewActivity.class);
        shows(list, "2023年冬季音乐统考模拟考试");
        return list;
    }

    @Test
    public void studentOpensTheOnlineExamTicket() {
        signIn(10001, 2);
        TicketListNewActivity list = tickets();
        // For 10001 the list has the download heading and a successful sign-up for the spring
        // exam.
        assertShows(root(list), "准考证下载", "2024年春季音乐统考模拟考试", "报名成功");

        // Tapping an exam title for this user opens its ticket directly, not a list of sign-ups.
        TicketDownloadNewActivity ticket = tap(list, "2024年春季音乐统考模拟考试", TicketDownloadNewActivity.class);
        shows(ticket, "ZK2024040001");
        assertShows(root(ticket), "准考证", "李晓雯", "女", "南京市第一中学", "《我爱你中国》", "进入线上考试");
        // An online ticket must not offer the venue scan, while the offline test below taps that
        // same button.
        assertTrue(!texts(root(ticket)).contains("扫一扫"));
        assertShows(root(ticket), "考试时间：", "04-13 09:00-18:00", "模拟考试", "04-12 09:00-18:00"); // the online times, no blank 正式考试
        assertTrue(!texts(root(ticket)).contains("正式考试"));
    }

    @Test
    public void offlineTicketScansTheVenueCode() {
        signIn(10001, 2);
        TicketDownloadNewActivity ticket = tap(tickets(), "2023年冬季音乐统考模拟考试", TicketDownloadNewActivity.class);
        shows(ticket, "扫一扫");
        // An offline ticket shows the venue block (name, address, phone) and the exam's start and
        // end on one line.
        assertShows(root(ticket), "南京艺术学院考点", "南京市鼓楼区北京西路74号", "025-88880000", "12-16 09:00-12-16 11:30", "已完成本场考试");
        assertTrue(!texts(root(ticket)).contains("面试时段")); // no slot rows left blank

        // Tapping the completed button must bring up that same text as a message, which is checked
        // through ExamKit's said.
        click(root(ticket), "已完成本场考试");
        assertTrue(said("已完成本场考试"));

        click(root(ticket), "扫一扫");
        // The scan starts the QR code screen with the ticket's card number and exam id as extras.
        // getIntExtra falls back to 0 when exam_id is absent, so a missing extra fails the check.
        Intent scan = shadowOf(ticket).getNextStartedActivity();
        assertEquals(NewQRCodeActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("ZK2023120001", scan.getStringExtra("card_number"));
        assertEquals(202, scan.getIntExtra("exam_id", 0));
    }

    @Test
    public void teacherSeesTheStudentsOfAnExam() {
        // For 10002 the list shows how many have signed up for each exam instead of a sign-up
        // status.
        signIn(10002, 1);
        TicketListNewActivity list = tickets();
        assertShows(root(list), "2024年春季音乐统考模拟考试", "已报3人", "已报2人");
        // For this user, tapping an exam opens its sign-up list rather than a ticket.
        SignUpListNewActivity students = tap(list, "2024年春季音乐统考模拟考试", SignUpListNewActivity.class);
        shows(students, "张雨桐");
        assertShows(root(students), "李晓雯", "13800000004", "声乐", "器乐");

        // Tapping a name in the sign-up list opens that student's own ticket, which is identified
        // by its number.
        TicketDownloadNewActivity ticket = tap(students, "张雨桐", TicketDownloadNewActivity.class);
        shows(ticket, "ZK2024040002");
        // a student's row shows her own mobile, not her ticket's venue phone
        shows(tap(list, "2023年冬季音乐统考模拟考试", SignUpListNewActivity.class), "13800000001");
    }
}
