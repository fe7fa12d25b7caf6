/*
 * Lists ScoreCalculator rows with a city and three score columns, and colours one column red
 * according to the row's own pos value. convert sets all four texts first, then picks the
 * highlighted column. Each case also resets the other two columns to grey, so a recycled row does
 * not carry a highlight from an earlier bind.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.graphics.Color;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ScoreCalculator;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ScoreCalculatorAdapter extends CommonQuickAdapter<ScoreCalculator> {
    private int pos;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public ScoreCalculatorAdapter(Context context) {
        super(R.layout.adapter_score_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreCalculator bean) {
        // Concatenating with "" makes every value text, so a number is never read as a resource id
        // and a null value shows as "null".
        helper.setText(R.id.tv_city, bean.getCity() + "");
        helper.setText(R.id.tv_gkwhf, bean.getGkwhf() + "");
        helper.setText(R.id.tv_tkzyf, bean.getTkzyf() + "");
        helper.setText(R.id.tv_zztdf, bean.getZztdf() + "");
        // highlight the column selected by the item's pos
        switch (bean.getPos()) {
            // pos 0 and 1 both highlight the zztdf column.
            case 0:
            case 1:
                helper.setTextColor(R.id.tv_zztdf, Color.parseColor("#F32C2E"));
                helper.setTextColor(R.id.tv_gkwhf, Color.parseColor("#333333"));
                helper.setTextColor(R.id.tv_tkzyf, Color.parseColor("#333333"));
                break;
            // pos 2 highlights the tkzyf column.
            case 2:
                helper.setTextColor(R.id.tv_tkzyf, Color.parseColor("#F32C2E"));
                helper.setTextColor(R.id.tv_gkwhf, Color.parseColor("#333333"));
                helper.setTextColor(R.id.tv_zztdf, Color.parseColor("#333333"));

                break;
            // pos 3 highlights the gkwhf column.
            case 3:
                helper.setTextColor(R.id.tv_gkwhf, Color.parseColor("#F32C2E"));
                helper.setTextColor(R.id.tv_tkzyf, Color.parseColor("#333333"));
                helper.setTextColor(R.id.tv_zztdf, Color.parseColor("#333333"));

                break;
        }
    }
}
