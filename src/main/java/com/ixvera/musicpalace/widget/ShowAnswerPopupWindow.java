/*
 * Shows a list of answer images in a full-screen popup. The constructor builds the list and the
 * window once. Each showWindow call then loads a new list into the adapter and centres the popup
 * over the window of the given view.
 */
package com.ixvera.musicpalace.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AnswerPicAdapter;

import java.util.List;

/**
 * 参考答案弹窗：全屏显示答案图片，点击空白处关闭。
 */
public class ShowAnswerPopupWindow extends PopupWindow {

    private final AnswerPicAdapter mAdapter;

    @SuppressLint("InflateParams")
    public ShowAnswerPopupWindow(Activity activity) {
        super(activity);
        // Inflated with no parent, so the layout's own root size is ignored; the window size set
        // below decides the size instead.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.pop_show_answer, null);
        RecyclerView rlvContent = rootView.findViewById(R.id.rlv_content);
        rlvContent.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new AnswerPicAdapter(activity);
        rlvContent.setAdapter(mAdapter);
        // Only taps that reach the root view close the popup; a list item that handles its own
        // click does not close it.
        rootView.setOnClickListener(v -> dismiss());

        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, so the popup takes key events and the back key closes it.
        setFocusable(true);
        setOutsideTouchable(true);
        // The transparent background keeps the screen behind visible around the answer images.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void showWindow(View parentView, List<String> answers) {
        mAdapter.refreshList(answers);
        showAtLocation(parentView, Gravity.CENTER, 0, 0);
    }
}
