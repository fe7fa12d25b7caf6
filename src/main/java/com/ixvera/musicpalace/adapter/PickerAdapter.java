/*
 * Shows each string of its list in the name text of an adapter_picker_item row; setTest stores a
 * flag and rebinds all rows.
 */
package com.ixvera.musicpalace.adapter;

import com.ixvera.musicpalace.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PickerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public void setTest(boolean test) {
        isTest = test;
        this.notifyDataSetChanged();
    }

    private boolean isTest;

    public PickerAdapter() {
        super(R.layout.adapter_picker_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_picker_name, item);

    }
}
