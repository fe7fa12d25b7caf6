package com.ixvera.musicpalace.im;

import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;

import android.view.View;

import com.ixvera.musicpalace.second.notice.act.NewFriendInfoActivity;
import com.ixvera.musicpalace.second.notice.act.NewQRCodeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Job 6: a scanned user QR code ("yydt-<id>") of a stranger opens the add-friend profile. */
@RunWith(RobolectricTestRunner.class)
public class QrScanTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void reset() {
        StubServer.reset();
        ImKit.signIn(10001);
    }

    @Test
    public void scannedUserCodeOpensProfile() {
        NewQRCodeActivity scanner = Robolectric.buildActivity(NewQRCodeActivity.class).setup().get();
        scanner.onScanQRCodeSuccess("yydt-10003");

        View profile = ImKit.next(NewFriendInfoActivity.class).getWindow().getDecorView();
        waitFor(() -> findText(profile, "用户0003") != null);
    }
}
