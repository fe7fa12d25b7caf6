/*
 * Checks the card screen and both modes of QrcodeActivity, which the EXTRA_KEY_TYPE extra selects,
 * for teacher 10101. The invite test reads the shown picture back as pixels and decodes it with
 * ZXing to compare the link it holds.
 */
package com.ixvera.musicpalace.mine;

import static com.ixvera.musicpalace.home.ScreenKit.shownPicture;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.second.myclass.activity.MyQrCodeActivity;
import com.ixvera.musicpalace.ui.QrcodeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;

import javax.imageio.ImageIO;

/** My QR code (the user's card with a code of its id) and inviting friends by a shared link. */
public class QrCodeTest extends MineKit {

    @Before
    public void teacher() {
        // Runs before each test, so every screen here reads user 10101's data.
        signIn("10101", 1, 2);
    }

    @Test
    public void myQrCodeShowsCardAndCode() {
        MyQrCodeActivity card = open(MyQrCodeActivity.class);
        see(card, "地区：江苏省 苏州市");
        see(card, "陈思远");
        // Only checks that some picture is set; its content is not read here.
        assertNotNull(((ImageView) card.findViewById(R.id.iv_qrcode)).getDrawable());
    }

    @Test
    public void inviteShowsTextAndSharingFails() throws Exception {
        Intent invite = new Intent(RuntimeEnvironment.getApplication(), QrcodeActivity.class)
                .putExtra("EXTRA_KEY_TYPE", QrcodeActivity.TYPE_SHARE_QRCODE);
        QrcodeActivity screen = open(invite);
        see(screen, "邀请好友");
        see(screen, "邀请你加入音乐殿堂，一起练耳视唱");
        // the picture shown is a QR code of the user's invite link, loaded over the placeholder
        ImageView code = screen.findViewById(R.id.iv_qrcode);
        // shownPicture gives the encoded bytes loaded into the view; ImageIO turns them into an
        // image whose packed RGB pixels ZXing's luminance source needs.
        BufferedImage qr = ImageIO.read(new ByteArrayInputStream(shownPicture(code)));
        int[] pixels = qr.getRGB(0, 0, qr.getWidth(), qr.getHeight(), null, 0, qr.getWidth());
        // The decoded link must carry the signed-in user's id as uid.
        assertEquals("https://invite.example/musicpalace?uid=10101", new QRCodeReader().decode(new BinaryBitmap(
                new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
        Bitmap logo = ((BitmapDrawable) screen.getDrawable(R.mipmap.app_logo)).getBitmap();
        // Waits until the view no longer holds the app logo, so the share tap happens once the
        // code has replaced the placeholder.
        waitFor(() -> !((BitmapDrawable) code.getDrawable()).getBitmap().sameAs(logo));
        com.ixvera.musicpalace.home.ScreenKit.click(screen.getWindow().getDecorView(), "微信");
        // no share SDK here: the stand-in reports an error
        toast("分享失败");
    }

    @Test
    public void myQrCodeTypeShowsOwnPanel() {
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), QrcodeActivity.class)
                .putExtra("EXTRA_KEY_TYPE", QrcodeActivity.TYPE_MY_QRCODE);
        QrcodeActivity screen = open(mine);
        see(screen, "我的二维码");
        // With the my-QR-code type the invite's share panel is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.rlyt_share_qrcode).getVisibility());
    }
}
