/*
 * Binds GetInfoBean posts to item_circle rows: the author's name and avatar, a category label, a
 * creation date, like and comment counts, the text, and a media area whose form depends on the
 * post type. Image-type posts show either one picture in ivVideo or a nested grid driven by a
 * fresh PhotoShowAdapter. Video types show the cover with a play icon, and other types hide the
 * media area. Tapping ivVideo opens a PictureSelector preview for video types or
 * EnlargePhotoActivity for the others, and a tap on the delete icon is reported through the
 * adapter's own OnItemClickListener.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.commoncore.config.BaseConstants;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.ui.EnlargePhotoActivity;
import com.ixvera.musicpalace.utils.TimeUtils;
import com.ixvera.musicpalace.widget.CustomRecyclerView;
import com.ixvera.picture.selectgvimage.GlideEngine;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyCircleListAdapter extends BaseQuickAdapter<GetInfoBean, BaseViewHolder> {

    /**
     * Passed to each nested PhotoShowAdapter built in convert.
     */
    Activity mActivity;
    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Callback for the delete icon only; it receives the tapped view and the whole post.
     */
    public interface OnItemClickListener {

        void onItemClick(View view, GetInfoBean mEntity);


    }

    public MyCircleListAdapter(Activity activity) {
        super(R.layout.item_circle);
        mActivity = activity;
    }


    @Override
    protected void convert(BaseViewHolder helper, GetInfoBean item) {
        helper.setText(R.id.tv_name, item.getNickname());
        ImageView ivHeader = helper.getView(R.id.iv_header);
        ImageUtils.getPic(item.getAvatar(), ivHeader, getContext(), R.mipmap.app_logo);
        // Labels indexed by getType(), so the type must lie in 0 to 8; types 0, 4 and 8 show an
        // empty label, and types 2 and 3 share one label.
        String[] type = new String[]{"","图文","视频","视频","","笔记","乐谱","图文",""};
        helper.setText(R.id.tv_cate, type[item.getType()]);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // create_time must be a decimal integer string of seconds, or Integer.valueOf throws
        // NumberFormatException.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(Integer.valueOf(item.getCreate_time()) * 1000L, format));
        helper.setText(R.id.tv_zan, item.getLike_num() + "");
        helper.setText(R.id.tv_comment, item.getComm_sum() + "");
        helper.setText(R.id.tv_content, item.getContent());

        CustomRecyclerView rvPhoto = helper.getView(R.id.rv_photo);
        ImageView ivVideoPlay = helper.getView(R.id.iv_video_play);
        ImageView ivVideo = helper.getView(R.id.iv_video);
        // Types 1, 5, 6 and 7 carry a comma-separated image list in getImages().
        if (item.getType() == 1 || item.getType() == 5 || item.getType() == 6 || item.getType() == 7) {
            List<String> imageList = Arrays.asList(item.getImages().split(","));
            Log.e("TAG", "convert: " + imageList);
            // The length test comes first because splitting an empty string yields a one-element
            // list holding an empty string, so the size check alone would treat it as one image.
            if (item.getImages().length() == 0) {
                rvPhoto.setVisibility(View.GONE);
                ivVideo.setVisibility(View.GONE);
                ivVideoPlay.setVisibility(View.GONE);
            } else {
                // A single image reuses ivVideo as a large picture, without the play icon.
                if (imageList.size() == 1) {
                    rvPhoto.setVisibility(View.GONE);
                    ivVideo.setVisibility(View.VISIBLE);
                    ivVideoPlay.setVisibility(View.GONE);
                    ImageUtils.getPic(imageList.get(0), ivVideo, getContext(), R.mipmap.zhanwei);
                } else {
                    rvPhoto.setVisibility(View.VISIBLE);
                    // A new nested adapter is created on every bind, so nothing from a recycled
                    // row's grid carries over.
                    PhotoShowAdapter photoShowAdapter = new PhotoShowAdapter(mActivity);
                    rvPhoto.setAdapter(photoShowAdapter);
                    // Two or four images use two columns so that every row is full; any other
                    // count of two or more uses three columns, e.g. five images fill one row of
                    // three and one row of two.
                    if (imageList.size() == 2 || imageList.size() == 4) {
                        rvPhoto.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    } else {
                        rvPhoto.setLayoutManager(new GridLayoutManager(getContext(), 3));
                    }
                    photoShowAdapter.refreshList(imageList);
                    ivVideo.setVisibility(View.GONE);
                    ivVideoPlay.setVisibility(View.GONE);
                }
            }
        } else if (item.getType() == 2 || item.getType() == 3) {
            rvPhoto.setVisibility(View.GONE);
            ivVideo.setVisibility(View.VISIBLE);
            ivVideoPlay.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(item.getCover_img()).into(ivVideo);
        } else {
            rvPhoto.setVisibility(View.GONE);
            ivVideo.setVisibility(View.GONE);
            ivVideoPlay.setVisibility(View.GONE);
        }

        helper.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, item);
            }
        });

        ivVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For video types the whole getImages() string is used as the path of the single
                // media item, which the preview opens at index 0.
                if (item.getType() == 2 || item.getType() == 3) {
                    ArrayList<LocalMedia> images = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(item.getImages());
                    images.add(localMedia);
                    PictureSelector.create(getContext())
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                @Override
                                public void onPreviewDelete(int position) {
                                }

                                @Override
                                public boolean onLongPressDownload(Context context, LocalMedia media) {
                                    return false;
                                }
                            }).startActivityPreview(0, true, images);
                }else {

                    // Non-video posts open their full image list in the enlarge viewer, starting
                    // at the first image.
                    Intent intent = new Intent(getContext(), EnlargePhotoActivity.class);
                    intent.putExtra(BaseConstants.EXTRA_ENLARGE_INDEX, 0);
                    // An ArrayList, as the viewer reads the extra with getStringArrayListExtra.
                    List<String> imageList = new ArrayList<>(Arrays.asList(item.getImages().split(",")));
                    if (imageList != null && imageList.size() > 0) {
                        intent.putExtra(BaseConstants.EXTRA_ENLARGE_PHOTO, (Serializable) imageList);
                    }
                    getContext().startActivity(intent);
                }
            }
        });

    }
}
