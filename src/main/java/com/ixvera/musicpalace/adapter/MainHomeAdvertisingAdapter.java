/*
 * Shows one advertising text line inside a vlayout DelegateAdapter. refreshData stores a
 * HomeAdsBean and redraws. Binding copies the bean's content into the text view and wires a tap on
 * that view to the HomeAdvertisingListener, passing the stored bean.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.HomeAdsBean;

public class MainHomeAdvertisingAdapter extends DelegateAdapter.Adapter<MainHomeAdvertisingAdapter.HomeAdvertisingViewHolder> {

    /**
     * Stays null until refreshData is called. The slot is still counted, so the view is shown
     * unbound until then.
     */
    private HomeAdsBean mHomeAds;

    private Context mContext;

    public MainHomeAdvertisingAdapter(Context context) {
        mContext = context;
    }

    public void refreshData(HomeAdsBean data){
        mHomeAds = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public HomeAdvertisingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_home_advertising, viewGroup, false);
        return new HomeAdvertisingViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeAdvertisingViewHolder viewHolder, int i) {
        // With no ad yet, the view keeps its inflated content and gets no click listener.
        if (mHomeAds == null){
            return;
        }
        viewHolder.tvAdvertising.setText(mHomeAds.getContent());
        viewHolder.tvAdvertising.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null){
                    // mHomeAds is read when the view is tapped, so a refresh after binding reports
                    // the newer bean even before the rebind.
                    mListener.onItemClicked(mHomeAds);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // Always one item, even without data, so the slot keeps its place in the page layout.
        return 1;
    }


    public class HomeAdvertisingViewHolder extends BaseRecyclerViewHolder {

        TextView tvAdvertising;

        public HomeAdvertisingViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAdvertising = itemView.findViewById(R.id.tv_advertising);
        }

    }

    private HomeAdvertisingListener mListener;

    public void setListener(HomeAdvertisingListener listener) {
        this.mListener = listener;
    }

    public interface HomeAdvertisingListener {

        void onItemClicked(HomeAdsBean ads);
    }
}
