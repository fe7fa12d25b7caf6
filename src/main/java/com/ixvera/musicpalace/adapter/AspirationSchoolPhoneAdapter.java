/*
 * Shows a list of phone number strings, one per row, and passes a tapped row's position and number
 * to the registered listener. Every row shares one holder layout.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.musicpalace.R;

public class AspirationSchoolPhoneAdapter extends AFinalRecyclerViewAdapter<String> {
    private final int TYPE_HEADER = 0x00000;
    /**
     * getItemViewType returns this value for every position, so one holder layout serves all rows.
     */
    private final int TYPE_NORMAL = 0x00001;
    private AspirationSchoolPhoneListener mListener;

    public AspirationSchoolPhoneAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AspirationSchoolPhoneViewHolder(m_Inflater.inflate(R.layout.item_school_phone, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AspirationSchoolPhoneViewHolder) holder).setContent(position, getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }

    /**
     * Looks up the title, phone text and clickable root view once per inflated row.
     */
    public class AspirationSchoolPhoneViewHolder extends BaseRecyclerViewHolder {
        TextView tvTitle;
        TextView tvPhone;
        LinearLayout llytRootView;

        public AspirationSchoolPhoneViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvPhone = view.findViewById(R.id.tv_phone);
            llytRootView = view.findViewById(R.id.llyt_root_view);

        }


        public void setContent(final int position, final String data) {
            // Whichever branch runs, the title is set to an empty string, so no text from a reused
            // row remains.
            if (position==0){
                tvTitle.setText("");
            }else {
                tvTitle.setText("");
            }

            tvPhone.setText(data);
            // The click listener is replaced on each bind, capturing this bind's position and
            // number.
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

    public interface AspirationSchoolPhoneListener {
        void onItemClicked(int position, String data);
    }

    /**
     * The listener may stay null. The row click checks for null before calling it.
     */
    public void setListener(AspirationSchoolPhoneListener mListener) {
        this.mListener = mListener;
    }
}
