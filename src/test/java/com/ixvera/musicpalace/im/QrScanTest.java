/*
 * Feeds a decoded code straight into NewQRCodeActivity's success callback, with no camera, and
 * checks that the add-friend profile it starts shows the scanned user, id 10003, as 用户0003.
 */
package com.ixvera.musicpalace.im;

import static com.ixvera.musicpalace.home.ScreenKit.see;

import android.view.View;

import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.second.notice.act.NewFriendInfoActivity;
import com.ixvera.musicpalace.second.notice.act.NewQRCodeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A scanned user QR code ("yydt-<id>") of a stranger opens the add-friend profile. */
public class QrScanTest extends ImKit {

    @Test
    public void scannedUserCodeOpensProfile() {
        NewQRCodeActivity scanner = Robolectric.buildActivity(NewQRCodeActivity.class).setup().get();
        // The text after the yydt- prefix is the user id to look up.
        scanner.onScanQRCodeSuccess("yydt-10003");

        View profile = ScreenKit.next(NewFriendInfoActivity.class).getWindow().getDecorView();
        see(profile, "用户0003");
    }
}
