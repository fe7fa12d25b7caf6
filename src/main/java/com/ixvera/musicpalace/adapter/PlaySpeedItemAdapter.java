/*
 * Draws a vertical speed scale: each row shows a speed label, the row at the stored index is
 * marked by the sv_hk view, and the sv_top and sv_bottom segments are shown, hidden and rounded so
 * the line stops at the first and last rows with rounded ends.
 */
package com.ixvera.musicpalace.adapter;

import android.view.View;

import com.ixvera.musicpalace.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeView;

public class PlaySpeedItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Index of the selected row rather than a speed value; it starts at 3, the fourth row.
     */
    private int speed = 3;

    public PlaySpeedItemAdapter() {
        super(R.layout.adapter_keyboard_text_sd1);
    }

    public void setSpeed(int speed){
        // Rebinding all rows moves the sv_hk marker to the new index.
        this.speed=speed;
        this.notifyDataSetChanged();
    }

    public int getSpeed(){
        return this.speed;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_keyboard_text_sd, item);
        ShapeView sv_top = holder.getView(R.id.sv_top);
        ShapeView sv_bottom = holder.getView(R.id.sv_bottom);
        if (speed==getItemPosition(item)){
            //项目选中展示
            holder.setVisible(R.id.sv_hk, true);
        }else{
            holder.setVisible(R.id.sv_hk,false);
        }
        // A list of one row takes this branch, so its only row hides sv_top even though it is also
        // the last row.
        if (getItemPosition(item) == 0) {
            sv_top.setVisibility(View.INVISIBLE);
            sv_bottom.setVisibility(View.VISIBLE);
            // Only the first two corner radii are 1.5, rounding one end of the bottom segment; the
            // last row rounds the other two corners of its top segment instead.
            sv_bottom.getShapeDrawableBuilder().setRadius(1.5f, 1.5f,
                    0.0f, 0.0f).intoBackground();
        } else if (getItemCount() - 1 == getItemPosition(item)) {
            sv_top.setVisibility(View.VISIBLE);
            sv_bottom.setVisibility(View.INVISIBLE);
            sv_top.getShapeDrawableBuilder().setRadius(
                    0.0f, 0.0f,
                    1.5f, 1.5f).intoBackground();
        } else {
            sv_top.setVisibility(View.VISIBLE);
            sv_bottom.setVisibility(View.VISIBLE);
            // Middle rows reset sv_top and sv_bottom to square corners, since a recycled holder may
            // still carry the first or last row's rounding.
            sv_top.getShapeDrawableBuilder().setRadius(
                    0.0f, 0.0f,
                    0.0f, 0.0f).intoBackground();
            sv_bottom.getShapeDrawableBuilder().setRadius(
                    0.0f, 0.0f,
                    0.0f, 0.0f).intoBackground();
        }
    }
}
