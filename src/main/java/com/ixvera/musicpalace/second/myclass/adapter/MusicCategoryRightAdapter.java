/*
 * Binds each MusicCategoryItem to a row of item_vocal_music_layout_right and writes only its value
 * into tv_option_name1; BaseQuickAdapter inflates the layout passed to the constructor and calls
 * convert once per bound row.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.MusicCategoryItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 音乐分类adapter
 */
public class MusicCategoryRightAdapter extends BaseQuickAdapter<MusicCategoryItem, BaseViewHolder> {

    public MusicCategoryRightAdapter() {
        super(R.layout.item_vocal_music_layout_right);
    }


    @Override
    protected void convert(BaseViewHolder helper, MusicCategoryItem item) {
        helper.setText(R.id.tv_option_name1,item.getValue());
    }
}
