/*
 * Inflates frag_video_new through LazyBaseFragments and adds no behavior of its own, since its
 * init, load and lazy hooks are all empty.
 */
package com.ixvera.musicpalace.second.video.fragment;

import android.os.Bundle;
import android.view.View;

import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.FragVideoNewBinding;

/**
 * FileName: VideoNewFragment
 */
public class VideoNewFragment extends LazyBaseFragments<FragVideoNewBinding> {

    public static VideoNewFragment getInstance(){
        // Returns a new instance on each call, with no arguments set.
        return new VideoNewFragment();
    }

    @Override
    protected void initViewsAndEvents(View parent, Bundle savedInstanceState) {
        // Both calls are empty, so the view shows only what the layout declares.
        initView();
        initData();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_video_new;
    }


    public void initData() {

    }

    public void initView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }
}
