/*
 * Lists saved invoice records with a name, a type label and a tax number, and gives each row three
 * tap targets: the whole row, an edit area and a delete area. All three report to the one
 * InvoiceListListener set through setListener, each to its own method, with the row position and
 * bean from the latest bind. The base adapter inflates item_invoice_my per row and calls
 * setContent with each position and InvoiceInfoBean.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.InvoiceInfoBean;

public class InvoiceListAdapter extends AFinalRecyclerViewAdapter<InvoiceInfoBean> {

    /**
     * Shared by all rows and null until setListener is called; every click handler checks it
     * before calling.
     */
    private InvoiceListListener mListener;

    public InvoiceListAdapter(Context cxt) {
        super(cxt);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup arg0, int arg1) {
        return new InvoiceListViewHolder(m_Inflater.inflate(R.layout.item_invoice_my, arg0, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder arg0, final int position) {
        InvoiceListViewHolder holder = (InvoiceListViewHolder) arg0;
        holder.setContent(position, getItem(position));
    }

    public class InvoiceListViewHolder extends BaseRecyclerViewHolder {

        private TextView tvName;
        private TextView tvType;
        private TextView tvTax;
        private LinearLayout llEdit;
        private LinearLayout llDelete;
        private LinearLayout llRootView;

        public InvoiceListViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvType = view.findViewById(R.id.tv_type);
            tvTax = view.findViewById(R.id.tv_tax);
            llEdit = view.findViewById(R.id.ll_edit);
            llDelete = view.findViewById(R.id.ll_delete);
            llRootView = view.findViewById(R.id.llyt_root_view);
        }

        public void setContent(final int position, final InvoiceInfoBean data) {
            tvName.setText(data.getName());
            // Only a type of exactly "person" shows the first label; any other value, including a
            // different letter case, shows the second.
            tvType.setText(data.getType().equals("person")?"个人":"公司");
            tvTax.setText(data.getTax_no());
            llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(position, data);
                    }
                }
            });
            // Delete and edit taps only notify the listener; the adapter itself changes no data
            // here.
            llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onDeleteInvoice(position, data);
                    }
                }
            });
            llEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onEditInvoice(position, data);
                    }
                }
            });
        }
    }

    /**
     * Callbacks for a row tap, an edit tap and a delete tap, each given the row position and the
     * invoice bean.
     */
    public interface InvoiceListListener {
        void onItemClick(int position, InvoiceInfoBean data);
        void onEditInvoice (int position, InvoiceInfoBean data);
        void onDeleteInvoice (int position, InvoiceInfoBean data);
    }

    public void setListener(InvoiceListListener listener) {
        mListener = listener;
    }
}
