package com.ixvera.musicpalace.vocal;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.clickRow;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.mine.MineKit;
import com.ixvera.musicpalace.ui.HomeVocalMusicNewActivity;
import com.ixvera.musicpalace.ui.MyProductionActivity;
import com.ixvera.musicpalace.ui.NewestDynamicActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The vocal home lists the categories and the latest works; a work plays in the bottom bar, is liked and commented. */
public class VocalHomeTest extends VocalKit {

    /** 李晓雯's work, listed here and in her works. */
    private static final String WORK = "我的作品：茉莉花";

    private HomeVocalMusicNewActivity activity;
    private View root;

    @Before
    public void open() {
        activity = fromHomeTab("声乐", HomeVocalMusicNewActivity.class);
        root = root(activity);
        ScreenKit.see(root, "我的作品：我爱你中国");
    }

    /** The number shown in the view with the id (likes, comments, plays) of the row of the work with the title. */
    static String shown(View list, String title, int id) {
        View row = findText(list, title);
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsCategoriesAndLatestWorks() {
        assertTrue(texts(activity).containsAll(Arrays.asList("作品类别", "艺术歌曲", "民族歌曲", "440首统考曲库",
                "作品情趣", "抒情", "欢快", "歌词范读专区", "最新动态", WORK, "清唱", "鼓浪屿之波", "跟伴奏唱", "于江苏发布")));
    }

    @Test
    public void playsLikesAndCommentsAWork() {
        playable(95_000);
        RecyclerView works = activity.findViewById(R.id.rlv_content);
        clickRow(works, WORK, R.id.ll_play);
        waitFor(() -> "01:35".equals(((TextView) activity.findViewById(R.id.tv_time_total)).getText().toString()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_bottom).getVisibility());

        assertEquals("3", shown(works, WORK, R.id.ic_production_zan_num));
        clickRow(works, WORK, R.id.ll_production_zan);
        waitFor(() -> shown(works, WORK, R.id.ic_production_zan_num).equals("4"));

        clickRow(works, WORK, R.id.ll_production_comment);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View popRoot = pop.getContentView();
        see(popRoot, "0条评论");
        EditText input = popRoot.findViewById(R.id.edt_content);
        input.setText("唱得很投入");
        click(popRoot, "发送");
        waitFor(() -> findText(popRoot, "1条评论") != null && findText(popRoot, "唱得很投入") != null);
        String when = ((TextView) popRoot.findViewById(R.id.tv_comment_time)).getText().toString();
        assertTrue(when, when.equals("刚刚") || when.matches("\\d+秒前"));
        assertEquals("李晓雯", ((TextView) popRoot.findViewById(R.id.tv_comment_name)).getText().toString());
        popRoot.findViewById(R.id.rl_top).performClick(); // a reply to it
        input.setText("谢谢大家");
        click(popRoot, "发送");
        waitFor(() -> findText(popRoot, "谢谢大家") != null); // under the comment
        pop.dismiss();

        click(root, "最新动态");
        View newest = root(ScreenKit.next(NewestDynamicActivity.class));
        see(newest, WORK);
        // as the server counts them now: likes, the comment and its reply, the seed's two plays and this one
        assertEquals(Arrays.asList("4", "2", "3"), Arrays.asList(shown(newest, WORK, R.id.ic_production_zan_num),
                shown(newest, WORK, R.id.ic_production_comment), shown(newest, WORK, R.id.ic_production_listen_num)));

        // her works show the same work, with the same likes
        click(root, "作品展示");
        View mine = root(ScreenKit.next(MyProductionActivity.class));
        see(mine, WORK);
        assertEquals("4", shown(mine, WORK, R.id.ic_production_zan_num));

        // her comment shows the name she has now
        MineKit.rename("晓雯");
        clickRow(works, WORK, R.id.ll_production_comment);
        see(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "晓雯");
    }
}
