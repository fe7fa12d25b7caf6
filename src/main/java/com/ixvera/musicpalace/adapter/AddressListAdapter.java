/*
 * Binds AddressItem rows into the single layout item_address_list, which holds both an address
 * card and an add button; isFooter decides which of the two a row shows. Each tap is forwarded,
 * with the row's position and item, to the AddressListListener given through setListener; while no
 * listener is set, taps do nothing. The rows themselves come in through the base class's
 * refreshList or appendToList.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.AddressBean;
import com.ixvera.musicpalace.bean.temp.AddressItem;

/**
 * 收货地址 list: name, phone, address, default mark, edit and delete; a footer item adds an address.
 */
public class AddressListAdapter extends AFinalRecyclerViewAdapter<AddressItem> {

    /**
     * This stays null until setListener is called, and every click handler checks it before use.
     */
    private AddressListListener mListener;

    public AddressListAdapter(Context ctx) {
        super(ctx);
    }

    public void setListener(AddressListListener mListener) {
        this.mListener = mListener;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type: address rows and the footer share this layout, and
        // setContent switches which part is visible.
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_address_list, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(position, getItem(position));
    }

    public class AddressViewHolder extends BaseRecyclerViewHolder {
        private View llytAddress;
        private TextView tvName;
        private TextView tvPhone;
        private TextView tvAddress;
        private TextView tvDefault;
        private View tvEdit;
        private View tvDelete;
        private View tvAdd;

        public AddressViewHolder(View itemView) {
            super(itemView);
            llytAddress = itemView.findViewById(R.id.llyt_address);
            tvName = itemView.findViewById(R.id.tv_address_name);
            tvPhone = itemView.findViewById(R.id.tv_address_phone);
            tvAddress = itemView.findViewById(R.id.tv_address_detail);
            tvDefault = itemView.findViewById(R.id.tv_address_default);
            tvEdit = itemView.findViewById(R.id.tv_address_edit);
            tvDelete = itemView.findViewById(R.id.tv_address_delete);
            tvAdd = itemView.findViewById(R.id.tv_address_add);
        }

        public void setContent(int position, AddressItem item) {
            // Both views are switched on every bind because holders are recycled. A footer bound
            // into a holder that last showed an address must hide the card, and the reverse.
            llytAddress.setVisibility(item.isFooter() ? View.GONE : View.VISIBLE);
            tvAdd.setVisibility(item.isFooter() ? View.VISIBLE : View.GONE);
            // This handler is set on every row, but tvAdd is GONE on address rows, so only the
            // footer can fire onAddAddress.
            tvAdd.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onAddAddress();
                }
            });
            // Returning here means a footer item never has its AddressBean read. The card keeps
            // its old texts, but they stay hidden.
            if (item.isFooter()) {
                return;
            }
            AddressBean bean = item.getAddressBean();
            tvName.setText(bean.getUser_name());
            tvPhone.setText(bean.getUser_phone());
            tvAddress.setText(bean.getUser_address());
            // Only is_default == 1 counts as the default. For example, 1 selects the label and
            // shows 默认地址, while 0 or any other value shows 设为默认.
            tvDefault.setSelected(bean.getIs_default() == 1);
            tvDefault.setText(bean.getIs_default() == 1 ? "默认地址" : "设为默认");
            // The position is captured at bind time; the base class rebinds every row on each list
            // change, which keeps it current.
            tvDefault.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onSetDefault(position, item);
                }
            });
            tvEdit.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onEditAddress(position, item);
                }
            });
            tvDelete.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onDeleteAddress(position, item);
                }
            });
            // A tap on the card itself reports onItemClick with the same position and item.
            llytAddress.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(position, item);
                }
            });
        }
    }

    /**
     * Callbacks for the row controls; onAddAddress comes only from the footer row, and the others
     * only from address rows.
     */
    public interface AddressListListener {
        void onAddAddress();

        void onSetDefault(int position, AddressItem item);

        void onDeleteAddress(int position, AddressItem item);

        void onEditAddress(int position, AddressItem item);

        void onItemClick(int position, AddressItem item);
    }
}
