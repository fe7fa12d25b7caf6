/*
 * Lets the user share a goods page. The owner passes a GoodsDetailBean through setmLoadUrl and
 * shows the popup. A tap on either platform entry closes it, builds a web link from the goods id,
 * name and price, and hands it to ShareVideoPopup.send, which reports the outcome with a toast. A
 * tap on cancel only closes the popup.
 */
package com.ixvera.musicpalace.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixvera.commoncore.api.HtmlUrlConstants;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.goods.GoodsDetailBean;
import com.ixvera.musicpalace.databinding.PopShareGoodsBinding;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享商品: shares the goods page to WeChat friends or moments.
 */
public class ShareGoodsPopup extends PopupWindow {

    private final Activity mActivity;
    /**
     * This stays null until setmLoadUrl is called; until then, share only closes the popup.
     */
    private GoodsDetailBean mGoods;

    public ShareGoodsPopup(Activity activity) {
        super(activity);
        mActivity = activity;
        PopShareGoodsBinding binding = PopShareGoodsBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // ColorDrawable(0) is fully transparent, so the layout's own background is what shows.
        setBackgroundDrawable(new ColorDrawable(0));
        binding.getRoot().findViewById(R.id.tv_share_wx).setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN));
        binding.getRoot().findViewById(R.id.tv_share_circle).setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN_CIRCLE));
        binding.getRoot().findViewById(R.id.tv_share_cancel).setOnClickListener(v -> dismiss());
    }

    public void setmLoadUrl(GoodsDetailBean goods) {
        mGoods = goods;
    }

    private void share(SHARE_MEDIA platform) {
        // The popup is dismissed first so that it closes even when there is nothing to share.
        dismiss();
        if (mGoods == null) {
            return;
        }
        // The shared link is the SHARE_GOODS prefix followed directly by the goods id, with no
        // separator added here.
        UMWeb web = new UMWeb(HtmlUrlConstants.SHARE_GOODS + mGoods.getId());
        web.setTitle(mGoods.getName());
        web.setThumb(new UMImage(mActivity, R.mipmap.app_logo));
        // The description joins fixed text with getShop_price() exactly as returned, with no
        // number formatting.
        web.setDescription("音乐殿堂商城  ￥" + mGoods.getShop_price());
        ShareVideoPopup.send(mActivity, new ShareAction(mActivity).setPlatform(platform).withMedia(web));
    }
}
