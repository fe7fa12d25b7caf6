// Stand-in for TUIKit's TUIChat module (com.tencent.qcloud.tuikit.tuichat.ui.page), not served here:
// the one-to-one chat screen (started by name through TUICore.startActivity).
package com.tencent.qcloud.tuikit.tuichat.ui.page;

public class TUIC2CChatActivity extends TUIBaseChatActivity {
}
