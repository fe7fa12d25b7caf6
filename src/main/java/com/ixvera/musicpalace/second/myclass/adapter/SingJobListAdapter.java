/*
 * Renders one card per SingJobBean: a day-labelled title and a nested vertical list of that day's
 * logs in its own MyJobDetailAdapter. Inside the nested list, clicks on rl_share flip that log's
 * select flag and redraw only that row. Any other child click goes to mOnItemClickListener with
 * both the outer card position and the inner log position.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.SingJobBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SingJobListAdapter extends BaseQuickAdapter<SingJobBean, BaseViewHolder> {
    public SingJobListAdapter() {
        super(R.layout.adapter_my_job);

        // Registers rl_share for child-click callbacks on this outer adapter's rows.
        addChildClickViewIds(R.id.rl_share);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, SingJobBean bean) {
        viewHolder.setText(R.id.tv_title, bean.getDay() + " 作业");

        // A new inner adapter and layout manager are made on every bind, so the nested list holds
        // no state across rebinds.
        MyJobDetailAdapter adapter = new MyJobDetailAdapter();
        RecyclerView recyclerView = viewHolder.getView(R.id.rlv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setNewInstance(bean.getLogs());
        int itemPosition = getItemPosition(bean);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            if (view.getId() == R.id.rl_share) {
                // Toggles selection in the log bean itself, then refreshes just that inner row.
                adapter.getItem(i).setSelect(!adapter.getItem(i).getSelect());
                adapter.notifyItemChanged(i);
            } else {
                // No null check here, so the listener must be set before a non-share child click
                // can arrive.
                mOnItemClickListener.onItemClick(view, itemPosition, i);
            }
        });
    }

    public OnItemClickListener mOnItemClickListener;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position, int jobPostion);
    }
}
