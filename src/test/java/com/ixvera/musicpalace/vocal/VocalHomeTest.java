package com.ixvera.musicpalace.vocal;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.HomeVocalMusicNewActivity;

import org.junit.Before;
import org.junit.Test;

import stubserver.StubServer;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Job 1: the vocal home lists the categories and the latest works; a work plays in the bottom bar, is liked and commented. */
public class VocalHomeTest extends VocalKit {

    private HomeVocalMusicNewActivity activity;
    private View root;

    @Before
    public void open() {
        activity = start(HomeVocalMusicNewActivity.class, new Intent());
        root = root(activity);
        ScreenKit.see(root, "我爱你中国");
    }

    @Test
    public void showsCategoriesAndLatestWorks() {
        assertTrue(texts(activity).containsAll(Arrays.asList("作品类别", "艺术歌曲", "民族歌曲", "440首统考曲库",
                "作品情趣", "抒情", "欢快", "歌词范读专区", "最新动态", "茉莉花", "清唱", "鼓浪屿之波", "跟伴奏唱", "于江苏发布")));
    }

    @Test
    public void playsLikesAndCommentsTheNewestWork() {
        String url = StubServer.baseUrl().replace("/api/", "/files/works/503.mp3");
        playable(url, 95_000);
        RecyclerView works = activity.findViewById(R.id.rlv_content);
        works.getChildAt(0).findViewById(R.id.ll_play).performClick();
        waitFor(() -> "01:35".equals(((TextView) activity.findViewById(R.id.tv_time_total)).getText().toString()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_bottom).getVisibility());

        click(root, "点赞");
        see(root, "4"); // 茉莉花 had 3 likes

        click(root, "评论");
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View popRoot = pop.getContentView();
        see(popRoot, "0条评论");
        ((EditText) popRoot.findViewById(R.id.edt_content)).setText("唱得很投入");
        click(popRoot, "发送");
        waitFor(() -> findText(popRoot, "1条评论") != null && findText(popRoot, "唱得很投入") != null);
    }
}
