/*
 * Shows a strip of video thumbnails. Each VideoEditInfo path is loaded with Glide, and every
 * thumbnail is forced to the fixed width passed to the constructor.
 */
package com.ixvera.musicpalace.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixvera.musicpalace.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.marvhong.videoeffect.bean.VideoEditInfo;

public class TrimVideoAdapter extends BaseQuickAdapter<VideoEditInfo, BaseViewHolder> {

    private int itemW;

    public TrimVideoAdapter(int w) {
        super(R.layout.video_thumb_item_layout);
        itemW = w;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoEditInfo item) {
        ImageView imageView = helper.getView(R.id.thumb);
        Glide.with(getContext()).load(item.path).into(imageView);
        // The cast needs the thumbnail's parent in the item layout to be a LinearLayout. The width
        // is set again on every bind, so recycled views get the fixed size too.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        params.width = itemW;
        imageView.setLayoutParams(params);
    }
}
