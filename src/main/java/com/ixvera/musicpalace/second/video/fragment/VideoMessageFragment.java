/*
 * Supplies the frag_video_message layout to the lazy-loading base fragment. Its lifecycle hooks
 * and its initView and initData methods have empty bodies, so the screen shows only what the
 * layout itself defines.
 */
package com.ixvera.musicpalace.second.video.fragment;

import android.os.Bundle;
import android.view.View;

import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.FragVideoMessageBinding;

public class VideoMessageFragment extends LazyBaseFragments<FragVideoMessageBinding> {

    /**
     * Returns a new instance with no arguments; the fragment has no state to pass in.
     */
    public static VideoMessageFragment getInstance() {
        return new VideoMessageFragment();
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_video_message;
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {

    }
    public void initView(){

    }

    public void initData(){

    }
}
