package com.ixvera.musicpalace.classes;

import static com.ixvera.musicpalace.classes.ClassKit.open;
import static com.ixvera.musicpalace.classes.ClassKit.root;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.qcloud.tuikit.tuigroup.R;
import com.tencent.qcloud.tuikit.tuigroup.ui.page.GroupCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 12: a class group's QR code (no opener in the tree: README), which a scanner reads back as the group id. */
@RunWith(RobolectricTestRunner.class)
public class GroupCodeTest {

    @Test
    public void showsTheGroupsCode() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupCodeActivity.class)
                .putExtra("groupId", "group-1").putExtra("groupName", "钢琴一班").putExtra("groupImage", "");
        GroupCodeActivity code = open(intent);
        see(root(code), "群聊：钢琴一班");
        Bitmap qr = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.iv_code)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals("group-1", new QRCodeReader().decode(image).getText());
    }
}
