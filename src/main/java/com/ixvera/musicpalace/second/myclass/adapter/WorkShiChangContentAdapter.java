/*
 * Fills one row of item_work_shichang_detail_list for each learning record. The row shows the
 * creation time as month-day hour:minute, the sort text joined to the title, a marker that appears
 * only when the record has a teacher file path, and the score in red followed by a grey 分. The
 * score line is hidden when no score is present.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.ShiChangWorkDetailListBean;
import com.ixvera.musicpalace.utils.TimeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.SimpleDateFormat;

public class WorkShiChangContentAdapter extends BaseQuickAdapter<ShiChangWorkDetailListBean.ListBean.DataBean.LearningRecordBean, BaseViewHolder> {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public WorkShiChangContentAdapter() {
        super(R.layout.item_work_shichang_detail_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShiChangWorkDetailListBean.ListBean.DataBean.LearningRecordBean item) {
        TextView tvContent = helper.getView(R.id.tv_dynamic_content);
        TextView tvTime = helper.getView(R.id.tv_time);
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        // Scales the stored value by 1000 to get milliseconds. The long literal makes the product
        // long, so 1,600,000,000 becomes 1,600,000,000,000 without int overflow.
        tvTime.setText(TimeUtils.millis2String(item.getCreate_time() * 1000L, format));

        // The two values are joined with no separator, so sort 3 and title Scales display as
        // 3Scales.
        tvContent.setText(item.getSort() + item.getTitle());
        //有老师文件时显示标记
        if (!TextUtils.isEmpty(item.getTeacher_file_path())) {
            // Both branches set visibility because row views are recycled; a marker left visible
            // from an earlier record would otherwise carry over.
            helper.setGone(R.id.iv_ydp, false);
        } else {
            helper.setGone(R.id.iv_ydp, true);
        }
        //分数显示
        if (TextUtils.isEmpty(item.getScore())) {
            helper.setGone(R.id.tv_score, true);
        } else {
            helper.setGone(R.id.tv_score, false);

            // Each setForegroundColor applies to the text appended just before it, so only the
            // number is red and the 分 suffix is grey.
            SpanUtils.with((TextView) helper.getView(R.id.tv_score))
                    .append(item.getScore()).setForegroundColor(Color.parseColor("#FF4343"))
                    .append("分").setForegroundColor(Color.parseColor("#333333"))
                    .create();
        }
    }

}
