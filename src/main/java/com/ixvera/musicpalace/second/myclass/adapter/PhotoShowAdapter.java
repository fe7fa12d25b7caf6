/*
 * Shows a list of image URLs as tiles. Tapping any tile opens EnlargePhotoActivity and passes it
 * the whole URL list and the tapped index.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ixvera.commoncore.config.BaseConstants;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.adapter.BaseRecyclerViewHolder;
import com.ixvera.musicpalace.ui.EnlargePhotoActivity;
import com.ixvera.musicpalace.widget.CustomImageView9;

import java.io.Serializable;
import java.util.List;

public class PhotoShowAdapter extends AFinalRecyclerViewAdapter<String> {
    public PhotoShowAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new PhotoViewHolder(m_Inflater.inflate(R.layout.item_photo_show, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // onCreateCustomerViewHolder here creates only PhotoViewHolder, and this cast relies on
        // that.
        PhotoViewHolder PhotoViewHolder = (PhotoViewHolder) holder;
        PhotoViewHolder.setContent(getItem(position), position);
    }

    protected class PhotoViewHolder extends BaseRecyclerViewHolder {
        CustomImageView9 ivImg;

        public PhotoViewHolder(View view) {
            super(view);
            ivImg = view.findViewById(R.id.iv_img);
        }

        private void setContent(String imgUrl, int position) {
            ImageUtils.getPic(imgUrl, ivImg, m_Activity, R.mipmap.zhanwei);
            // Each bind replaces the previous listener with one that captures this bind's
            // position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The list is read at click time, so it reflects the adapter's data at that
                    // moment, not at bind time.
                    List<String> photoNetUrl = getList();

                    // With an empty list the tap opens nothing.
                    if (photoNetUrl.size() > 0) {
                        Intent intent = new Intent(m_Activity, EnlargePhotoActivity.class);
                        intent.putExtra(BaseConstants.EXTRA_ENLARGE_INDEX, position);
                        // The cast requires the list object to implement Serializable, or it
                        // throws ClassCastException.
                        intent.putExtra(BaseConstants.EXTRA_ENLARGE_PHOTO, (Serializable) photoNetUrl);
                        m_Activity.startActivity(intent);
                    }
                }
            });
        }

    }
}
