package com.eldedex.paypack.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.eldedex.paypack.utils.DisplayUtils;
import com.eldedex.paypack.utils.SoftInputUtils;

/**
 * 输入六位支付密码；输满六位即回调
 */
public class CashPwdPopupWindow extends PopupWindow {

    private static final int PWD_LENGTH = 6;

    /**
     * @param anchor 弹窗所在界面的视图
     */
    public CashPwdPopupWindow(Activity activity, CashInterface cashInterface, View anchor) {
        super(activity);
        int padding = DisplayUtils.dp2px(activity, 20);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DisplayUtils.dp2px(activity, 8));
        content.setBackground(background);

        TextView title = new TextView(activity);
        title.setText("请输入支付密码");
        title.setTextSize(17);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        content.addView(title);

        EditText pwd = new EditText(activity);
        pwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        pwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PWD_LENGTH)});
        pwd.setGravity(Gravity.CENTER);
        pwd.setHint("六位数字密码");
        pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == PWD_LENGTH) {
                    cashInterface.PwdCallback(s.toString());
                }
            }
        });
        content.addView(pwd);

        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setTextColor(Color.parseColor("#999999"));
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(0, padding / 2, 0, 0);
        cancel.setOnClickListener(v -> dismiss());
        content.addView(cancel);

        setContentView(content);
        setWidth(activity.getResources().getDisplayMetrics().widthPixels * 4 / 5);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new GradientDrawable());
        setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        pwd.post(() -> SoftInputUtils.showKeyboard(pwd));
    }

    public interface CashInterface {
        void PwdCallback(String password);
    }
}
