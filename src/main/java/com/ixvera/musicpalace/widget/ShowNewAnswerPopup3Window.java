/*
 * Lists answer images in a full-screen popup that can be shown again without reloading. The
 * adapter keeps the last list it was given, so the one-argument showWindow reshows it. Tapping the
 * rotate icon only calls the callback; this class does not close itself on that tap, and the
 * caller decides what happens next. Unlike the plain answer popup, this window is never made
 * focusable.
 */
package com.ixvera.musicpalace.widget;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AnswerImgAdapter;

import java.util.List;

/**
 * 参考答案弹窗：竖向列出答案图片；点“横屏查看”交给 OnTipsCallback.next()（调用方关掉弹窗并显示横屏答案层），
 * 点空白处关闭。
 */
public class ShowNewAnswerPopup3Window extends PopupWindow {
    /**
     * Created once with the popup and reused by every showWindow call, so it always holds the most
     * recent answer list.
     */
    private final AnswerImgAdapter mAdapter = new AnswerImgAdapter();

    @SuppressLint("InflateParams")
    public ShowNewAnswerPopup3Window(BaseActivity activity, OnTipsCallback callback) {
        super(activity);
        View root = LayoutInflater.from(activity).inflate(R.layout.pop_show_answer_new3, null);
        RecyclerView rlv = root.findViewById(R.id.rlv_content);
        rlv.setLayoutManager(new LinearLayoutManager(activity));
        rlv.setAdapter(mAdapter);
        // The popup stays open after this tap unless the callback closes it.
        root.findViewById(R.id.iv_revolve).setOnClickListener(v -> callback.next());
        root.setOnClickListener(v -> dismiss());

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * 显示新的一组答案
     */
    public void showWindow(View parentView, List<String> answers) {
        // Replaces the adapter's data with the new list before showing the window, so no earlier
        // answers remain.
        mAdapter.setNewInstance(answers);
        showWindow(parentView);
    }

    /**
     * 再次显示上一组答案
     */
    public void showWindow(View parentView) {
        // Shows whatever the adapter holds right now, which is the list from the most recent
        // two-argument call.
        showAtLocation(parentView, Gravity.CENTER, 0, 0);
    }

    public interface OnTipsCallback {
        void next();
    }
}
