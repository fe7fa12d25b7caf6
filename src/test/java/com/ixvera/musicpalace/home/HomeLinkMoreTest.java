/*
 * Robolectric tests of the link list screen in its two modes, chosen by the type given to
 * startWithType. open starts the screen, rebuilds the activity from the intent that call produced
 * and waits for a known title, so each test runs on a loaded list. Each test then taps a link and
 * reads the url and title extras of the web screen that the link opens.
 */
package com.ixvera.musicpalace.home;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.opened;
import static com.ixvera.musicpalace.home.ScreenKit.opener;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.ixvera.musicpalace.ui.HomeLinkMoreActivity;
import com.ixvera.musicpalace.ui.NormalWebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** All related links or all school links, each opening its web page. */
public class HomeLinkMoreTest extends WithServer {

    /**
     * waitForText must be a title of the chosen type, because see is called on it before the root
     * is returned.
     */
    private static View open(int type, String waitForText) {
        HomeLinkMoreActivity.startWithType(opener(), type);
        View root = Robolectric.buildActivity(HomeLinkMoreActivity.class, opened(HomeLinkMoreActivity.class))
                .setup().get().getWindow().getDecorView();
        see(root, waitForText);
        return root;
    }

    @Test
    public void relatedLinksOpenTheirPage() {
        View root = open(HomeLinkMoreActivity.TYPE_RELATE_LINK, "金陵少儿合唱团");
        assertNotNull(findText(root, "钱塘民乐社"));
        // The related-link mode must not mix in school links.
        assertNull(findText(root, "南京艺术学院"));
        click(root, "金陵少儿合唱团");
        Intent page = opened(NormalWebViewActivity.class);
        // A related link opens its own stored address and passes its name as the page title.
        assertEquals("https://society.example/choir.html", page.getStringExtra("url"));
        assertEquals("金陵少儿合唱团", page.getStringExtra("title"));
    }

    @Test
    public void schoolLinksOpenTheSchoolsPage() {
        View root = open(HomeLinkMoreActivity.TYPE_SCHOOL_LINK, "南京艺术学院");
        assertNotNull(findText(root, "江苏师范大学音乐学院"));
        click(root, "南京艺术学院");
        assertEquals("https://school.example/nua.html", opened(NormalWebViewActivity.class).getStringExtra("url"));
    }
}
