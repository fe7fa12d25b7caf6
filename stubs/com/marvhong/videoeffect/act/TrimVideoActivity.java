// Stand-in for the app's video-effect module (com.marvhong.videoeffect.act.TrimVideoActivity, route /videoeffect/trim_video):
// video editing is not available here, so the screen shows the video of the "videoPath" extra uncut and 下一步 hands it on,
// as the module does after trimming, to the publish screen by its route (/main/PublicVideoNewActivity, video type 2).
package com.marvhong.videoeffect.act;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.RoutePathCommon;

public class TrimVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String videoPath = getIntent().getStringExtra("videoPath");
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("视频剪辑不可用，将使用原视频\n" + videoPath);
        page.addView(text);
        Button next = new Button(this);
        next.setText("下一步");
        next.setOnClickListener(v -> {
            ARouter.getInstance().build(RoutePathCommon.Main.PublicVideoNewActivity)
                    .withString("videoPath", videoPath)
                    .withInt("type", 2)
                    .navigation(this);
            finish();
        });
        page.addView(next);
        setContentView(page);
    }
}
