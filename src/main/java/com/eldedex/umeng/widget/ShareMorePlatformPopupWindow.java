package com.eldedex.umeng.widget;

import android.app.Activity;

/**
 * 分享到更多平台：微信、朋友圈、QQ、QQ空间、音乐圈
 */
public class ShareMorePlatformPopupWindow extends BottomButtonsPopupWindow {

    private OnButtonClickListener listener;

    public ShareMorePlatformPopupWindow(Activity activity) {
        super(activity, "微信", "朋友圈", "QQ", "QQ空间", "音乐圈");
    }

    public void setListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    void onButtonClick(int index) {
        if (listener == null) {
            return;
        }
        switch (index) {
            case 0:
                listener.OnClickWeiXin();
                break;
            case 1:
                listener.OnClickPengYouQuan();
                break;
            case 2:
                listener.OnClickQQ();
                break;
            case 3:
                listener.OnClickKongJian();
                break;
            default:
                listener.OnClickYinYueQuan();
        }
    }

    public interface OnButtonClickListener {
        void OnClickWeiXin();

        void OnClickPengYouQuan();

        void OnClickQQ();

        void OnClickKongJian();

        void OnClickYinYueQuan();
    }
}
