// Stand-in for TUIKit's TUIGroup module (com.tencent.qcloud.tuikit.tuigroup.ui.interfaces), not
// served here: told when a member was removed from the group list.
package com.tencent.qcloud.tuikit.tuigroup.ui.interfaces;

import com.tencent.qcloud.tuikit.tuigroup.bean.GroupMemberInfo;

public interface IGroupMemberChangedCallback {
    void onMemberRemoved(GroupMemberInfo memberInfo);
}
