package com.ixvera.musicpalace.classes;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.see;

import android.content.Intent;
import android.view.View;

import com.ixvera.musicpalace.ui.ClassDynamicActivity;
import com.ixvera.musicpalace.ui.UserDynamicDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 9: the class's dynamics feed, and one member's dynamics from their name. */
public class UserDynamicsTest extends ClassKit {

    @Before
    public void reset() {
        signIn(10002, 1);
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
