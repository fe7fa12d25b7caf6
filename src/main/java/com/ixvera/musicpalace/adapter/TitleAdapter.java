/*
 * Lists plain strings as rows on top of AFinalRecyclerViewAdapter, which supplies the inflater and
 * the getItem lookup used here. Each row shows its string, and a click on its root goes to an
 * optional TitleListener with the position captured at bind time and that string.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.musicpalace.R;

public class TitleAdapter extends AFinalRecyclerViewAdapter<String> {

    private TitleListener mListener;

    public TitleAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // The base class's inflater builds item_title with attachToRoot false, leaving attachment
        // to RecyclerView.
        return new TitleViewHolder(m_Inflater.inflate(R.layout.item_title, parent, false));
    }

    /**
     * The cast relies on every holder from onCreateCustomerViewHolder being a TitleViewHolder.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((TitleViewHolder) holder).setContent(position, getItem(position));
    }

    public class TitleViewHolder extends BaseRecyclerViewHolder {

        TextView tvTitle;
        LinearLayout llRoot;

        public TitleViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            // The srl_boot view is assigned to a LinearLayout field, so the layout must declare
            // that id on a LinearLayout or a subclass of it.
            llRoot = itemView.findViewById(R.id.srl_boot);
        }

        public void setContent(int position, final String data) {
            tvTitle.setText(data);
            llRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null)
                        mListener.onItemClicked(position, data);
                }
            });
        }
    }

    /**
     * Passing null stops callbacks, because the click handler checks the field each time.
     */
    public void setListener(TitleListener mListener) {
        this.mListener = mListener;
    }

    public interface TitleListener {
        void onItemClicked(int position, String data);
    }
}
