package com.ixvera.musicpalace.sightsing;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.theory.TheoryKit;
import com.ixvera.musicpalace.ui.HomeSightSingingExamNewActivity;
import com.ixvera.musicpalace.ui.HomeSightSingingListNewActivity;
import com.ixvera.musicpalace.ui.HomeSightSingingNewActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Sight-singing tests: the items of 初级视唱（一）, reached from the sight-singing home as the home tab opens it. */
public abstract class SightSingKit extends TheoryKit {

    private ActivityController<HomeSightSingingListNewActivity> itemsScreen;
    protected HomeSightSingingListNewActivity items;

    @Before
    public void openItems() {
        HomeSightSingingNewActivity home = start(HomeSightSingingNewActivity.class, new Intent());
        shows(home, "初级视唱");
        click(home, "初级视唱");
        HomeSightSingingExamNewActivity documents = ScreenKit.next(HomeSightSingingExamNewActivity.class);
        shows(documents, "初级视唱（一）");
        click(documents, "初级视唱（一）");
        itemsScreen = Robolectric.buildActivity(HomeSightSingingListNewActivity.class,
                ScreenKit.started(HomeSightSingingListNewActivity.class)).setup();
        items = itemsScreen.get();
        shows(items, "第3条");
    }

    /** The user comes back to the items from a screen they opened: the list shows again (and reloads). */
    protected void backToItems() {
        itemsScreen.pause().resume();
    }

    /** Whether the item shows as practised: its tile has the warm gradient, not the grey one. */
    protected boolean practised(String item) {
        View tile = ScreenKit.findText(root(items), item);
        while (tile.getId() != R.id.srl_boot) {
            tile = (View) tile.getParent();
        }
        return ((GradientDrawable) tile.getBackground()).getColors()[0] == 0xFFFFEFE1;
    }
}
