// Stand-in for TUIKit's TUICore module (com.tencent.qcloud.tuicore.component.TitleBarLayout), not
// served here: title bar with a back group on the left, a title and an icon on the right.
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarLayout extends LinearLayout {
    private final LinearLayout leftGroup;
    private final TextView middleTitle;
    private final ImageView rightIcon;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        int padding = dp(12);
        setMinimumHeight(dp(48));

        leftGroup = new LinearLayout(context);
        leftGroup.setGravity(Gravity.CENTER_VERTICAL);
        leftGroup.setPadding(padding, 0, padding, 0);
        TextView back = new TextView(context);
        back.setText("〈 返回");
        back.setTextColor(Color.parseColor("#333333"));
        leftGroup.addView(back);
        addView(leftGroup, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48)));

        middleTitle = new TextView(context);
        middleTitle.setGravity(Gravity.CENTER);
        middleTitle.setTextColor(Color.parseColor("#333333"));
        middleTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        addView(middleTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        rightIcon = new ImageView(context);
        rightIcon.setPadding(padding, 0, padding, 0);
        addView(rightIcon, new LayoutParams(dp(48), dp(48)));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public LinearLayout getLeftGroup() {
        return leftGroup;
    }

    public TextView getMiddleTitle() {
        return middleTitle;
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }
}
