package com.ixvera.musicpalace.vocal;

import static com.ixvera.musicpalace.home.ScreenKit.click;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.ui.ChoirRecordActivity;
import com.ixvera.musicpalace.ui.HomeVocalMusicNewActivity;
import com.ixvera.musicpalace.ui.MyProductionActivity;
import com.ixvera.musicpalace.ui.VocalMusicRecordResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 6 to its end: a named choir recording is uploaded to OSS (the stand-in's bucket) and shows among my works. */
@RunWith(RobolectricTestRunner.class)
public class ChoirSaveTest {

    @Test
    public void aNamedRecordingIsUploadedAndListed() {
        VocalKit.signIn();
        VocalKit.grantPermissions();
        VocalKit.microphone();
        click(VocalKit.root(VocalKit.start(HomeVocalMusicNewActivity.class, new Intent())), "录音系统");
        View recorder = VocalKit.root(ScreenKit.next(ChoirRecordActivity.class));
        click(recorder, "开始录音");
        ScreenKit.settle(300);
        click(recorder, "完成");
        VocalMusicRecordResultActivity result = VocalKit.start(VocalMusicRecordResultActivity.class,
                ScreenKit.started(VocalMusicRecordResultActivity.class));
        ScreenKit.settle(2000); // the recording is decoded to WAV first
        ((EditText) result.findViewById(R.id.edt_input_title)).setText("我的清唱");
        click(VocalKit.root(result), "保存作品");
        ScreenKit.see(VocalKit.root(ScreenKit.next(MyProductionActivity.class)), "我的清唱");
    }
}
