/*
 * Binds each top-level comment of the newer comment bean, with a vertical nested list of its
 * replies. A row with more than three replies starts collapsed to its first three and gets a
 * toggle that swaps the nested data between that short copy and the full list. A row with three or
 * fewer replies shows all of them and hides the toggle. Taps on the top area of a row reach the
 * child-click listener.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.pop.bean.DynamicCommentNewBean;
import com.ixvera.musicpalace.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DynamicCommentListNewAdapter extends BaseQuickAdapter<DynamicCommentNewBean.DataBean, BaseViewHolder> {
    public DynamicCommentListNewAdapter() {
        super(R.layout.item_dynamic_comment_layout);
        // Only the top block is registered, so a tap there reaches the outer child-click listener
        // with the row position.
        addChildClickViewIds(R.id.rl_top);
    }

    @Override
    protected void convert(BaseViewHolder holder, DynamicCommentNewBean.DataBean item) {

        CircleImageView imageView = holder.getView(R.id.civ_comment_image);
        ImageUtils.loadNetImage(getContext(), item.getAvatar(), R.mipmap.ava_default, imageView);
        holder.setText(R.id.tv_comment_name, item.getNickname());
        holder.setText(R.id.tv_comment_content, item.getContent());

        holder.setText(R.id.tv_comment_time, TimeUtils.getFriendlyTimeSpanByNow(item.getCreate_time()));
        DynamicCommentDetailListNewAdapter adapter = new DynamicCommentDetailListNewAdapter();
        RecyclerView recyclerView = holder.getView(R.id.rlv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        LinearLayout ll_more = holder.getView(R.id.ll_more);
        TextView tv_more_text = holder.getView(R.id.tv_more_text);
        // Example: 5 replies show replies 0 to 2 with the 展开 label; exactly 3 replies show all
        // three with no toggle.
        if (item.getChild().size() > 3) {
            // A separate three-item copy, so collapsing again reuses it while the full list stays
            // the bean's own.
            final List<DynamicCommentNewBean.DataBean.ChildBean> list = new ArrayList<>();
            ll_more.setVisibility(View.VISIBLE);
            // The label is reset on every bind, so a recycled row that had been expanded starts
            // collapsed again.
            tv_more_text.setText("展开");
            for (int i = 0; i < 3; i++) {
                DynamicCommentNewBean.DataBean.ChildBean childBean = item.getChild().get(i);
                list.add(childBean);
            }
            adapter.setNewInstance(list);
            // The label text holds the state: 展开 means collapsed, so a tap loads the full list and
            // switches to 收起, and the next tap restores the three.
            ll_more.setOnClickListener(v -> {
                if ("展开".equals(tv_more_text.getText().toString())) {
                    adapter.setNewInstance(item.getChild());
                    tv_more_text.setText("收起");
                } else {
                    adapter.setNewInstance(list);
                    tv_more_text.setText("展开");
                }
            });
        } else {
            adapter.setNewInstance(item.getChild());
            // Hidden here and made visible in the other branch, so recycled rows always get the
            // right toggle state.
            holder.setGone(R.id.ll_more, true);
        }

    }
}
