/*
 * Signs in as user 10001, opens the class page's group QR code, and checks that the screen names
 * the class and that the code decodes to the group's id. The code image's bitmap is copied into an
 * ARGB pixel array, wrapped as a ZXing luminance source, turned black and white by the hybrid
 * binarizer, and read by the QR reader. If decode finds no code it throws, and the declared
 * Exception fails the test.
 */
package com.ixvera.musicpalace.classes;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.qcloud.tuikit.tuigroup.R;
import com.tencent.qcloud.tuikit.tuigroup.ui.page.GroupCodeActivity;

import org.junit.Test;

/** A class group's QR code (its chat's class page), which a scanner reads back as the group id. */
public class GroupCodeTest extends ClassKit {

    @Test
    public void showsTheGroupsCode() throws Exception {
        signIn(10001, 2);
        View page = classPage();
        see(page, "群二维码");
        click(page, "群二维码");
        GroupCodeActivity code = next(GroupCodeActivity.class);
        see(root(code), "群聊：钢琴一班");
        // The cast assumes the view holds a BitmapDrawable; any other drawable fails the test with
        // a ClassCastException.
        Bitmap qr = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.iv_code)).getDrawable()).getBitmap();
        // The array takes one int per pixel: a 300×300 code, for example, needs 90,000 entries,
        // and a stride equal to the width fills them row by row.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals("group-1", new QRCodeReader().decode(image).getText());
    }
}
