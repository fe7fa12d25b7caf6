/*
 * An activity shell that returns layout ID 0 and leaves both view setup and data loading empty.
 */
package com.ixvera.musicpalace.second.myclass.activity;

import com.ixvera.commoncore.ui.base.BaseActivity;

public class TestChatActivity extends BaseActivity {
    @Override
    protected int getContentViewLayoutID() {
        return 0;
    }

    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected void initData() {

    }
}
