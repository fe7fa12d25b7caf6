/*
 * A full-screen popup that shows a title and an HTML fragment. The constructor inflates the layout
 * and wires both the close text and the root view to dismiss. showPopWindow fills in the title,
 * loads the fragment through WebViewUtils and shows the popup centered over the parent view. The
 * transparent background together with focusable and outside touch lets back presses and outside
 * taps dismiss it.
 */
package com.ixvera.musicpalace.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.utils.WebViewUtils;

/**
 * 说明弹窗（考试说明、积分规则）：标题加后台给的 HTML 内容，点“我知道了”或空白处关闭。
 */
public class ExamContentPopupWindow extends PopupWindow {

    private final Activity mActivity;
    private final TextView tvTitle;
    private final WebView wvContent;

    @SuppressLint("InflateParams")
    public ExamContentPopupWindow(Activity activity) {
        super(activity);
        mActivity = activity;
        View rootView = LayoutInflater.from(activity).inflate(R.layout.pop_exam_content, null);
        tvTitle = rootView.findViewById(R.id.tv_pop_title);
        wvContent = rootView.findViewById(R.id.wv_pop_content);
        rootView.findViewById(R.id.tv_pop_close).setOnClickListener(v -> dismiss());
        // A tap on the root that no child consumes also closes the popup.
        rootView.setOnClickListener(v -> dismiss());

        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void showPopWindow(View parentView, String title, String content) {
        tvTitle.setText(title);
        // The cast needs the activity given to the constructor to be an AppCompatActivity; any
        // other Activity throws ClassCastException here.
        WebViewUtils.webViewLoadContent((AppCompatActivity) mActivity, wvContent, content);
        showAtLocation(parentView, Gravity.CENTER, 0, 0);
    }
}
