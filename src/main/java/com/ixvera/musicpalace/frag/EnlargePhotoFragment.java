/*
 * Shows one image full screen with pinch zoom, closes on tap, and saves on long press. getInstance
 * puts the image path and a photo list into the fragment arguments, and initView reads both back.
 * initView also attaches a PhotoViewAttacher to ivImage and loads the path as a bitmap through
 * Glide, calling update whenever a new bitmap or the error image is set. A long press shows a
 * one-item menu whose save entry downloads the same path on a thread pool. A wait dialog stays up
 * during the download, and a success or error tip is shown on the UI thread afterwards.
 */
package com.ixvera.musicpalace.frag;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.commoncore.config.BaseConstants;
import com.ixvera.commoncore.utils.ThreadPoolUtils;
import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.databinding.FragEnlagerPhotoBinding;
import com.ixvera.musicpalace.utils.DownloadPicThread;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.photoview.OnViewTapListener;
import com.luck.picture.lib.photoview.PhotoViewAttacher;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EnlargePhotoFragment extends LazyBaseFragments<FragEnlagerPhotoBinding> {

    public static final String PATH = "path";
    private List<String> mPhotos = new ArrayList<>();

    /**
     * 实例化片段
     */
    public static EnlargePhotoFragment getInstance(String path, List<String> photos) {
        // The fragment should be built through this method, because initView reads getArguments
        // without a null check.
        EnlargePhotoFragment enlargePhotoFragment = new EnlargePhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PATH, path);
        // The list is stored as Serializable but read back with getStringArrayList, so callers
        // should pass an ArrayList of strings.
        bundle.putSerializable(BaseConstants.EXTRA_ENLARGE_PHOTO, (Serializable) photos);
        enlargePhotoFragment.setArguments(bundle);
        return enlargePhotoFragment;
    }

    public void initView() {
        mPhotos = getArguments().getStringArrayList(BaseConstants.EXTRA_ENLARGE_PHOTO);
        String path = getArguments().getString(PATH);
        PhotoViewAttacher mAttacher;
        // The attacher is created before the load starts so that the Glide callbacks can refresh
        // it.
        mAttacher = new PhotoViewAttacher(mBinding.ivImage);
        // The placeholder and the error image use the same mipmap, and RESOURCE caches the decoded
        // image on disk rather than the original download.
        Glide.with(getActivity()).setDefaultRequestOptions(new RequestOptions().placeholder(com.ixvera.musicpalace.R.mipmap.zhanwei).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(com.ixvera.musicpalace.R.mipmap.zhanwei)).asBitmap().load(path).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                mBinding.ivImage.setImageBitmap(resource);
                // update is called after each new bitmap so that the zoom bounds follow the new
                // image size. The placeholder at load start is set without it.
                mAttacher.update();
            }

            @Override
            public void onLoadStarted(Drawable placeholder) {
                mBinding.ivImage.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                mBinding.ivImage.setImageDrawable(errorDrawable);
                mAttacher.update();
            }
        });

        mAttacher.setOnViewTapListener(new OnViewTapListener() { //设置点击监听
            @Override
            public void onViewTap(View view, float x, float y) {
                // A tap anywhere on the image closes the hosting activity.
                getActivity().finish();
            }
        });
        mAttacher.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The menu has a single entry, so index 0 is the save action. mContext must be an
                // AppCompatActivity for these casts to succeed.
                BottomMenu.show((AppCompatActivity) mContext, new String[]{"保存"}, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        if(index == 0){
                            WaitDialog.show((AppCompatActivity) mContext, "");
                            //将自己的网络图片地址传入方法即可
                            ThreadPoolUtils.newInstance().execute(new DownloadPicThread(mContext, path, new DownloadPicThread.OnDownloadListener() {
                                @Override
                                public void onDownloadSuccess() {
                                    mContext.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The wait dialog is dismissed before the tip is
                                            // shown, in both the success and the failure path.
                                            WaitDialog.dismiss();
                                            TipDialog.show((AppCompatActivity) mContext, "保存成功", TipDialog.TYPE.SUCCESS);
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
                    }
                });
                // Returning true consumes the long press, so no other long-click handling runs
                // after the menu opens.
                return  true;
            }
        });
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        // initView runs here, so the arguments set by getInstance must be present before the views
        // are created.
        initView();
        initData();
    }

    public void initData() {

    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return com.ixvera.musicpalace.R.layout.frag_enlager_photo;
    }
}
