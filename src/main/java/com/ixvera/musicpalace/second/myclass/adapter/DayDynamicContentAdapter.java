/*
 * Renders one dynamic-detail entry per row: duration and time labels exactly as the bean holds
 * them, the content text prefixed with a bracketed tag, and a divider hidden only on the last row.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.DayDynamicDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.view.text.view.TagTextView;

public class DayDynamicContentAdapter extends BaseQuickAdapter<DayDynamicDetailBean.DynamicBean.DataBean, BaseViewHolder> {
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private int type;

    public DayDynamicContentAdapter() {
        super(R.layout.item_dynamic_detail_list);

    }

    @Override
    protected void convert(BaseViewHolder holder, DayDynamicDetailBean.DynamicBean.DataBean item) {
        // Found by looking the item up in the data list; it decides below whether this row shows
        // the divider.
        int itemPos = getItemPosition(item);
        holder.setText(R.id.tv_duration, "时长：" + item.getBrowse_time());
        holder.setText(R.id.tv_time, "时间：" + item.getCreate_time());
        TagTextView tagTextView = holder.getView(R.id.tv_dynamic_content);
        // change_type 1 gives the 录制 tag; any other value, including 0, gives 浏览.
        tagTextView.setText("【" + (item.getChange_type() == 1 ? "录制" : "浏览") + "】" + item.getRemark());

        // With 3 items, rows 0 and 1 keep the divider and row 2 hides it; both branches set it
        // because holders are recycled.
        if (itemPos == getItemCount() - 1) {
            holder.setGone(R.id.view_line, true);
        } else {
            holder.setGone(R.id.view_line, false);
        }


    }
}
