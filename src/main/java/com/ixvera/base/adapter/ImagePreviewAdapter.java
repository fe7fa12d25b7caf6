/*
 * Pages through image URLs, loading each into a zoomable photo view with a default placeholder. A
 * long press offers a single save option, which downloads the picture on a pool thread and reports
 * the result with dialogs on the UI thread.
 */
package com.ixvera.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.base.R;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.DownloadPicThread;
import com.ixvera.base.utils.MyDownloadManager;
import com.ixvera.base.utils.ThreadPoolUtils;
import com.ixvera.base.widget.AppAdapter;
import com.ixvera.base.widget.PhotoView;
import com.blankj.utilcode.util.LogUtils;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;

/**
 *  图片预览适配器
 *
 */
public final class ImagePreviewAdapter extends AppAdapter<String> {

    public ImagePreviewAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<String>.ViewHolder  {

        private final PhotoView mPhotoView;

        private ViewHolder() {
            super(R.layout.image_preview_item);
            // The inflated layout's root view is cast directly, so the item layout must have a
            // PhotoView as its root.
            mPhotoView = (PhotoView) getItemView();

        }

        @Override
        public void onBindView(int position) {
            ImageLoader.loadNetImage(getContext(), getItem(position), R.mipmap.banner_default, mPhotoView);

            // The listener is set again on every bind and replaces the previous one, so the
            // captured position matches the item bound most recently.
            mPhotoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(final View view) {
                    // The context is cast to Activity here and to AppCompatActivity below, so the
                    // adapter must be created with an AppCompatActivity context.
                    final Activity mContext=(Activity )getContext();
                    new AlertDialog.Builder(getContext())
                            .setItems(new String[]{"保存图片"}, (dialog, which) -> {
                                String url = ImagePreviewAdapter.this.getItem(position);
                                LogUtils.e("111", " 获取到的图片地址为  ：" + url);
                                new MyDownloadManager();

                                // The dialog holds one item, so which is 0 whenever an entry is
                                // tapped.
                                if (which == 0) {
                                    //保存图片
                                    WaitDialog.show((AppCompatActivity) mContext, "");
                                    // The download runs on a pool thread, and both callbacks post
                                    // their dialog work back to the UI thread through
                                    // runOnUiThread.
                                    ThreadPoolUtils.newInstance().execute(new DownloadPicThread(mContext, url, new DownloadPicThread.OnDownloadListener() {

                                        @Override
                                        public void onDownloadSuccess() {
                                            mContext.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {

                                                    TipDialog.show((AppCompatActivity) mContext, "保存成功", TipDialog.TYPE.SUCCESS);
                                                }
                                            });

                                        }

                                        @Override
                                        public void onDownloadFailed() {
                                            mContext.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // On failure the wait dialog is closed before the
                                                    // error tip is shown.
                                                    WaitDialog.dismiss();
                                                    TipDialog.show((AppCompatActivity) mContext, "保存失败", TipDialog.TYPE.ERROR);
                                                }
                                            });

                                        }
                                    }));
                                }
                            }).show();
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });
        }
    }
}
