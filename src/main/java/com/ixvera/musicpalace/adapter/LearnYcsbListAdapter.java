/*
 * Turns each ExerciseBean into an adapter_ycsb_learn row. The last submitted score becomes zero to
 * three stars, shown purely through alpha, and the last submit status chooses the background
 * gradient and which of the score, lock and start areas is visible. When firstUpload is false, the
 * row also reads the item at the same index of firstData, set through setUpload. The change from
 * the older score or status picks which stars or areas are passed to AudioContants animators
 * rather than set directly.
 */
package com.ixvera.musicpalace.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import cafe.adriel.androidaudioconverter.AudioContants;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ExerciseBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.layout.ShapeLinearLayout;

import java.util.List;

public class LearnYcsbListAdapter extends BaseQuickAdapter<ExerciseBean, BaseViewHolder> {

    private int mForm;
    /**
     * True by default, which skips the firstData comparison. After setFirst(false), firstData is
     * dereferenced without a null check, so setUpload must be called with a list before that.
     */
    private boolean firstUpload = true;
    private List<ExerciseBean> firstData;

    public LearnYcsbListAdapter(int form) {
        super(R.layout.adapter_ycsb_learn);
        mForm = form;
    }

    public void setFirst(boolean isFirst) {
        firstUpload = isFirst;
    }

    public void setUpload(List<ExerciseBean> first) {
        firstData = first;
    }

