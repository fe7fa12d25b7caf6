/*
 * Fragment that only inflates the frag_circle_yinyuequan layout through its base class.
 * getInstance returns a new instance each call, and every setup hook here has an empty body.
 */
package com.ixvera.musicpalace.frag;

import android.os.Bundle;
import android.view.View;

import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.FragCircleYinyuequanBinding;

public class CircleYinYueQuanFragment extends LazyBaseFragments<FragCircleYinyuequanBinding> {

    public static CircleYinYueQuanFragment getInstance() {
        return new CircleYinYueQuanFragment();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_circle_yinyuequan;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
    }

    /**
     * Runs initView then initData; both have empty bodies in this class.
     */
    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        initView();
        initData();
    }

    @Override
    protected void loadData() {

    }

    public void initView() {
    }

    public void initData() {
    }

}
