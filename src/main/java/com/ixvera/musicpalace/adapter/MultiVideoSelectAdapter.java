/*
 * Shows video-picker tiles from a list of VideoSelectItem, reusing the item_multi_pic layout and
 * the same holder shape as the picture picker. Each tile is either the add placeholder or a local
 * video's cover frame with a delete icon. Deleting removes the item from the backing list and
 * rebinds all rows.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.VideoSelectItem;

/**
 * 多视频选择
 */

public class MultiVideoSelectAdapter extends AFinalAdapter<VideoSelectItem> {

    public MultiVideoSelectAdapter(Context context) {
        super(context);
    }

    @Override
    protected View getExView(int position, View convertView, ViewGroup parent) {
        // The holder is created and tagged on first inflate, then read back from the tag when a
        // row is recycled.
        MultiPicSelectViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = m_Inflater.inflate(R.layout.item_multi_pic, parent, false);
            viewHolder = new MultiPicSelectViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MultiPicSelectViewHolder) convertView.getTag();
        }
        viewHolder.setContent(position, getItem(position));
        return convertView;
    }

    class MultiPicSelectViewHolder {
        ImageView ivPic;
        ImageView ivPicDel;

        public MultiPicSelectViewHolder(View convertView) {
            ivPic = (ImageView) convertView.findViewById(R.id.iv_pic);
            ivPicDel = (ImageView) convertView.findViewById(R.id.iv_pic_del);
        }

        public void setContent(final int position, VideoSelectItem data) {
            // Every item without the add flag is treated as a local video, and its cover frame is
            // loaded from the local media path through loadVideoFace.
            if (data.isFlagAdd()) {
                ivPic.setImageResource(R.mipmap.shangchuan);
                ivPicDel.setVisibility(View.GONE);
            } else {
                ImageUtils.loadVideoFace(data.getLocalMedia().getPath(), ivPic, mContext, R.mipmap.banner_default);
                ivPicDel.setVisibility(View.VISIBLE);
            }

            // The handler is attached even on the add tile, where the icon is hidden and cannot be
            // tapped; removal uses the bind-time position and relies on notifyDataSetChanged to
            // renumber the remaining tiles.
            ivPicDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getList().remove(position);
                    notifyDataSetChanged();
                }
            });
        }
    }
}
