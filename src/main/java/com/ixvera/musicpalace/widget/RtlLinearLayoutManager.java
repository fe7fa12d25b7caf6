/*
 * A LinearLayoutManager that always lays out right to left, so in a horizontal list item 0 sits at
 * the right edge.
 */
package com.ixvera.musicpalace.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 从右往左排列的 LinearLayoutManager（答案图横向排列时第一张在最右）。
 */
public class RtlLinearLayoutManager extends LinearLayoutManager {

    public RtlLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    protected boolean isLayoutRTL() {
        return true;
    }
}
