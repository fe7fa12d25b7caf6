/*
 * Renders product detail tabs, each one a fixed-width cell with the tab name and an underline that
 * shows only on the selected tab.
 */
package com.ixvera.musicpalace.adapter;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixvera.base.utils.ScreenUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.goods.GoodsTabBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodsDetailTabAdapter extends BaseQuickAdapter<GoodsTabBean, BaseViewHolder> {

    public GoodsDetailTabAdapter() {
        super(R.layout.adapter_goods_tab);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsTabBean item) {
        RelativeLayout rootView = helper.getView(R.id.ll_root);
        ViewGroup.LayoutParams lp = rootView.getLayoutParams();
        // The width is set to 60 dp on every bind, converted to pixels for the current screen
        // density.
        lp.width = ScreenUtils.dip2px(getContext(),60);
        rootView.setLayoutParams(lp);
        helper.setText(R.id.tv_title, item.getName());
        // Both branches set the underline, so a recycled cell never keeps the previous tab's
        // state.
        if (item.isSelcet()) {
            helper.setVisible(R.id.view_line, true);
        } else {
            helper.setVisible(R.id.view_line, false);
        }
    }
}
