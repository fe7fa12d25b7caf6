package com.ixvera.musicpalace.second.video.adapter;

import android.view.View;

/**
 * des: 监听页面的初始化、选中、释放
 */

public interface OnViewPagerListener {
    /**
     * 初始化完成
     */
    void onInitComplete();
    /**
     * 选中的条目
     * @param position 位置
     * @param isBottom 是否滑到底部
     */
    void onPageSelected(int position, boolean isBottom, View view);

    /**
     * 释放条目
     * @param isNext 是否上拉切换下一页
     * @param position 位置
     */
    void onPageRelease(boolean isNext, int position, View view);

}
