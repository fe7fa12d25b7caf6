// Stand-in for TUIKit's TUIGroup module (com.tencent.qcloud.tuikit.tuigroup.presenter), not served
// here: the group screens' presenter; the group QR screen only creates it.
package com.tencent.qcloud.tuikit.tuigroup.presenter;

public class GroupManagerPresenter {
}
