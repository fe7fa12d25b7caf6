/*
 * Displays a group's QR-code screen using the group ID, image URL and name from the launching
 * intent. In onCreate, it shows the image, shows the name with a fixed prefix, and renders the
 * group ID itself as a QR bitmap. Tapping the title bar's left group finishes the activity, and
 * the right icon is hidden.
 */
package com.tencent.qcloud.tuikit.tuigroup.ui.page;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.base.utils.ZXingUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuigroup.R;
import com.tencent.qcloud.tuikit.tuigroup.presenter.GroupManagerPresenter;

public class GroupCodeActivity extends BaseLightActivity {

    private TitleBarLayout titleBarLayout;
    private String groupId;
    private String groupImage;
    private String groupName;
    private RoundedImageView rivImage;
    private TextView tv_name;
    private ImageView iv_code;
    private GroupManagerPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_code);
        // The launcher supplies these three string extras; getStringExtra yields null for any that
        // is absent.
        groupId = getIntent().getStringExtra("groupId");
        groupImage = getIntent().getStringExtra("groupImage");
        groupName =  getIntent().getStringExtra("groupName");
        titleBarLayout = findViewById(R.id.group_notice_title_bar);
        rivImage = (RoundedImageView) findViewById(R.id.iv_image);
        tv_name = findViewById(R.id.tv_name);
        iv_code = findViewById(R.id.iv_code);
        presenter = new GroupManagerPresenter();
        titleBarLayout.getLeftGroup().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBarLayout.getRightIcon().setVisibility(View.GONE);
        tv_name.setText("群聊：" + groupName);
        GlideEngine.loadImage(rivImage,groupImage);
        // The raw group ID is the QR payload; 200 is the size argument passed to the helper, and
        // the returned bitmap is shown directly.
        Bitmap bitmap = ZXingUtils.createQRCode(groupId,200);
        iv_code.setImageBitmap(bitmap);

    }
}
