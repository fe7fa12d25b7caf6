/*
 * Opens MyStudentsActivity directly for seed teachers and checks the listed students, a student's
 * changed name and the empty state.
 */
package com.ixvera.musicpalace.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.MyStudentsActivity;

import org.junit.Test;

/** A teacher's students (the screen has no opener in the app; started by its own start()). */
public class MyStudentsTest extends MineKit {

    @Test
    public void teacherSeesStudents() {
        signIn("10002", 1, 2);
        MyStudentsActivity screen = open(MyStudentsActivity.class);
        see(screen, "我的学生");
        see(screen, "李晓雯");
        see(screen, "周雨桐");
    }

    @Test
    public void aStudentsNewNameIsShown() {
        signIn("10001", 2, 1);
        // The student renames herself through her profile first, so the teacher's list must show
        // the name the server now holds.
        rename("晓雯");
        signIn("10002", 1, 2);
        see(open(MyStudentsActivity.class), "晓雯");
    }

    @Test
    public void teacherWithoutStudentsSeesNoData() {
        signIn("10101", 1, 2);
        MyStudentsActivity screen = open(MyStudentsActivity.class);
        // There is no text to wait for on an empty list, so the screen is given 600 ms to load
        // before the views are checked.
        ScreenKit.settle(600);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.view_empty).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rlv_list).getVisibility());
    }
}
