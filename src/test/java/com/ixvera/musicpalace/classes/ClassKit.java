package com.ixvera.musicpalace.classes;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.settle;
import static com.ixvera.musicpalace.home.ScreenKit.started;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.home.WithServer;
import com.ixvera.musicpalace.im.ImKit;
import com.ixvera.musicpalace.second.myclass.activity.CreateClassActivity;
import com.ixvera.musicpalace.ui.HomeSightSingingExamNewActivity;
import com.ixvera.musicpalace.ui.HomeSightSingingListNewActivity;
import com.ixvera.musicpalace.ui.HomeSightSingingNewActivity;
import com.ixvera.musicpalace.ui.ShiChangDetailsNewActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.tencent.imsdk.v2.ImCloud;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.page.ChatInfoActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/** Test helpers of the class tests: sign a seed user in (app server and chat, through the app), open a chat's page from the start, read screens. */
public abstract class ClassKit extends WithServer {

    /** A seed user's stored session, signed in to the chat by the app's launcher screen (ImKit.signIn). */
    static void signIn(int uid, int userType) {
        ImCloud.reset();
        ImKit.signIn(uid);
        BaseApplication.mPreferenceProvider.setUserType(userType);
        // the picker ignores a tap within 600 ms of its last one (a static time that outlives a test)
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** ARouter keeps the application of its first start (one a process); each test has an application of its own. */
    @Before
    public void routerOnThisApplication() throws ClassNotFoundException {
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext",
                RuntimeEnvironment.getApplication());
    }

    /** From the start: the messages tab, the chat of this conversation, then its info page (the chat's title bar icon). */
    static View chatPage(String conversation, Class<? extends TUIBaseChatActivity> chat) {
        View main = root(Robolectric.buildActivity(MainActivity.class).setup().get());
        click(main, "消息");
        see(main, conversation);
        click(main, conversation);
        return infoPage(next(chat));
    }

    /** The class page of 钢琴一班 (group-1), from the start. */
    static View classPage() {
        return chatPage("钢琴一班", TUIGroupChatActivity.class);
    }

    /** The chat's info page, which its title bar's icon opens. */
    static View infoPage(TUIBaseChatActivity chat) {
        ((TitleBarLayout) chat.findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.chat_title_bar)).getRightIcon().performClick();
        return root(next(ChatInfoActivity.class));
    }

    /** The signed-in user opens 初级视唱（一）'s first item and stays on it: the page reports the browsing after a second, then raises it every 5 s until it is left. */
    static void practise() {
        grantPermissions();
        click(root(Robolectric.buildActivity(HomeSightSingingNewActivity.class).setup().get()), "初级视唱");
        click(root(next(HomeSightSingingExamNewActivity.class)), "初级视唱（一）");
        click(root(next(HomeSightSingingListNewActivity.class)), "第1条");
        ActivityController<ShiChangDetailsNewActivity> detail = item();
        settle(6500);
        detail.pause();
    }

    /** The sight-singing item the app opens, shown; it reports the browsing until its controller pauses it (the user leaves it). */
    static ActivityController<ShiChangDetailsNewActivity> item() {
        return Robolectric.buildActivity(ShiChangDetailsNewActivity.class, started(ShiChangDetailsNewActivity.class)).setup();
    }

    /** Storage, microphone and phone-state permissions and all-files access, as a user who allowed them. */
    static void grantPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    static <A extends Activity> A open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<A> screen = (Class<A>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A host screen showing the fragment (as the messages home shows its tabs). */
    static View host(Fragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host.getWindow().getDecorView();
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Waits until a toast or a tip (the screens' toast(...) shows a tip dialog) says text. */
    static void toast(String text) {
        try {
            waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()) || shownIn(text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no toast: " + text + " (last: " + ShadowToast.getTextOfLatestToast() + ")");
        }
    }

    private static View shownIn(String text) {
        View found = null;
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (v.isShown() && findText(v, text) != null) {
                found = v;
            }
        }
        return found;
    }

    /** The shown window (popup, dialog or screen) whose views show text, waiting for it. */
    static View windowWith(String text) {
        try {
            waitFor(() -> shownIn(text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no window shows: " + text);
        }
        return shownIn(text);
    }

    /** Writes the comment in the comment popup that shows and sends it. */
    static void comment(String text) {
        View pop = windowWith("发送");
        ((EditText) pop.findViewById(R.id.edt_content)).setText(text);
        click(pop, "发送");
        waitFor(() -> !pop.isShown());
    }

    /** The 新建班级 form, opened last, filled with the name and a picture picked, and sent. */
    static void createClass(String name, String picture) {
        CreateClassActivity create = next(CreateClassActivity.class);
        ((EditText) create.findViewById(R.id.edt_name)).setText(name);
        create.findViewById(R.id.iv_photo).performClick();
        pick(picture);
        settle(800);
        click(root(create), "提交");
        toast("创建成功");
    }

    /** What the user picks in the image picker that the screen opened last: files of this names. */
    static void pick(String... names) {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try {
                Files.write(file.toPath(), new byte[]{1, 2, 3});
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            LocalMedia media = LocalMedia.generateLocalMedia(file.getPath(), name.endsWith(".mp4") ? "video/mp4" : "image/png");
            media.setRealPath(file.getPath());
            picked.add(media);
        }
        // the picker screen the tap started hands the choice to the screen's listener
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (started == null || !started.getComponent().getClassName().startsWith("com.luck.picture.lib")) {
            throw new AssertionError("no picker was opened: " + started);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }

    /** Long-presses the list row that shows text. */
    static void longClick(View root, String text) {
        ScreenKit.see(root, text);
        View view = findText(root, text);
        while (!view.isLongClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performLongClick();
    }

    /** Clicks the text on the shown dialog (or menu) that shows it; a list row by its list. */
    static void clickInDialog(String text) {
        View view = findText(windowWith(text), text);
        while (view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)
                && !view.isClickable()) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
    }
}
