// Stand-in for the app's video-effect module (com.marvhong.videoeffect.act.TrimVideoActivity, route /videoeffect/trim_video):
// video editing is not available here, so the screen only says so for the video in the "videoPath" extra.
package com.marvhong.videoeffect.act;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class TrimVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("视频剪辑不可用\n" + getIntent().getStringExtra("videoPath"));
        setContentView(text);
    }
}
