package com.ixvera.musicpalace.mine;

import static com.ixvera.musicpalace.mine.MineKit.open;
import static com.ixvera.musicpalace.mine.MineKit.see;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.MyStudentsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Job 9: a teacher's students (the screen has no opener in the app; started by its own start()). */
@RunWith(RobolectricTestRunner.class)
public class MyStudentsTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void reset() {
        StubServer.reset();
    }

    @Test
    public void teacherSeesStudents() {
        MineKit.signIn("10002", 1, 2);
        MyStudentsActivity screen = open(MyStudentsActivity.class);
        see(screen, "我的学生");
        see(screen, "李晓雯");
        see(screen, "周雨桐");
    }

    @Test
    public void teacherWithoutStudentsSeesNoData() {
        MineKit.signIn("10101", 1, 2);
        MyStudentsActivity screen = open(MyStudentsActivity.class);
        MineKit.settle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.view_empty).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rlv_list).getVisibility());
    }
}
