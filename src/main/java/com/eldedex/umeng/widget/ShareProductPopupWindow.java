package com.eldedex.umeng.widget;

import android.app.Activity;

/**
 * 分享作品：微信、朋友圈、班级、好友
 */
public class ShareProductPopupWindow extends BottomButtonsPopupWindow {

    private OnButtonClickListener listener;

    /**
     * @param type 分享的内容类型（各按钮都显示）
     */
    public ShareProductPopupWindow(Activity activity, int type) {
        super(activity, "微信", "朋友圈", "班级", "好友");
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
                listener.OnClickClass();
                break;
            default:
                listener.OnClickFriends();
        }
    }

    public interface OnButtonClickListener {
        void OnClickWeiXin();

        void OnClickPengYouQuan();

        void OnClickClass();

        void OnClickFriends();
    }
}
