/*
 * Supplies one vlayout block holding an ad carousel and a "more" button for the master-class page.
 * refreshData copies the ad list into mList and asks for a rebind. onBindViewHolder then calls
 * doBanner, which shows a placeholder image when the list is empty, and otherwise sizes and starts
 * the Banner with that list. GlideImageLoader draws each ad's thumbnail with rounded corners. Both
 * banner taps and the more button are forwarded to the one MasterClassBannerListener.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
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

/**
 * 名课堂 广告位 banner
 */
public class MasterClassBannerAdapter extends DelegateAdapter.Adapter<MasterClassBannerAdapter.MasterClassBannerViewHolder> {

    private Context mContext;

    /**
     * The adapter's own copy of the ads; the banner images and the tap lookup in onBindViewHolder
     * use this same list, so a tapped position maps to the ad shown there.
     */
    private List<GetAdsBean> mList = new ArrayList<>();

    private LayoutInflater mInflater;

    private MasterClassBannerListener mListener;

    /**
     * A null argument is ignored and the previous ads stay; an empty list clears them, so the next
     * bind shows the placeholder.
     */
    public void refreshData(List<GetAdsBean> lstData) {
        if (null != lstData) {
            mList.clear();
            mList.addAll(lstData);
            notifyDataSetChanged();
        }
    }

    public MasterClassBannerAdapter(Context context) {
        this.mContext = context;

        if (null == mInflater) {
            mInflater = LayoutInflater.from(context);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public MasterClassBannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View lView = mInflater.inflate(R.layout.item_master_class_banner, parent, false);
        return new MasterClassBannerViewHolder(lView);
    }

    @Override
    public void onBindViewHolder(MasterClassBannerViewHolder holder, int position) {

        if (null != mList) {
            //如果集合不为空
            doBanner(mList, holder);

            // A new banner listener is set on each bind, and taps are dropped while no listener is
            // registered.
            holder.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    if (mListener == null) {
                        return;
                    }
                    mListener.onClickItem(mList.get(position));
                }
            });
        }

        holder.mTvBtnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.showMoreNews();
                }
            }
        });
    }

    private void doBanner(List<GetAdsBean> list, MasterClassBannerViewHolder holder) {

        // In the placeholder branch the empty image gets the same size rule as the banner, so the
        // block keeps its height when there are no ads.
        if (list == null || list.isEmpty()) {
            //如果banner 数据为空
            holder.banner.setVisibility(View.GONE);
            holder.ivEmpty.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams lLayoutParams = holder.ivEmpty.getLayoutParams();
            lLayoutParams.width = ScreenUtils.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 20.0F);
            // Height keeps a 710:320 ratio to width using integer division: on a 1080 px screen
            // where the 20 dp margin converts to 60 px, width is 1020 and height is 1020 * 320 /
            // 710 = 459.
            lLayoutParams.height = lLayoutParams.width * 320 / 710;
            holder.ivEmpty.setLayoutParams(lLayoutParams);

            ImageUtils.loadRoundImage(mContext, 10, "", R.mipmap.banner_default, holder.ivEmpty);
            return;
        }

        //banner 数据不为空
        holder.ivEmpty.setVisibility(View.GONE);
        holder.banner.setVisibility(View.VISIBLE);

        ViewGroup.LayoutParams lLayoutParams = holder.banner.getLayoutParams();
        lLayoutParams.width = ScreenUtils.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 20.0F);
        lLayoutParams.height = lLayoutParams.width * 320 / 710;
        holder.banner.setLayoutParams(lLayoutParams);

        // Images, loader, animation, indicator style and delay are all configured before start(),
        // which begins auto-play with a 5000 ms interval.
        holder.banner.setImages(list);
        holder.banner.setImageLoader(new GlideImageLoader());
        holder.banner.setBannerAnimation(AccordionTransformer.class);
        // 圆点指示器
        holder.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        holder.banner.setDelayTime(5000);
        holder.banner.start();
    }

    public void setOnButtonClickListener(MasterClassBannerListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        // Always one item, so the block and its more button are bound even when there are no ads.
        return 1;
    }

    /**
     * The banner calls this for each element of the list given to setImages, so data is cast to
     * GetAdsBean; FIT_XY stretches the thumbnail to fill the size computed in doBanner.
     */
    private class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object data, ImageView imageView) {

            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            GetAdsBean lBean = (GetAdsBean) data;
            String noticePic = lBean.getThumb();
            Log.i("info", "url==" + noticePic);
            ImageUtils.loadRoundImage(context, 10, noticePic, R.mipmap.banner_default, imageView);
        }
    }


    public class MasterClassBannerViewHolder extends BaseRecyclerViewHolder {


        Banner banner;
        ImageView ivEmpty;
        TextView mTvBtnMore;

        public MasterClassBannerViewHolder(View view) {
            super(view);

            banner = view.findViewById(R.id.banner);
            ivEmpty = view.findViewById(R.id.iv_empty);
            mTvBtnMore = view.findViewById(R.id.tv_btn_more);
        }
    }

    public interface MasterClassBannerListener {
        void onClickItem(GetAdsBean data);

        void showMoreNews();
    }
}
