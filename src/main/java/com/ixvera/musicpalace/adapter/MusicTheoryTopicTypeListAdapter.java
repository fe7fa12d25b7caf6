/*
 * Section list for a music theory paper, with one row per question type: a heading and a
 * four-column grid of that type's questions drawn by MusicTheoryTopicListAdapter. isTest adds each
 * question's score and the section total to the heading. isCheck is passed down to every grid.
 * Both setters rebind all rows, so the grids are rebuilt with the current flags. Taps in a grid go
 * to the OnGoodsClickListener given at construction, with the section position and the question's
 * index.
 */
package com.ixvera.musicpalace.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.DanxuaanDataBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 乐理题型adapter
 */
public class MusicTheoryTopicTypeListAdapter extends BaseQuickAdapter<DanxuaanDataBean, BaseViewHolder> {
    /**
     * Supplied by the constructor and used by every section's grid.
     */
    private OnGoodsClickListener onGoodsClickListener;

    /**
     * Set through setTest. When true, headings show the per-question score and the section total.
     */
    private boolean isTest;

    public void setTest(boolean test) {
        this.isTest = test;
        notifyDataSetChanged();
    }

    private boolean isCheck;

    public void setCheck(boolean check) {
        this.isCheck = check;
        notifyDataSetChanged();
    }

    public MusicTheoryTopicTypeListAdapter(OnGoodsClickListener onGoodsClickListener) {
        super(R.layout.item_music_theory_type);
        this.onGoodsClickListener = onGoodsClickListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DanxuaanDataBean item) {
        // exam_type 1 to 4 picks the single-choice, double-choice, multiple-choice or
        // indeterminate heading. Any other value sets no text, so the view keeps whatever it
        // showed before.
        switch (item.getExam_type()) {
            case 1:
                if (isTest) {
                    // With score 2 and sum_score 20 this reads "单选题（每小题2分，共20分）".
                    holder.setText(R.id.tv_text, "单选题（每小题" + item.getScore() + "分，共" + item.getSum_score() + "分）");
                } else {
                    holder.setText(R.id.tv_text, "单选题");
                }
                break;
            case 2:
                if (isTest) {
                    holder.setText(R.id.tv_text, "双选题（每小题" + item.getScore() + "分，共" + item.getSum_score() + "分）");
                } else {
                    holder.setText(R.id.tv_text, "双选题");
                }
                break;
            case 3:
                if (isTest) {
                    holder.setText(R.id.tv_text, "多选题（每小题" + item.getScore() + "分，共" + item.getSum_score() + "分）");
                } else {
                    holder.setText(R.id.tv_text, "多选题");
                }
                break;
            case 4:
                if (isTest) {
                    holder.setText(R.id.tv_text, "不定项（每小题" + item.getScore() + "分，共" + item.getSum_score() + "分）");
                } else {
                    holder.setText(R.id.tv_text, "不定项");
                }
                break;
        }
        // isCheck is set before the data so the first bind of each cell already uses it. A new
        // grid adapter on every bind keeps recycled rows from showing another section's questions.
        MusicTheoryTopicListAdapter topicListAdapter = new MusicTheoryTopicListAdapter();
        topicListAdapter.setCheck(isCheck);
        topicListAdapter.setNewInstance(item.getList());
        // Four questions per grid row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        RecyclerView rlv_content = holder.getView(R.id.rlv_content);
        rlv_content.setLayoutManager(manager);
        rlv_content.setAdapter(topicListAdapter);
        topicListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The section position is read from the holder when the tap happens. RecyclerView
                // returns NO_POSITION (-1) if the holder is no longer bound; i is the question's
                // index within the section.
                onGoodsClickListener.onItemClick(holder.getAbsoluteAdapterPosition(), i);
            }
        });
    }

    public interface OnGoodsClickListener {
        void onItemClick(int position, int i);
    }
}
