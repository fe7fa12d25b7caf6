/*
 * Uses the same row layout as the day-dynamic adapter, but formats the raw values first. A browse
 * time that reads as a number gets a 秒 suffix. A create time that reads as a number is taken as
 * seconds since the epoch and printed as yyyy-MM-dd HH:mm:ss. Values that are not numbers are
 * shown as given.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import com.ixvera.base.utils.NumberUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.DynamicContentBean;
import com.ixvera.musicpalace.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.view.text.view.TagTextView;

import java.text.SimpleDateFormat;

public class DynamicContentAdapter extends BaseQuickAdapter<DynamicContentBean, BaseViewHolder> {
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private int type;

    public DynamicContentAdapter() {
        super(R.layout.item_dynamic_detail_list);

    }

    @Override
    protected void convert(BaseViewHolder holder, DynamicContentBean item) {
        int itemPos = getItemPosition(item);
        // isFormatDouble decides whether the string counts as a number; for example, 12 would
        // become 时长：12秒.
        if (NumberUtils.isFormatDouble(item.getBrowse_time())) {
            holder.setText(R.id.tv_duration, "时长：" + item.getBrowse_time() + "秒");
        } else {
            holder.setText(R.id.tv_duration, "时长：" + item.getBrowse_time());
        }
        if (NumberUtils.isFormatDouble(item.getCreate_time())) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The cast drops any fraction, and the value is then multiplied by 1000 because
            // millis2String takes milliseconds; for example, 1.5 becomes 1 and then 1000 ms.
            long dateNet = (long) Double.parseDouble(item.getCreate_time());
            holder.setText(R.id.tv_time, "时间：" + TimeUtils.millis2String(dateNet * 1000, simpleDateFormat));

        } else {
            holder.setText(R.id.tv_time, "时间：" + item.getCreate_time());
        }
        TagTextView tagTextView = holder.getView(R.id.tv_dynamic_content);
        // change_type 1 gives the 录制 tag; any other value gives 浏览.
        tagTextView.setText("【" + (item.getChange_type() == 1 ? "录制" : "浏览") + "】" + item.getRemark());

        // The divider is hidden only on the last row, and both branches set it because holders are
        // recycled.
        if (itemPos == getItemCount() - 1) {
            holder.setGone(R.id.view_line, true);
        } else {
            holder.setGone(R.id.view_line, false);
        }


    }
}
