package com.eldedex.umeng.widget;

import android.content.Context;

/**
 * 发布选择：视频、乐谱、笔记
 */
public class PublishDynamicSelectPopupWindow extends BottomButtonsPopupWindow {

    private OnButtonClickListener listener;

    /**
     * @param type 发布入口（各选项都显示）
     */
    public PublishDynamicSelectPopupWindow(Context context, int type) {
        super(context, "视频", "乐谱", "笔记");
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
                listener.OnPublishShipin();
                break;
            case 1:
                listener.OnPublishYuepu();
                break;
            default:
                listener.OnPublishBiji();
        }
    }

    public interface OnButtonClickListener {
        void OnPublishShipin();

        void OnPublishYuepu();

        void OnPublishBiji();
    }
}
