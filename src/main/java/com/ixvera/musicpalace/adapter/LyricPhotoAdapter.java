/*
 * Shows a list of image URLs as thumbnails. A tap on any thumbnail opens a popup over the
 * activity's decor view that is given the full URL list. One popup is created on the first tap and
 * reused afterwards, and the adapter takes an Activity because it needs the window to anchor that
 * popup.
 */
package com.ixvera.musicpalace.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.widget.ShowAnswerPopupWindow;

import java.util.List;

public class LyricPhotoAdapter extends RecyclerView.Adapter<LyricPhotoAdapter.ViewHolder> {


    /**
     * Held by reference. A null list is treated as empty by getItemCount.
     */
    private List<String> mImageUrls;
    private Activity mContext;
    private ShowAnswerPopupWindow mShowAnswerWindow;

    public LyricPhotoAdapter(Activity mContext, List<String> imageUrls) {
        this.mContext = mContext;
        this.mImageUrls = imageUrls;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.item_lyric_photo, null));
    }

    @Override
    public void onBindViewHolder(LyricPhotoAdapter.ViewHolder holder, int position) {
        ImageUtils.getPic(mImageUrls.get(position), holder.ivImg, mContext,R.mipmap.qupu_default);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Created lazily on the first tap and kept for later taps.
                if (mShowAnswerWindow == null) {
                    mShowAnswerWindow = new ShowAnswerPopupWindow(mContext);
                }
                // Passes the whole list, not just the tapped URL, whichever cell was tapped.
                mShowAnswerWindow.showWindow(mContext.getWindow().getDecorView(), mImageUrls);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mImageUrls == null ? 0 : mImageUrls.size();
    }


    protected class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivImg;

        public ViewHolder(View itemView) {
            super(itemView);

            ivImg = itemView.findViewById(R.id.iv_img);

        }
    }
}
