/*
 * Shows image strings in adapter_select_img cells. The entry "+" is drawn as the upload icon;
 * every other entry is loaded as a network image, with banner_default as the fallback.
 */
package com.ixvera.musicpalace.adapter;

import android.widget.ImageView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DeatilImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int postion;

    public void setPostion(int postion) {
        this.postion = postion;
        notifyDataSetChanged();
    }

    public DeatilImgAdapter() {
        super(R.layout.adapter_select_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView view = helper.getView(R.id.iv);
        // Calling equals on the constant keeps a null item from throwing; a null item goes to the
        // network branch instead.
        if ("+".equals(item)) {
            view.setImageResource(R.mipmap.ic_uplaod_img);
        } else {
            ImageUtils.loadNetImage(getContext(), item, R.mipmap.banner_default, view);
        }

    }
}
