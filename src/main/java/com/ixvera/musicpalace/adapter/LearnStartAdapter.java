/*
 * Shows each string in its list as the tv_title text of an adapter_learn_start_item row. The
 * constructor's form value is stored in mForm.
 */
package com.ixvera.musicpalace.adapter;

import com.ixvera.musicpalace.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LearnStartAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int mForm;

    public LearnStartAdapter(int form) {
        super(R.layout.adapter_learn_start_item);
        mForm = form;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_title, item);
    }
}
