/*
 * Shows a list of image paths as one picture per row. It uses the inflater, context and item
 * lookup from the base adapter. A row with an empty path shows no image, not one left over from a
 * reused view.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;

public class AnswerPicAdapter extends AFinalRecyclerViewAdapter<String> {

    public AnswerPicAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without being attached to the parent, because RecyclerView adds the
        // view itself.
        return new SavePicViewHolder(m_Inflater.inflate(R.layout.item_answer_pic, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((SavePicViewHolder) holder).setContent(position, getItem(position));

    }


    /**
     * Looks up the row's image view once, when the holder is created, and reuses it for every
     * later bind.
     */
    public class SavePicViewHolder extends BaseRecyclerViewHolder {
        private ImageView ivPic;

        public SavePicViewHolder(View itemView) {
            super(itemView);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_pic_answer);

        }

        public void setContent(final int position, String imageUrl) {
            // The image is requested only when StringUtils.isEmpty reports the path as non-empty.
            // Otherwise the view is cleared.
            if (!StringUtils.isEmpty(imageUrl)) {
                ImageUtils.getPic(imageUrl, ivPic, m_Context, R.mipmap.tu1);
            } else {
                // Clearing is needed because holders are reused. Without it, the previous row's
                // picture would stay visible.
                ivPic.setImageDrawable(null);
            }

        }

    }
}
