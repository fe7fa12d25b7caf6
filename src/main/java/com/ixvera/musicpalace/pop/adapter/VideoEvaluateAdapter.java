/*
 * Shows the top-level evaluations on a video, and each row holds its own nested
 * VideoCommentAdapter for replies. setContent rewrites plain "@name" mentions in the text into an
 * "@(name:…,id:…)" form, then passes the result through AtUserHelper to get colored, clickable
 * mentions. A "more" control reports the evaluation id and row position through SetShowMoreComment
 * so the host can load replies. Once children are present, the nested list replaces that control.
 * Row taps go to the base adapter's mOnItemClickListener.
 */
package com.ixvera.musicpalace.pop.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.ait.AtUserHelper;
import com.ixvera.base.ait.AtUserLinkOnClickListener;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.adapter.BaseRecyclerViewHolder;
import com.ixvera.musicpalace.pop.bean.VideoEvaluateBean;
import com.ixvera.musicpalace.widget.CustomRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class VideoEvaluateAdapter extends AFinalRecyclerViewAdapter<VideoEvaluateBean> {

    /**
     * Optional. While it is null, tapping "more" does nothing.
     */
    private SetShowMoreComment mShowMoreComment;

    public void setmShowMoreComment(SetShowMoreComment setShowMoreComment) {
        this.mShowMoreComment = setShowMoreComment;
    }

    /**
     * Receives the evaluation id as parent and the adapter position of the row whose "more"
     * control was tapped.
     */
    public interface SetShowMoreComment{
        void setOnShow(String parent, int position);
    }

    public VideoEvaluateAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new VideoEvaluateViewHolder(m_Inflater.inflate(R.layout.item_video_evaluate, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        VideoEvaluateViewHolder videoEvaluateViewHolder = (VideoEvaluateViewHolder) holder;
        videoEvaluateViewHolder.setContent(getItem(position), position);
    }

    protected class VideoEvaluateViewHolder extends BaseRecyclerViewHolder {

        CircleImageView ivHeader;
        TextView tvTime;
        TextView tvName;
        TextView tvContent;
        CustomRecyclerView rlvComment;
        TextView tvMore;
        private int color;

        public VideoEvaluateViewHolder(View itemView) {
            super(itemView);
            // The mention color is parsed once per holder rather than on every bind.
            color = Color.parseColor("#1A7EFF");
            ivHeader = (CircleImageView) itemView.findViewById(R.id.iv_header);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            rlvComment = (CustomRecyclerView) itemView.findViewById(R.id.rlv_comment);
            tvMore = (TextView) itemView.findViewById(R.id.tv_more);
        }

        private void setContent(VideoEvaluateBean mBean, int position) {
            tvTime.setText(mBean.getCreate_time() + "");

            // Ids are matched to names by index: id i belongs to at_user_name entry i. For
            // example, "7,9" gives ["7","9"]. The list is wrapped in ArrayList so its size can be
            // checked against each name index.
            List<String> at_friends_id = new ArrayList<>(Arrays.asList(mBean.getAt_friends_id().split(",")));
            String str = mBean.getContent();
            // Longer names are replaced first, so a shorter name never matches inside a longer one.
            List<Integer> order = new ArrayList<>();
            // The sort works on indices rather than on the names, so each name keeps its link to
            // the id at the same position after reordering.
            for (int k = 0; k < mBean.getAt_user_name().size(); k++) {
                order.add(k);
            }
            // Descending by length. For example, names ["Al","Alice"] give order [1,0].
            Collections.sort(order, (a, b) -> mBean.getAt_user_name().get(b).length()
                    - mBean.getAt_user_name().get(a).length());
            for (int i : order) {
                String name = "@" + mBean.getAt_user_name().get(i);
                // Skips names that are not in the text, and names whose index has no id. With two
                // names but ids "7", only index 0 can be rewritten.
                if (str.contains(name) && at_friends_id.size() > i) {
                    // For example, "@Bob" with id "9" becomes "@(name:Bob,id:9)". replace swaps
                    // every occurrence in the text.
                    String NAME = "@(name:" + mBean.getAt_user_name().get(i) + "," + "id:" + at_friends_id.get(i) + ")";
                    str = str.replace(name, NAME);
                }
            }
            // The marked-up text is converted in two AtUserHelper steps. The link color and click
            // listener go to the second step, whose onClick receives a uid.
            Editable editable = AtUserHelper.toAtUser(Editable.Factory.getInstance().newEditable(str));
            CharSequence charSequence = AtUserHelper.parseAtUserLink(editable, color, new AtUserLinkOnClickListener() {
                @Override
                public void onClick(String uid) {
                    ToastUtils.show(m_Activity, "点击了At，uid：" + uid);
                }
            });

            tvContent.setText(charSequence);
            ImageUtils.getPic(mBean.getAvatar(), ivHeader, m_Activity, R.mipmap.app_logo);
            tvName.setText(mBean.getNickname() + "");

            // The listener is set again on every bind, so a recycled holder reports the current
            // bean's id and position.
            tvMore.setOnClickListener(v -> {
                if (mShowMoreComment != null) {
                    mShowMoreComment.setOnShow(mBean.getId(), position);
                }
            });

            // Loaded children show the nested list and hide "more". With no children, "more"
            // appears only when getReplyNum is positive. For example, 0 children and 3 replies
            // shows it, and 0 and 0 hides it.
            if (mBean.getChildren() != null && mBean.getChildren().size() > 0) {
                tvMore.setVisibility(View.GONE);
                rlvComment.setVisibility(View.VISIBLE);
            } else {
                rlvComment.setVisibility(View.GONE);
                if (mBean.getReplyNum() > 0) {
                    tvMore.setVisibility(View.VISIBLE);
                } else {
                    tvMore.setVisibility(View.GONE);
                }
            }
            // A fresh layout manager and nested adapter are created on every bind, then filled
            // from getChildren.
            rlvComment.setLayoutManager(new LinearLayoutManager(m_Activity));
            VideoCommentAdapter adapter = new VideoCommentAdapter(m_Activity);
            rlvComment.setAdapter(adapter);
            adapter.refreshList(mBean.getChildren());


            // Set again on each bind so the captured position and bean match the row's current
            // contents.
            itemView.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, position, mBean);
                }
            });
        }
    }
}
