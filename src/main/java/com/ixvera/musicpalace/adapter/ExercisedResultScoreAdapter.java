/*
 * Draws one row per ExerciseScoreBean, with its name, a progress bar and the percentage of right
 * answers. setmForm picks which of three progress drawables every row uses, then redraws all rows.
 */
package com.ixvera.musicpalace.adapter;

import android.widget.ProgressBar;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ExerciseScoreBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 各项成绩
 * <p>
 * 进度条 ： 筛选
 * 进度条 ： 演唱水平
 * 进度条 ： 识谱水平
 */
public class ExercisedResultScoreAdapter extends BaseQuickAdapter<ExerciseScoreBean, BaseViewHolder> {
    /**
     * Selects the bar style and starts at 0.
     */
    private int mForm;

    public void setmForm(int mForm) {
        this.mForm = mForm;
        notifyDataSetChanged();
    }

    public ExercisedResultScoreAdapter() {
        super(R.layout.adapter_exercised_result_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExerciseScoreBean item) {
        helper.setText(R.id.tv_name, item.getKey());
        ProgressBar progressBar = helper.getView(R.id.progressbar);
        progressBar.setMax(100);
        // The percentage uses integer division, so 7 right out of 9 gives 700 / 9 = 77. A total of
        // zero skips the division and shows a full 100.
        int progressNum = 100;
        if (item.getTotalNum() != 0) {
            progressNum = (item.getRightNum() * 100) / item.getTotalNum();
        }
        progressBar.setProgress(progressNum);
        helper.setText(R.id.tv_score, progressNum + "%");
        // A form value other than 0, 1 or 2 leaves the bar's drawable unchanged.
        switch (mForm) {
            case 0: //筛选
                progressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.layer_list_progress_drawable_jdyg));
                break;
            case 1://演唱水平
                progressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.layer_list_progress_drawable_ycsb));
                break;
            case 2://识谱水平
                progressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.layer_list_progress_drawable_shx));
                break;
            default:
                break;
        }
    }
}
