/*
 * Builds a white title bar entirely in code, at least 48dp tall: a back icon pinned to the left
 * edge, a text placed to its right, and a title centred over the whole bar. Callers fetch the icon
 * and the left text to attach click handling or styling, and fill both texts through the setters.
 * No click behaviour is wired up here.
 */
package com.ixvera.base.widget.customtoolbar;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 默认标题栏：左侧返回图标与文字，中间标题
 */
public class CommonTitle extends RelativeLayout {

    private final ImageView leftRes;
    private final TextView leftText;
    private final TextView centerText;

    public CommonTitle(Activity activity) {
        super(activity);
        // Converts 48dp to pixels for the current density, and padding is a quarter of that. For
        // example, at density 3 this gives 144px and 36px padding; the icon's right padding is
        // halved so the left text sits closer.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        int padding = height / 4;
        setMinimumHeight(height);
        setBackgroundColor(Color.WHITE);

        leftRes = new ImageView(activity);
        // A generated id is needed because the left text's RIGHT_OF rule refers to the icon by its
        // id.
        leftRes.setId(generateViewId());
        leftRes.setImageResource(android.R.drawable.ic_media_previous);
        leftRes.setPadding(padding, padding, padding / 2, padding);
        LayoutParams leftResLp = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        leftResLp.addRule(ALIGN_PARENT_LEFT);
        leftResLp.addRule(CENTER_VERTICAL);
        addView(leftRes, leftResLp);

        leftText = new TextView(activity);
        leftText.setTextColor(Color.parseColor("#333333"));
        leftText.setTextSize(15);
        leftText.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams leftTextLp = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        leftTextLp.addRule(RIGHT_OF, leftRes.getId());
        leftTextLp.addRule(CENTER_VERTICAL);
        addView(leftText, leftTextLp);

        centerText = new TextView(activity);
        centerText.setTextColor(Color.parseColor("#333333"));
        centerText.setTextSize(17);
        centerText.setGravity(Gravity.CENTER);
        LayoutParams centerLp = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        // Centred on the whole bar, so the title's position does not depend on the width of the
        // left items.
        centerLp.addRule(CENTER_IN_PARENT);
        addView(centerText, centerLp);
    }

    public ImageView getLeftRes() {
        return leftRes;
    }

    public TextView getLeftText() {
        return leftText;
    }

    public void setLeftText(String text) {
        leftText.setText(text);
    }

    public void setCenterText(String text) {
        centerText.setText(text);
    }
}
