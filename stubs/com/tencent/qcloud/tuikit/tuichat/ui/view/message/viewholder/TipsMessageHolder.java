// Stand-in for TUIKit's TUIChat module (com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder),
// not served here: shows a tip line (no avatar, no bubble).
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TipsMessageBean;

public class TipsMessageHolder extends MessageContentHolder {
    private final TextView msgBodyText;

    public TipsMessageHolder(View itemView) {
        super(itemView);
        msgBodyText = itemView.findViewById(R.id.msg_body_tv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_text;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        msgContentLinear.setGravity(Gravity.CENTER_HORIZONTAL);
        leftUserIcon.setVisibility(View.GONE);
        rightUserIcon.setVisibility(View.GONE);
        usernameText.setVisibility(View.GONE);
        msgArea.setBackground(null);
        msgBodyText.setText(((TipsMessageBean) msg).getText());
    }
}
