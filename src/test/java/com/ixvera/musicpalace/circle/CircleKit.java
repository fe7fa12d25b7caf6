package com.ixvera.musicpalace.circle;

import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixvera.musicpalace.home.WithServer;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/** Base of the circle tests: answers the media picker, finds pages and menu items. */
public abstract class CircleKit extends WithServer {

    /** What each picked file holds. */
    static final byte[] PICKED = {1, 2, 3};

    /**
     * The picker ignores an open within 0.6 s of its last one (a static time, of an earlier test's
     * clock, forgotten here as by a new start of the app): the user looks at the screen first.
     */
    static void pause() {
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Answers the open media picker with new files of the given MIME type, as the user picks them. */
    static void pick(String mimeType, String... names) throws IOException {
        waitFor(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            File file = new File(Files.createTempDirectory("pick").toFile(), name);
            Files.write(file.toPath(), PICKED);
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            media.setMimeType(mimeType);
            picked.add(media);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener = null;
    }

    /** Picks the entry of the menu dialog on top. */
    static void pickInMenu(String choice) {
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getCount(); i++) {
            if (choice.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, 0);
                return;
            }
        }
        throw new AssertionError("no menu entry " + choice);
    }

    @SuppressWarnings("unchecked")
    static <V> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return (V) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The page of the given class among the fragments (and their pages) of a manager. */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F page(FragmentManager manager, Class<F> type) {
        for (Fragment fragment : manager.getFragments()) {
            F found = type.isInstance(fragment) ? (F) fragment : page(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
