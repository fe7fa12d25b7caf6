/*
 * Shows a single image carousel slot in a vlayout page using the youth Banner library. refreshData
 * copies a list of GetAdsBean into the adapter's own list. Binding either shows an empty
 * placeholder sized like the carousel, or configures the Banner with the list, an image loader and
 * auto-play and then starts it. Each page's thumbnail is loaded with rounded corners, and a tapped
 * page's bean is looked up by index in the same list and passed to the MainHomeBannerListener.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.GetAdsBean;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.transformer.AccordionTransformer;

import java.util.ArrayList;
import java.util.List;

public class MainHomeBannerAdapter extends DelegateAdapter.Adapter<MainHomeBannerAdapter.HomeBannerViewHolder> {

    /**
     * Supplied by the caller and returned unchanged from onCreateLayoutHelper, so the caller
     * decides how the carousel slot is laid out.
     */
    private LayoutHelper mLayoutHelper;
    private LayoutInflater mInflater;

    private Context mContext;

    private String mBannerBg;

    public MainHomeBannerAdapter(Context context, LayoutHelper layoutHelper) {
        mContext = context;
        if (mInflater == null) {
            this.mInflater = LayoutInflater.from(mContext);
        }
        mLayoutHelper = layoutHelper;
    }

    private List<GetAdsBean> mList = new ArrayList<>();

    /**
     * A null argument is ignored and keeps the previous ads; an empty list clears them, which
     * leads to the placeholder on the next bind.
     */
    public void refreshData(List<GetAdsBean> data){
        if(data == null){
            return;
        }
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public void setBannerBg(String bannerBg) {
        mBannerBg = bannerBg;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public HomeBannerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = mInflater.inflate(R.layout.item_home_banner, viewGroup, false);
        return new HomeBannerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeBannerViewHolder viewHolder, int i) {
        if(mList != null) {
            doBanner(mList, viewHolder);
            viewHolder.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    if(mListener == null) return;
                    // The click position indexes mList, the same list handed to setImages, so the
                    // bean matches the tapped page.
                    mListener.onClickItem(mList.get(position));
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        return 1;
    }

    private class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // The Banner hands back each element given to setImages, here a GetAdsBean, so the
            // cast holds as long as only that list is passed in.
            GetAdsBean bean = (GetAdsBean) path;
            // Uses a corner radius of 10, with the default banner image as the placeholder.
            ImageUtils.loadRoundImage(context, 10, bean.getThumb(),R.mipmap.banner_default,imageView);
        }
    }

    private void doBanner(List<GetAdsBean> banners, HomeBannerViewHolder holder) {
        if (banners == null || banners.isEmpty()) {
            holder.banner.setVisibility(View.GONE);
            holder.ivEmpty.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lp = holder.ivEmpty.getLayoutParams();
            // Width is the screen width minus 20dp, and height keeps a 355:132 ratio. For example,
            // a 1080 px screen at density 3 gives 1080 - 60 = 1020 wide and 1020 * 132 / 355 = 379
            // high after integer division. Multiplying before dividing keeps the rounding to one
            // step.
            lp.width = ScreenUtils.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 20);
            lp.height = lp.width * 132 / 355;
            holder.ivEmpty.setLayoutParams(lp);
        } else {

            holder.ivEmpty.setVisibility(View.GONE);
            holder.banner.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams layoutParams = holder.banner.getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 20);
            layoutParams.height = layoutParams.width * 132 / 355;
            holder.banner.setLayoutParams(layoutParams);

            // 如果传入的是图片UrlList,就采用banner.setImages()方法。
            holder.banner.setImages(banners);
            // All settings are applied before start(), which builds the pages from them; each
            // rebind runs the whole setup again.
            holder.banner.setImageLoader(new GlideImageLoader());
            holder.banner.setBannerAnimation(AccordionTransformer.class);
            holder.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            holder.banner.setDelayTime(2000);
            holder.banner.start();
        }
    }

    private MainHomeBannerListener mListener;

    public void setOnButtonClickListener(MainHomeBannerListener listener) {
        this.mListener = listener;
    }

    public interface MainHomeBannerListener {

        void onClickItem(GetAdsBean ads);
    }

    public class HomeBannerViewHolder extends BaseRecyclerViewHolder {

        Banner banner;
        ImageView ivEmpty;

        public HomeBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
            ivEmpty = itemView.findViewById(R.id.iv_empty);
        }

    }

}
