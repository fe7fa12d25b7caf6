/*
 * Binds SingJobBean.LogsBean entries to adapter_my_job_detial rows showing the sort, the title, a
 * duration as mm:ss and a checkbox image that follows the selection flag; taps on the look, delete
 * and share views go to BaseQuickAdapter's child-click listener.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.SingJobBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyJobDetailAdapter extends BaseQuickAdapter<SingJobBean.LogsBean, BaseViewHolder> {



    public MyJobDetailAdapter() {
        super(R.layout.adapter_my_job_detial);
        addChildClickViewIds(R.id.tv_look, R.id.tv_del,R.id.rl_share);
    }


    @Override
    protected void convert(BaseViewHolder helper, SingJobBean.LogsBean item) {
        helper.setText(R.id.tv_title, item.getSort());
        helper.setText(R.id.tv_num, item.getTitle());
        ///时间处理
        long minutes = (item.getDuration() % 3600) % 3600 / 60;
        long seconds = (item.getDuration() % 3600) % 3600 % 60;
        // Whole hours are dropped: a duration of 3725 leaves 125 after % 3600, which gives 2
        // minutes and 5 seconds, shown as 02:05.
        String time = (minutes < 10 ? "0" + minutes : minutes + "") + ":" + (seconds < 10 ? "0" + seconds : seconds + "");
        helper.setText(R.id.tv_time, time);
        // Both branches set the image, so a recycled row never shows another entry's selection.
        if (item.getSelect()) {
            helper.setImageResource(R.id.iv_select, R.drawable.check_box_selected);
        } else {
            helper.setImageResource(R.id.iv_select, R.drawable.check_box_unselected);
        }

    }
}
