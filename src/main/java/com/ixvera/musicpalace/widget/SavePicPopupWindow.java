/*
 * A full-screen popup that lists picture addresses and saves all of them. The constructor wires
 * the list, cancel and save; refreshList passes new addresses to the adapter; saveAll runs one
 * DownloadPicThread per address on the shared thread pool. Two atomic counters, shared by every
 * callback, track how many downloads are left and how many failed. The callback that finishes last
 * shows a single toast on the UI thread.
 */
package com.ixvera.musicpalace.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.ThreadPoolUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.SavePicAdapter;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.ixvera.musicpalace.utils.DownloadPicThread;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 图片列表弹窗（如课程作业），可把全部图片保存到相册。
 */
public class SavePicPopupWindow extends PopupWindow {

    private final Activity mActivity;
    private final SavePicAdapter mAdapter;

    @SuppressLint("InflateParams")
    public SavePicPopupWindow(Activity activity) {
        super(activity);
        mActivity = activity;
        View rootView = LayoutInflater.from(activity).inflate(R.layout.pop_save_pic, null);
        RecyclerView rlvContent = rootView.findViewById(R.id.rlv_content);
        rlvContent.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new SavePicAdapter(activity);
        rlvContent.setAdapter(mAdapter);

        rootView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.tv_save).setOnClickListener(v -> saveAll());

        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void refreshList(List<String> pics) {
        mAdapter.refreshList(pics);
    }

    /**
     * Saves every picture on the thread pool; one toast tells the result once all are done.
     */
    private void saveAll() {
        // A copy, so a refresh during downloads changes neither the set being saved nor its count.
        final List<String> pics = new ArrayList<>(mAdapter.getList());
        // With no pictures, nothing is started and no toast is shown.
        if (pics.isEmpty()) {
            return;
        }
        // Counted down once per finished download, from any pool thread. Example: with 3 pictures
        // and 1 failure, the failure text appears after the third callback.
        final AtomicInteger left = new AtomicInteger(pics.size());
        final AtomicInteger failed = new AtomicInteger();
        for (String url : pics) {
            ThreadPoolUtils.newInstance().execute(new DownloadPicThread(mActivity, url, new DownloadPicThread.OnDownloadListener() {
                @Override
                public void onDownloadSuccess() {
                    done();
                }

                @Override
                public void onDownloadFailed() {
                    failed.incrementAndGet();
                    done();
                }

                private void done() {
                    // Only the callback that brings the count to zero posts the toast, and a
                    // single failure anywhere gives the failure text.
                    if (left.decrementAndGet() == 0) {
                        mActivity.runOnUiThread(() -> ToastUtil.toast(failed.get() == 0 ? "保存成功" : "保存失败", mActivity));
                    }
                }
            }));
        }
    }
}
