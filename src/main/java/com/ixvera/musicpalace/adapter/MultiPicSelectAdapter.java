/*
 * Supplies picture-picker tiles from a list of PicSelectItem to a convertView-based list adapter.
 * getExView reuses rows through a view holder stored in the row's tag. Each tile shows one of
 * three things: an add placeholder, a remote image, or a local image with a delete icon. Tapping
 * the delete icon removes the item from the backing list and redraws every tile.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.PicSelectItem;

/**
 * 多张图选择
 */

public class MultiPicSelectAdapter extends AFinalAdapter<PicSelectItem> {

    public MultiPicSelectAdapter(Context context) {
        super(context);
    }

    @Override
    protected View getExView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no convertView is offered; otherwise the holder tagged at
        // creation is read back, so inflating and tagging must stay together.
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

        public void setContent(final int position, PicSelectItem data) {
            // The add flag takes priority over the remote flag, and only local pictures show the
            // delete icon.
            if (data.isFlagAdd()) {
                ivPic.setImageResource(R.mipmap.shangchuan);
                ivPicDel.setVisibility(View.GONE);
            } else if (data.isFlagRemote()) {
                ImageUtils.getPic(data.getRemotePic(), ivPic, mContext, R.mipmap.banner_default);
                ivPicDel.setVisibility(View.GONE);
            } else {
                ImageUtils.getPic(data.getLocalPic().getOriginalPath(), ivPic, mContext, R.mipmap.banner_default);
                ivPicDel.setVisibility(View.VISIBLE);
            }

            // The tap removes by the position kept at bind time, then notifyDataSetChanged rebinds
            // every tile so later tiles get their shifted positions; removing index 2 of 5 leaves
            // 4 items, and the old item 3 is rebound as position 2.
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