    @Override
    protected void convert(BaseViewHolder holder, ExerciseBean item) {
        // Looked up from the adapter's data and reused as the firstData index, so the current and
        // earlier lists are paired by position.
        int itemPosition = getItemPosition(item);
        holder.setText(R.id.tv_title, item.getTitle());
        ImageView iv_star1 = holder.getView(R.id.iv_star1);
        ImageView iv_star2 = holder.getView(R.id.iv_star2);
        ImageView iv_star3 = holder.getView(R.id.iv_star3);
        // Score bands: below 50 no star, 50–69 one, 70–89 two, 90 or more three. Exactly one block
        // runs. For example, 65 sets star 1 only and keeps rl_start visible.
        if (item.getLast_submit_score() < 50) {
            iv_star1.setAlpha(0f);
            iv_star2.setAlpha(0f);
            iv_star3.setAlpha(0f);
            holder.setGone(R.id.rl_start, false);
        }
        if (50 <= item.getLast_submit_score() && item.getLast_submit_score() < 70) {
            iv_star1.setAlpha(1f);
            iv_star2.setAlpha(0f);
            iv_star3.setAlpha(0f);
            holder.setGone(R.id.rl_start, false);
        }
        if (70 <= item.getLast_submit_score() && item.getLast_submit_score() < 90) {
            holder.setGone(R.id.rl_start, true);
            // Needs firstUpload false, an index within firstData and a non-null entry there.
            // Otherwise two stars are shown directly.
            if (!firstUpload && firstData.size() > itemPosition && firstData.get(itemPosition) != null) {
                // Coming from below 50, all three stars start at alpha 0 and stars 1 and 2 are
                // both passed to setAlphaAnimatorStar.
                if (firstData.get(itemPosition).getLast_submit_score() < 50) {
                    iv_star1.setAlpha(0f);
                    iv_star2.setAlpha(0f);
                    iv_star3.setAlpha(0f);
                    AudioContants.setAlphaAnimatorStar(holder.getView(R.id.iv_star1));
                    AudioContants.setAlphaAnimatorStar(holder.getView(R.id.iv_star2));
                }
                if (50 <= firstData.get(itemPosition).getLast_submit_score() && firstData.get(itemPosition).getLast_submit_score() < 70) {
                    iv_star1.setAlpha(1f);
                    iv_star2.setAlpha(0f);
                    iv_star3.setAlpha(0f);
                    // Previous 50–69: star 1 is lit and only star 2 is animated from alpha 0.
                    AudioContants.setAlphaAnimatorStar(holder.getView(R.id.iv_star2));
                }
                if (70 <= firstData.get(itemPosition).getLast_submit_score() && firstData.get(itemPosition).getLast_submit_score() < 90) {
                    iv_star1.setAlpha(1f);
                    iv_star2.setAlpha(1f);
                    iv_star3.setAlpha(0f);
                }
                if (firstData.get(itemPosition).getLast_submit_score() >= 90) {
                    iv_star1.setAlpha(1f);
                    iv_star2.setAlpha(1f);
                    iv_star3.setAlpha(1f);
                    // Previous score 90 or more: all three are set visible, then star 3 is passed
                    // to setAlphaAnimatorStarClose.
                    AudioContants.setAlphaAnimatorStarClose(holder.getView(R.id.iv_star3));
                }
            } else {
                iv_star1.setAlpha(1f);
                iv_star2.setAlpha(1f);
                iv_star3.setAlpha(0f);
            }
        }
        if (item.getLast_submit_score() >= 90) {
            holder.setGone(R.id.rl_start, true);
            // From a previous 50–69, stars 2 and 3 begin at alpha 0 and are animated. From 70–89
            // only star 3 is. From below 50 or 90 up, all three appear at once.
            if (!firstUpload && firstData.size() > itemPosition && firstData.get(itemPosition) != null) {
                if (firstData.get(itemPosition).getLast_submit_score() < 50) {
                    iv_star1.setAlpha(1f);
                    iv_star2.setAlpha(1f);
                    iv_star3.setAlpha(1f);
                }
                if (50 <= firstData.get(itemPosition).getLast_submit_score() && firstData.get(itemPosition).getLast_submit_score() < 70) {
                    iv_star1.setAlpha(1f);
                    iv_star2.setAlpha(0f);
                    iv_star3.setAlpha(0f);
                    AudioContants.setAlphaAnimatorStar(holder.getView(R.id.iv_star2));
                    AudioContants.setAlphaAnimatorStar(holder.getView(R.id.iv_star3));
                }
                if (70 <= firstData.get(itemPosition).getLast_submit_score() && firstData.get(itemPosition).getLast_submit_score() < 90) {
                    iv_star1.setAlpha(1f);
                    iv_star2.setAlpha(1f);
                    iv_star3.setAlpha(0f);
                    AudioContants.setAlphaAnimatorStar(holder.getView(R.id.iv_star3));
                }
                if (firstData.get(itemPosition).getLast_submit_score() >= 90) {
                    iv_star1.setAlpha(1f);
                    iv_star2.setAlpha(1f);
                    iv_star3.setAlpha(1f);
                }
            } else {
                iv_star1.setAlpha(1f);
                iv_star2.setAlpha(1f);
                iv_star3.setAlpha(1f);
            }

        }
        // The status switch runs last, so its rl_start visibility overrides the score blocks. For
        // example, a score of 92 with status 0 ends with rl_start shown.
        ShapeLinearLayout sll_root = holder.getView(R.id.sll_root);
        ShapeDrawableBuilder builder = sll_root.getShapeDrawableBuilder();
        int[] colorGreen = new int[]{Color.parseColor("#97EDCC"), Color.parseColor("#7FACDD")};
        int[] colorYellow = new int[]{Color.parseColor("#B9B898"), Color.parseColor("#B0979F")};
        // There is no default case, so a status other than 0, 1 or 2 keeps whatever gradient and
        // visibility the recycled holder already had.
        switch (item.getLast_submit_status()) {
            case 0:
                builder.setGradientColor(colorGreen)//设置渐变色
                        .setAngle(270)
                        .intoBackground();
                if (!firstUpload && firstData.size() > itemPosition && firstData.get(itemPosition) != null) {
                    // A previous status of 2 keeps the lock visible and rl_start hidden, and hands
                    // both to AudioContants.setVisToInvis. Otherwise only rl_start is shown.
                    if (firstData.get(itemPosition).getLast_submit_status() == 2) {
                        holder.setGone(R.id.rl_score, true);
                        holder.setGone(R.id.rl_lock, false);
                        holder.setGone(R.id.rl_start, true);
                        AudioContants.setVisToInvis(holder.getView(R.id.rl_lock), holder.getView(R.id.rl_start));
                    } else {
                        holder.setGone(R.id.rl_score, true);
                        holder.setGone(R.id.rl_lock, true);
                        holder.setGone(R.id.rl_start, false);
                    }
                } else {
                    holder.setGone(R.id.rl_score, true);
                    holder.setGone(R.id.rl_lock, true);
                    holder.setGone(R.id.rl_start, false);
                }
                break;
            case 1:
                // Status 1 leaves only the score area visible. Status 2 below leaves only the
                // lock, on the colorYellow gradient.
                holder.setGone(R.id.rl_score, false);
                holder.setGone(R.id.rl_lock, true);
                holder.setGone(R.id.rl_start, true);
                builder.setGradientColor(colorGreen)//设置渐变色
                        .setAngle(270)
                        .intoBackground();
                break;
            case 2:
                holder.setGone(R.id.rl_score, true);
                holder.setGone(R.id.rl_lock, false);
                holder.setGone(R.id.rl_start, true);
                builder.setGradientColor(colorYellow)//设置渐变色
                        .setAngle(270)
                        .intoBackground();
                break;
        }
    }
}
