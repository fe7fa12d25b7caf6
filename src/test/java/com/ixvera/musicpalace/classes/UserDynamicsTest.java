package com.ixvera.musicpalace.classes;

import static com.ixvera.musicpalace.classes.ClassKit.next;
import static com.ixvera.musicpalace.classes.ClassKit.open;
import static com.ixvera.musicpalace.classes.ClassKit.root;
import static com.ixvera.musicpalace.classes.ClassKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.click;

import android.content.Intent;
import android.view.View;

import com.ixvera.musicpalace.ui.ClassDynamicActivity;
import com.ixvera.musicpalace.ui.UserDynamicDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Job 9: the class's dynamics feed, and one member's dynamics from their name. */
@RunWith(RobolectricTestRunner.class)
public class UserDynamicsTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void reset() {
        StubServer.reset();
        ClassKit.signIn(10002, 1);
    }

    @Test
    public void feedThenAMembersDynamics() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassDynamicActivity.class);
        View feed = root(open(intent.putExtra("groupId", 1)));
        see(feed, "王建国：节奏很稳");
        see(feed, "13800000001");
        click(feed, "李晓雯");

        View member = root(next(UserDynamicDetailActivity.class));
        see(member, "个人动态");
        see(member, "王建国：节奏很稳");
        see(member, "13800000001");
    }
}
