/*
 * Shows a school's enrollment documents as rows with a cover thumbnail, title and release time.
 * Tapping a row passes its bind position and document data to the registered listener, if one is
 * set.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.AspirationSchoolDescItem;

public class AspirationSchoolPdfAdapter extends AFinalRecyclerViewAdapter<AspirationSchoolDescItem.EnrollmentRegulationsBean> {
    private final int TYPE_HEADER = 0x00000;
    /**
     * getItemViewType returns this value for every position, so one holder layout serves all rows.
     */
    private final int TYPE_NORMAL = 0x00001;
    private AspirationSchoolPdfListener mListener;

    public AspirationSchoolPdfAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AspirationSchoolPdfViewHolder(m_Inflater.inflate(R.layout.item_school_pdf, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AspirationSchoolPdfViewHolder) holder).setContent(position, getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }

    /**
     * Looks up the title, time, cover and clickable root views once per inflated row.
     */
    public class AspirationSchoolPdfViewHolder extends BaseRecyclerViewHolder {
        TextView tvTitle;
        TextView tvTime;
        ImageView ivCover;
        LinearLayout llytRootView;

        public AspirationSchoolPdfViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_time);
            ivCover = view.findViewById(R.id.iv_cover);
            llytRootView = view.findViewById(R.id.llyt_root_view);

        }


        public void setContent(final int position, AspirationSchoolDescItem.EnrollmentRegulationsBean data) {
            tvTitle.setText(data.getTitle());
            tvTime.setText(data.getRelease_time());

            // The cover is loaded from the thumbnail URL, with a placeholder image shown until it
            // arrives or if it fails.
            ImageUtils.getPic(data.getThumb_url(), ivCover, m_Context, R.mipmap.zhanwei);
            // A new click listener is set on each bind, capturing this bind's position and data so
            // a reused row reports its current document.
            llytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onItemClicked(position, data);
                    }
                }
            });

        }
    }

    public interface AspirationSchoolPdfListener {
        void onItemClicked(int position, AspirationSchoolDescItem.EnrollmentRegulationsBean data);
    }

    /**
     * The listener may stay null. The row click checks for null before calling it.
     */
    public void setListener(AspirationSchoolPdfListener mListener) {
        this.mListener = mListener;
    }
}
