package com.ixvera.base.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ixvera.base.R;
import com.ixvera.commoncore.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TmpCcSmokeTest {
    @Test
    public void preview() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ImagePreviewActivity.class);
        intent.putStringArrayListExtra("imageList", new ArrayList<>(Arrays.asList("a.png", "b.png", "c.png")));
        intent.putExtra("imageIndex", 1);
        ImagePreviewActivity a = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/3", ((TextView) a.findViewById(R.id.tv_image_preview_indicator)).getText().toString());
    }

    @Test
    public void report() {
        com.ixvera.commoncore.ui.act.ReportActivity a = Robolectric.buildActivity(com.ixvera.commoncore.ui.act.ReportActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.tv_submit).performClick();
    }
}
