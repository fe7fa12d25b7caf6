/*
 * A full-screen popup that shows a list of image URLs in a three-column grid and, when the sign-up
 * view is tapped, downloads every URL on a background pool. init inflates the layout, binds the
 * grid adapter and wires the close, download and outside-tap handlers before the window is
 * configured. Each download reports back through loadTest's listener. The listener switches to the
 * UI thread to show a success or failure tip and, on success, records LOAD_SUCCESS in shared
 * preferences.
 */
package com.ixvera.musicpalace.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.commoncore.utils.SPUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.ThreadPoolUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.ImageAdapter;
import com.ixvera.musicpalace.databinding.PopLoadTestBinding;
import com.ixvera.musicpalace.utils.DownloadPicThread;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;

import java.util.List;

public class LoadTestPopup extends PopupWindow {
    /**
     * Preference key written with the value 1 each time a download in loadTest succeeds; nothing
     * here clears it when a download fails.
     */
    public static final String LOAD_SUCCESS = "LOAD_SUCCESS";
    private PopLoadTestBinding mBinding;
    private View view;
    private Activity mContext;
    private OnTipsCallback mOnTipsCallback;

    /**
     * mContext must be an AppCompatActivity, because loadTest casts it to one when showing tips;
     * img is held by the click listener and read when the button is tapped.
     */
    public LoadTestPopup(Activity mContext, List<String> img) {
        super(mContext);
        this.mContext = mContext;
        init(img);
    }

    private void init(List<String> img) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_load_test, null);
        mBinding = DataBindingUtil.bind(view);

        mBinding.rlvImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        ImageAdapter imageAdapter = new ImageAdapter(mContext);
        imageAdapter.refreshList(img);
        mBinding.rlvImg.setAdapter(imageAdapter);

        mBinding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.tvSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts one independent download per URL, so a list of three URLs produces three
                // tips, one per result; an empty list starts nothing.
                for (int i = 0; i < img.size(); i++) {
                    loadTest(img.get(i));

                }


            }
        });

        this.setContentView(view);
        this.setClippingEnabled(true);
        this.setAnimationStyle(R.style.AppTheme);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);


        // Height is the sum of the screen, status bar and navigation bar heights, so it is taller
        // than the screen height alone.
        this.setHeight(ScreenUtils.getScreenHeight(mContext) + ScreenUtils.getStatusHeight(mContext) + ScreenUtils.getNavigationBarHeight(mContext));

        this.setFocusable(true);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //view添加OnTouchListener监听，判断触屏位置，如果在弹出框外面则销毁弹出框
        view.setOnTouchListener(new View.OnTouchListener() {
            // Only the vertical bounds of llyt_pop are tested: with a top of 400 and a bottom of
            // 900, lifting a finger at y=200 dismisses the popup while y=600 keeps it open.
            // Returning true consumes every touch event on the root view.
            public boolean onTouch(View v, MotionEvent event) {
                int top = view.findViewById(R.id.llyt_pop).getTop();
                int bottom = view.findViewById(R.id.llyt_pop).getBottom();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top || y > bottom) {//不是点击弹出框区域，消失

                        dismiss();
                    }
                }
                return true;
            }
        });
    }


    public void loadTest(String url) {
        // Each call submits its own DownloadPicThread to the shared pool, so several calls may run
        // at once and finish in any order.
        ThreadPoolUtils.newInstance().execute(new DownloadPicThread(mContext,
                url, new DownloadPicThread.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                // Dialog updates are posted to the UI thread so they run there whichever thread
                // invokes the listener.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WaitDialog.dismiss();
                        TipDialog.show((AppCompatActivity) mContext, "保存成功", TipDialog.TYPE.SUCCESS);
                        SPUtils.put(mContext, LOAD_SUCCESS, 1);

                    }
                });
            }

            @Override
            public void onDownloadFailed() {
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WaitDialog.dismiss();
                        TipDialog.show((AppCompatActivity) mContext, "保存失败", TipDialog.TYPE.ERROR);

                    }
                });
            }
        }));
    }


    public void setmOnTipsCallback(OnTipsCallback mOnTipsCallback) {
        this.mOnTipsCallback = mOnTipsCallback;
    }

    public interface OnTipsCallback {
        void cancel();

        void submit();
    }
}
