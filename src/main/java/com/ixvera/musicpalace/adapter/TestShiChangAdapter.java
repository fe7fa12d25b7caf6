/*
 * Binds StaffBean rows to a title, a picture loaded with Glide, a play icon and a record button,
 * and forwards record taps to a listener by adapter position. While binding, it stores each row's
 * play ImageView and record TextView in maps keyed by position, and callers read these through
 * getMapImage and getMapText to reach a row's views directly. Rows 0 and 1 get fixed titles in
 * place of the bean name.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.TestDetailBean;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

public class TestShiChangAdapter extends AFinalRecyclerViewAdapter<TestDetailBean.StaffBean> {


    private onChildListener mListener;
    /**
     * Each bind overwrites the entry for its position, and a recycled view can also stay under an
     * older key, so an entry holds the last view bound there, which may not be the one now showing
     * that row.
     */
    Map<Integer, ImageView> mapImage = new HashMap<>();
    Map<Integer, TextView> mapText = new HashMap<>();

    public TestShiChangAdapter(Context activity) {
        super(activity);
    }


    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BillViewHolder(
                m_Inflater.inflate(R.layout.adapter_shichang, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {

        ((BillViewHolder) holder).setContent(position, getItem(position));
    }
    //  布局条目
    public class BillViewHolder extends BaseRecyclerViewHolder {

        TextView tv_title, tv_record;
        ImageView iv_img, iv_play;

        public BillViewHolder(View itemView) {
            super(itemView);

            tv_title = itemView.findViewById(R.id.tv_title);
            iv_img = itemView.findViewById(R.id.iv_img);
            iv_play = itemView.findViewById(R.id.iv_play);
            tv_record = itemView.findViewById(R.id.tv_record);
        }

        public void setContent(final int position, TestDetailBean.StaffBean staffBean) {

            tv_title.setText(staffBean.getName());
            if (position==0){
                tv_title.setText("第一小题");
            }
            if (position==1){
                tv_title.setText("第二小题");
            }
            Glide.with(iv_img).asBitmap().load(staffBean.getPicture()).into(iv_img);
            mapImage.put(position, iv_play);

            tv_record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The listener must be set through setOnChildListener before any tap, since it
                    // is called without a null check.
                    mListener.onRecord(position);
                }
            });
            mapText.put(position, tv_record);
        }
    }

    public Map<Integer, ImageView> getMapImage() {
        return mapImage;
    }

    public Map<Integer, TextView> getMapText() {
        return mapText;
    }

    public void setOnChildListener(onChildListener listener) {
        this.mListener = listener;
    }

    public interface onChildListener {
        void onRecord(int position);
    }

}
