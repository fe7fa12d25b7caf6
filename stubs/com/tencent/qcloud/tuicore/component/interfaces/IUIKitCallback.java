// Stand-in for TUIKit's TUICore module (com.tencent.qcloud.tuicore.component.interfaces), not
// served here: result callback of the TUIKit presenters and providers; override what you need.
package com.tencent.qcloud.tuicore.component.interfaces;

public abstract class IUIKitCallback<T> {
    public void onSuccess(T data) {
    }

    public void onError(String module, int errCode, String errMsg) {
    }
}
