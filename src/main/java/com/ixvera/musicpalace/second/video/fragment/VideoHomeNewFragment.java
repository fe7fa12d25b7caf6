/*
 * Shows a five-page ViewPager of ShortVideoNewFragment pages with a matching tab strip, and lets
 * members start publishing a video or image post. initViewsAndEvents runs initView, initData and
 * initClick in that order, so the adapter and page listener exist before any tab click moves the
 * pager. Tab taps only change the pager's page, and onPageSelected then restyles the strip.
 * Publishing goes through a level check, then openPublishPop, where the chosen option sets the
 * shared type field. For image options the gallery result goes to onResultImage, which builds the
 * path list and starts PublicVideoNewActivity with that type.
 */
package com.ixvera.musicpalace.second.video.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.eldedex.umeng.widget.PublishDynamicSelectPopupWindow;
import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.MainViewPagerAdapter;
import com.ixvera.musicpalace.databinding.FragVideoHomeNewBinding;
import com.ixvera.musicpalace.second.myclass.activity.VideoUserActivity;
import com.ixvera.musicpalace.second.myclass.fragment.ShortVideoNewFragment;
import com.ixvera.musicpalace.second.video.activity.PublicVideoNewActivity;
import com.ixvera.musicpalace.ui.OpenVipActivity;
import com.ixvera.musicpalace.ui.SearchDynamicActivity;
import com.ixvera.musicpalace.ui.SelectVideoActivity;
import com.ixvera.picture.selectgvimage.SelectImageTools;
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class VideoHomeNewFragment extends LazyBaseFragments<FragVideoHomeNewBinding> implements View.OnClickListener {

    /**
     * Each call builds a new instance with no arguments; all view setup is deferred to
     * initViewsAndEvents.
     */
    public static VideoHomeNewFragment getInstance() {
        return new VideoHomeNewFragment();
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_video_home_new;
    }

    /**
     * The order matters: initData attaches the adapter and page listener before initClick wires
     * tab views that call setCurrentItem on the pager.
     */
    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        initView();
        initData();
        initClick();
    }

    public void initView() {

    }

    /**
     * The index passed to ShortVideoNewFragment.getInstance equals the pager position, and that
     * position is the one the matching tab selects in onClick and styles in onPageSelected. Adding
     * or reordering pages means changing all three places together.
     */
    public void initData() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(ShortVideoNewFragment.getInstance(0));
        fragmentList.add(ShortVideoNewFragment.getInstance(1));
        fragmentList.add(ShortVideoNewFragment.getInstance(2));
        fragmentList.add(ShortVideoNewFragment.getInstance(3));
        fragmentList.add(ShortVideoNewFragment.getInstance(4));

        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        mBinding.vpVideo.setAdapter(new MainViewPagerAdapter(getChildFragmentManager(),fragmentList));
        // Only onPageSelected does work; it keeps the tab strip in step with the pager whether the
        // page changed by swipe, tab tap or code.
        mBinding.vpVideo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each case shows exactly one indicator view and hides the other four with
                // INVISIBLE, which keeps their layout space. It rebuilds the selected label at
                // 18sp, bold and #610001, and the other four at 16sp in #666666. For example,
                // selecting position 2 shows viewYuepu and enlarges tvYuepu. A position outside 0
                // to 4 matches no case and leaves the strip as it was.
                switch (position){
                    case 0:
                        mBinding.viewshipin.setVisibility(View.VISIBLE);
                        mBinding.viewBiji.setVisibility(View.INVISIBLE);
                        mBinding.viewYuepu.setVisibility(View.INVISIBLE);
                        mBinding.viewGuanzhu.setVisibility(View.INVISIBLE);
                        mBinding.viewTuijian.setVisibility(View.INVISIBLE);
                        // SpanUtils.with(...).create() replaces the TextView's whole text each
                        // time, so the label strings here override whatever the layout defines.
                        SpanUtils.with(mBinding.tvShipin).append("视频").setFontSize(18,true).setForegroundColor(Color.parseColor("#610001")).setBold().create();
                        SpanUtils.with(mBinding.tvBiji).append("笔记").setFontSize(16,true).setForegroundColor(Color.parseColor("#666666")).create();
                        SpanUtils.with(mBinding.tvYuepu).append("乐谱").setFontSize(16,true).setForegroundColor(Color.parseColor("#666666")).create();
                        SpanUtils.with(mBinding.tvGuanzhu).append("关注").setFontSize(16,true).setForegroundColor(Color.parseColor("#666666")).create();
                        SpanUtils.with(mBinding.tvTuijian).append("精选").setFontSize(16,true).setForegroundColor(Color.parseColor("#666666")).create();
                        break;
                    case 1:
                        mBinding.viewshipin.setVisibility(View.INVISIBLE);
                        mBinding.viewBiji.setVisibility(View.VISIBLE);
                        mBinding.viewYuepu.setVisibility(View.INVISIBLE);
                        mBinding.viewGuanzhu.setVisibility(View.INVISIBLE);
                        mBinding.viewTuijian.setVisibility(View.INVISIBLE);
                        SpanUtils.with(mBinding.tvShipin).append("视频").setFontSize(16,true).setForegroundColor(Color.parseColor("#666666")).create();
                        SpanUtils.with(mBinding.tvBiji).append("笔记").setFontSize(18,true).setForegroundColor(Color.parseColor("#610001")).setBold().create();
                        SpanUtils.with(mBinding.tvYuepu).append("乐谱").setFontSize(16,true).setForegroundColor(Color.parseColor("#666666")).create();
                        SpanUtils.with(mBinding.tvGuanzhu).append("关注").setFontSize(16,true).setForegroundColor(Color.parseColor("#666666")).create();
                        SpanUtils.with(mBinding.tvTuijian).append("精选").setFontSize(16,true).setForegroundColor(Color.parseColor("#666666")).create();
                        break;
                    case 2:
                        mBinding.viewshipin.setVisibility(View.INVISIBLE);
                        mBinding.viewBiji.setVisibility(View.INVISIBLE);
                        mBinding.viewYuepu.setVisibility(View.VISIBLE);
                        mBinding.viewGuanzhu.setVisibility(View.INVISIBLE);
                        mBinding.viewTuijian.setVisibility(View.INVISIBLE);
                        SpanUtils.with(mBinding.tvShipin).append("视频").setFontSize(16,true).setForegroundColor(Color.parseColor("#666666")).create();
                        SpanUtils.with(mBinding.tvBiji).append("笔记").setFontSize(16,true).setForegroundColor(Color.parseColor("#666666")).create();
                        SpanUtils.with(mBinding.tvYuepu).append("乐谱").setFontSize(18,true).setForegroundColor(Color.parseColor("#610001")).setBold().create();
                        SpanUtils.with(mBinding.tvGuanzhu).append("关注").setFontSize(16,true).setForegroundColor(Color.parseColor("#666666")).create();
                        SpanUtils.with(mBinding.tvTuijian).append("精选").setFontSize(16,true).setForegroundColor(Color.parseColor("#666666")).create();
                        break;
                    case 3:
                        mBinding.viewshipin.setVisibility(View.INVISIBLE);
                        mBinding.viewBiji.setVisibility(View.INVISIBLE);
                        mBinding.viewYuepu.setVisibility(View.INVISIBLE);
                        mBinding.viewGuanzhu.setVisibility(View.VISIBLE);
                        mBinding.viewTuijian.setVisibility(View.INVISIBLE);
                        SpanUtils.with(mBinding.tvShipin).append("视频").setFontSize(16,true).setForegroundColor(Color.parseColor("#666666")).create();
                        SpanUtils.with(mBinding.tvBiji).append("笔记").setFontSize(16,true).setForegroundColor(Color.parseColor("#666666")).create();
                        SpanUtils.with(mBinding.tvYuepu).append("乐谱").setFontSize(16,true).setForegroundColor(Color.parseColor("#666666")).create();
                        SpanUtils.with(mBinding.tvGuanzhu).append("关注").setFontSize(18,true).setForegroundColor(Color.parseColor("#610001")).setBold().create();
                        SpanUtils.with(mBinding.tvTuijian).append("精选").setFontSize(16,true).setForegroundColor(Color.parseColor("#666666")).create();
                        break;
                    case 4:
                        mBinding.viewshipin.setVisibility(View.INVISIBLE);
                        mBinding.viewBiji.setVisibility(View.INVISIBLE);
                        mBinding.viewYuepu.setVisibility(View.INVISIBLE);
                        mBinding.viewGuanzhu.setVisibility(View.INVISIBLE);
                        mBinding.viewTuijian.setVisibility(View.VISIBLE);
                        SpanUtils.with(mBinding.tvShipin).append("视频").setFontSize(16,true).setForegroundColor(Color.parseColor("#666666")).create();
                        SpanUtils.with(mBinding.tvBiji).append("笔记").setFontSize(16,true).setForegroundColor(Color.parseColor("#666666")).create();
                        SpanUtils.with(mBinding.tvYuepu).append("乐谱").setFontSize(16,true).setForegroundColor(Color.parseColor("#666666")).create();
                        SpanUtils.with(mBinding.tvGuanzhu).append("关注").setFontSize(16,true).setForegroundColor(Color.parseColor("#666666")).create();
                        SpanUtils.with(mBinding.tvTuijian).append("精选").setFontSize(18,true).setForegroundColor(Color.parseColor("#610001")).setBold().create();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener is registered before this call, so selecting page 4 also runs case 4 and
        // the strip starts with the last tab highlighted.
        mBinding.vpVideo.setCurrentItem(4);
    }

    /**
     * All eight views share this fragment's onClick, which tells them apart by view id.
     */
    private void initClick() {
        mBinding.rlUser.setOnClickListener(this);
        mBinding.rlSearch.setOnClickListener(this);
        mBinding.ivPublish.setOnClickListener(this);
        mBinding.llytShipin.setOnClickListener(this);
        mBinding.llytBiji.setOnClickListener(this);
        mBinding.llytYuepu.setOnClickListener(this);
        mBinding.llytGuanzhu.setOnClickListener(this);
        mBinding.llytTuijian.setOnClickListener(this);
    }

    /**
     * Holds the post kind chosen in the publish popup: 2 for the video option, 5 for the Biji
     * option, 6 for the Yuepu option. The gallery callback reads it later in onResultImage, so it
     * always reflects the most recent popup choice. It stays 0 until a choice is made.
     */
    private int type;
    @Override
    public void onClick(View view) {
        // The branches compare resource ids, and a view whose id is not listed falls through and
        // does nothing.
        int i = view.getId();
        if (i == R.id.rl_user) {
            startActivity(new Intent(mContext, VideoUserActivity.class));
        } else if (i == R.id.rl_search) {
            SearchDynamicActivity.start(mActivity);
        } else if (i == R.id.llyt_shipin) {
            // These tab branches only move the pager; the label and indicator styling is applied
            // by the page listener set up in initData.
            mBinding.vpVideo.setCurrentItem(0);
        } else if (i == R.id.llyt_biji) {
            mBinding.vpVideo.setCurrentItem(1);
        } else if (i == R.id.llyt_yuepu) {
            mBinding.vpVideo.setCurrentItem(2);
        } else if (i == R.id.llyt_guanzhu) {
            mBinding.vpVideo.setCurrentItem(3);
        } else if (i == R.id.llyt_tuijian) {
            mBinding.vpVideo.setCurrentItem(4);
        } else if (i == R.id.iv_publish) {
            // A stored user level of zero or below gets a confirmation dialog instead of the
            // publish popup. The cast requires mContext to be an AppCompatActivity.
            if (MusicPalaceApplication.mPreferenceProvider.getUserLevel() <= 0) {
                MessageDialog.show((AppCompatActivity) mContext, "温馨提示", "仅会员可发布！是否前往升级会员？", "是", "否")
                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            // The confirm button opens the membership screen with fixed arguments;
                            // the cancel handler does nothing beyond returning false.
                            OpenVipActivity.startWithType(mContext, 1, 5, 0L, 0);
                            return false;
                        }
                    }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            return false;
                        }
                    });
            } else {
                openPublishPop();
            }
        }
    }

    /**
     * 发布弹出框
     */
    private void openPublishPop() {
        // The popup is created for this screen and shown only after its listener is set below.
        PublishDynamicSelectPopupWindow popupWindow = new PublishDynamicSelectPopupWindow(mContext, 0);
        popupWindow.setListener(new PublishDynamicSelectPopupWindow.OnButtonClickListener() {
            @Override
            public void OnPublishShipin() {
                // The video option sets type but does not go through onResultImage here; selection
                // continues in SelectVideoActivity.
                type = 2;
                SelectVideoActivity.startWithType(mActivity);
            }

            @Override
            public void OnPublishYuepu() {
                type = 6;
                // The gallery returns its picks through onResult, which passes them to
                // onResultImage. Cancelling does nothing, but type keeps the value just set.
                SelectImageTools.openImageGallery(mActivity, 40, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        onResultImage(result);
                    }
                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void OnPublishBiji() {
                // Same flow as the Yuepu option, differing only in the type value that
                // onResultImage will send.
                type = 5;
                SelectImageTools.openImageGallery(mActivity, 40, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        onResultImage(result);
                    }
                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        // The popup is anchored to the bottom centre of the activity's decor view, which needs
        // mContext to be an Activity with a window.
        popupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 选择图片
     *
     * @param selectList 图片集合
     */
    private void onResultImage(final ArrayList<LocalMedia> selectList) {
        // A null or empty selection returns without starting the publish screen.
        if (selectList != null && !selectList.isEmpty()) {
            final ArrayList<UpdatePhotoInfo> arrayList = new ArrayList<>();
            for (int i = 0; i < selectList.size(); i++) {
                LocalMedia media = selectList.get(i);
                UpdatePhotoInfo updatePhotoInfo = new UpdatePhotoInfo();
                // Path precedence per item: the compressed file if there is one, otherwise on
                // Android 10 and above the sandbox copy, falling back to the real path when the
                // sandbox path is empty, and below Android 10 the media path. For example, an
                // uncompressed image on API 29 with an empty sandbox path uses getRealPath.
                if (media.isCompressed()) {
                    updatePhotoInfo.localPath = media.getCompressPath();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (TextUtils.isEmpty(media.getSandboxPath())) {
                            updatePhotoInfo.localPath = media.getRealPath();
                        } else {
                            updatePhotoInfo.localPath = media.getSandboxPath();
                        }
                    } else {
                        updatePhotoInfo.localPath = media.getPath();
                    }
                }
                // The list keeps the gallery's selection order, one UpdatePhotoInfo per picked
                // item.
                arrayList.add(updatePhotoInfo);
                LogUtils.e(i + "选择的路径 = " + updatePhotoInfo.localPath);
            }
            // The type passed is read from the field at this moment, so it is 5 or 6 depending on
            // which popup option opened the gallery.
            PublicVideoNewActivity.start(mContext,null,type,arrayList);
        }
    }
    /**
     * Only RESULT_OK produces a log line; the request code and the returned Intent are not
     * examined.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            LogUtils.e("111111111111111111111111");
        }
    }
}
