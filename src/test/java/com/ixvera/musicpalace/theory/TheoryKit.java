package com.ixvera.musicpalace.theory;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Process;
import android.view.View;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.HomeMusicTheoryNewActivity;
import com.ixvera.musicpalace.ui.HomeSightSingingListNewActivity;
import com.ixvera.musicpalace.ui.MusicTheoryListActivity;
import com.ixvera.musicpalace.ui.MusicTheoryTopicListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** Theory and sight-singing tests: the stand-in server with seed user 10001 signed in, storage granted, screens followed. */
@RunWith(RobolectricTestRunner.class)
public abstract class TheoryKit {

    @Before
    public void signedIn() {
        signIn();
        grantStorage();
    }

    /** Closes the tips still shown while their screens live. */
    @After
    public void closeTips() {
        ScreenKit.closeTips();
    }

    /** Starts the server on its seed data and signs in seed user 10001 (student, VIP level 1). */
    public static void signIn() {
        signIn(10001);
    }

    /** Signs in a seed user: 10001 (VIP level 1) or 10003 (no VIP); the server's answers carry the level. */
    public static void signIn(int uid) {
        StubServer.start();
        StubServer.reset();
        // first use on the main thread, as the splash does (its handler takes that looper)
        LoginCheckUtils.checkUserIsLogin();
        BaseApplication.mPreferenceProvider.setToken("seedtoken" + uid);
        BaseApplication.mPreferenceProvider.setUId("" + uid);
        BaseApplication.mPreferenceProvider.setUserType(2);
    }

    /** Storage and microphone permissions and all-files access, as the detail screens ask. */
    public static void grantStorage() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, "android.permission.MANAGE_EXTERNAL_STORAGE");
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The theory home as the app opens it: the main screen's 乐理 entry. */
    public static HomeMusicTheoryNewActivity home() {
        MainActivity main = start(MainActivity.class, new Intent());
        shows(main, "乐理");
        click(main, "乐理");
        HomeMusicTheoryNewActivity home = ScreenKit.next(HomeMusicTheoryNewActivity.class);
        shows(home, "综合练习");
        return home;
    }

    /** The questions of 乐音与噪音, opened from the theory home's 基本乐理. */
    public static MusicTheoryTopicListActivity topics() {
        click(home(), "基本乐理");
        MusicTheoryListActivity documents = ScreenKit.next(MusicTheoryListActivity.class);
        shows(documents, "乐音与噪音");
        click(documents, "乐音与噪音");
        return ScreenKit.next(MusicTheoryTopicListActivity.class);
    }

    /** Waits for a dialog with the button and clicks it. */
    public static void confirm(String button) {
        ScreenKit.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ScreenKit.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button) != null);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button);
    }

    /** Pulls the screen's list down, as the user does to reload it. */
    public static void reload(Activity activity) {
        ((SmartRefreshLayout) activity.findViewById(R.id.stf_layout)).autoRefresh();
    }

    /** The items of the document 初级视唱（一）, opened as the document list opens them. */
    public static HomeSightSingingListNewActivity sightSingItems() {
        return start(HomeSightSingingListNewActivity.class, new Intent()
                .putExtra("EXTRA_KEY_TITLE", "初级视唱（一）").putExtra("EXTRA_KEY_ID", 82201).putExtra("EXTRA_KEY_AID", 82201)
                .putExtra("EXTRA_KEY_CID", 2521).putExtra("EXTRA_KEY_MODEL", 3)
                .putStringArrayListExtra("listContent", new ArrayList<>(Arrays.asList("初级视唱"))));
    }

    /** The question picture of the page that a question screen (its ViewPager2 viewpager) shows. */
    public static android.widget.ImageView question(Activity detail) {
        androidx.viewpager2.widget.ViewPager2 pager = detail.findViewById(R.id.viewpager);
        androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0);
        ScreenKit.waitFor(() -> pages.findViewHolderForAdapterPosition(pager.getCurrentItem()) != null);
        return pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.findViewById(R.id.iv_image);
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Waits until the text shows on the screen. */
    public static void shows(Activity activity, String text) {
        ScreenKit.see(root(activity), text);
    }

    public static List<String> texts(Activity activity) {
        return ScreenKit.texts(root(activity));
    }

    /** Clicks the shown text; waits out the screens' 800 ms double-tap guard first. */
    public static void click(Activity activity, String text) {
        click(root(activity), text);
    }

    public static void click(View root, String text) {
        long end = lastClick + 850;
        ScreenKit.waitFor(() -> System.currentTimeMillis() > end);
        ScreenKit.click(root, text);
        lastClick = System.currentTimeMillis();
    }

    private static long lastClick;

    /** The message of the latest confirm dialog (MessageDialog), or null. */
    public static String dialogMessage() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (!(dialog instanceof androidx.appcompat.app.AlertDialog) || !dialog.isShowing()) {
            return null;
        }
        android.widget.TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
