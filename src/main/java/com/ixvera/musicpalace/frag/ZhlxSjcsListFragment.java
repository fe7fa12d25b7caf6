/*
 * Shows a paged list of questions fetched by a presenter for a fixed category, and opens a chosen
 * question either directly or after an order step. The flow starts in initViewsAndEvents, which
 * builds the presenter and sets up the list; the list setup ends with a fetch of page 1. The
 * presenter answers through the getList*, paySuccessSuccess and checkSuccess callbacks. Opening a
 * question copies its data into shared fields, then runs gotoDetail, requestPermission and
 * requestManagerPermission1 in that order. Only the last step starts YlmitListActivity, and only
 * once storage access is in place.
 */
package com.ixvera.musicpalace.frag;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.JpstAdapter;
import com.ixvera.musicpalace.bean.resp.ZhlxMnstBean;
import com.ixvera.musicpalace.databinding.FragmentZhlxListBinding;
import com.ixvera.musicpalace.presenter.MusicTheoryMnstListPresenter;
import com.ixvera.musicpalace.ui.YlmitListActivity;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class ZhlxSjcsListFragment extends LazyBaseFragments<FragmentZhlxListBinding> implements MusicTheoryMnstListPresenter.IView {
    /**
     * Last requested page, counted from 1. Load-more raises it before fetching, and the error
     * callbacks lower it again so a retry asks for the same page.
     */
    private int page = 1;
    /**
     * Category id sent with every getList and addOrder call from this fragment.
     */
    private final int mCid = 2;
    private MusicTheoryMnstListPresenter listPresenter;
    private JpstAdapter jpstAdapter;
    /**
     * Adapter position of the row whose order was started. paySuccessSuccess and checkSuccess get
     * no position of their own and read this one instead; it stays -1 until an order is started.
     */
    private int posSelect = -1;
    private ArrayList<String> listContent = new ArrayList<>();

    /**
     * Stores both values in the arguments bundle; only listContent is read back in this code.
     */
    public static ZhlxSjcsListFragment newInstance(int type, ArrayList<String> listContent) {
        ZhlxSjcsListFragment fragment = new ZhlxSjcsListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putStringArrayList("listContent", listContent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Requires arguments holding listContent, as newInstance provides; otherwise the add on
        // the next line throws NullPointerException.
        listContent = getArguments().getStringArrayList("listContent");
        listContent.add("精品试题");
        for(int i=0;i<listContent.size();i++){
            LogUtils.e("111","ZhlxSjcsListFragment 路径"+i+"   "+listContent.get(i));
        }
        // The presenter must exist before initOrderRecyclerView, which ends with a getList call.
        listPresenter = new MusicTheoryMnstListPresenter(mActivity, this);
        initOrderRecyclerView();
    }

    private void initOrderRecyclerView() {
        jpstAdapter = new JpstAdapter();
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rlvList.setAdapter(jpstAdapter);
        // Refresh goes back to page 1 and load-more moves one page forward. getListSuccess then
        // uses page to decide between replacing and appending rows.
        mBinding.stfLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                listPresenter.getList(mCid, page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                listPresenter.getList(mCid, page);
            }
        });
        jpstAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Ignores rapid repeat taps; a user who is not logged in gets the verification
                // dialog and nothing opens.
                if (OnClickEventUtils.isFastClick()) return;
                if (!LoginCheckUtils.checkUserIsLogin()) {
                    LoginCheckUtils.showYanZhengDialog(mActivity);
                    return;
                }
                // Charge type 1 opens directly when the user level is above 0 and otherwise places
                // an order. Type 2 always places an order, and any other value counts as free.
                // Example: type 1 with level 0 calls addOrder and sets posSelect to the tapped
                // position.
                switch (jpstAdapter.getItem(position).getCharge_type()) {
                    case 1://等级VIP
                        if (MusicPalaceApplication.mPreferenceProvider.getUserLevel() > 0) {
                            // Copied into fields because gotoDetail and the permission callbacks
                            // after it read these rather than parameters.
                            title = jpstAdapter.getItem(position).getTitle();
                            id = jpstAdapter.getItem(position).getId();
                            answer = jpstAdapter.getItem(position).getAnswer_url();
                            gotoDetail();
                            jpstAdapter.notifyItemChanged(position);
                        } else {
                            posSelect = position;
                            listPresenter.addOrder(jpstAdapter.getItem(position).getId(),
                                    mCid,
                                    jpstAdapter.getItem(position).getCharge_type(),
                                    jpstAdapter.getItem(position).getIs_buy(),
                                    jpstAdapter.getItem(position).getTitle(),
                                    jpstAdapter.getItem(position).getPrice(),
                                    jpstAdapter.getItem(position).getMarking_price());
                        }
                        break;
                    case 2://付费VIP
                        posSelect = position;
                        listPresenter.addOrder(jpstAdapter.getItem(position).getId(),
                                mCid,
                                jpstAdapter.getItem(position).getCharge_type(),
                                jpstAdapter.getItem(position).getIs_buy(),
                                jpstAdapter.getItem(position).getTitle(),
                                jpstAdapter.getItem(position).getPrice(),
                                jpstAdapter.getItem(position).getMarking_price());

                        break;
                    default://免费题
                        title = jpstAdapter.getItem(position).getTitle();
                        id = jpstAdapter.getItem(position).getId();
                        answer = jpstAdapter.getItem(position).getAnswer_url();
                        gotoDetail();
                        jpstAdapter.notifyItemChanged(position);
                        break;
                }
            }
        });
        // First load, once the adapter and listeners are attached.
        page = 1;
        listPresenter.getList(mCid, page);
    }

    @Override
    public void getListSuccess(String json) {
        // Both are finished because this callback serves refresh and load-more alike.
        if (mBinding.stfLayout != null) {
            mBinding.stfLayout.finishRefresh();
            mBinding.stfLayout.finishLoadMore();
        }
        // An empty body on page 1 shows the no-data view; on later pages the rows already shown
        // stay and page is left as it is.
        if (StringUtils.isEmpty(json)) {
            if (page == 1) {
                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvList.setVisibility(View.GONE);
            }
            return;
        }
        ZhlxMnstBean listBean = JSONUtils.jsonString2Bean(json, ZhlxMnstBean.class);
        // Page 1 replaces the rows and later pages append. Example: a refresh after page 3 resets
        // page to 1, so the three pages of rows are replaced by one.
        if (page == 1) {
            if (listBean == null || listBean.getData() == null || listBean.getData().isEmpty()) {
                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvList.setVisibility(View.GONE);
                return;
            } else {
                mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                mBinding.rlvList.setVisibility(View.VISIBLE);
            }
            jpstAdapter.setNewInstance(listBean.getData());
        } else {
            jpstAdapter.addData(listBean.getData());
        }
        // Load-more turns off once the current page equals the last page. Example: current_page 2
        // and last_page 2 show the no-more-data footer.
        if (listBean.getCurrent_page() == listBean.getLast_page()) {
            mBinding.stfLayout.finishLoadMoreWithNoMoreData();
            mBinding.stfLayout.setEnableLoadMore(false);
        } else {
            mBinding.stfLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void getListError(String error) {
        if (mBinding.stfLayout != null) {
            mBinding.stfLayout.finishRefresh();
            mBinding.stfLayout.finishLoadMore();
        }
        // A failure on page 1 shows the empty view. On later pages the counter steps back, so a
        // failed page 3 returns page to 2 and the next load-more asks for 3 again.
        if (page == 1) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
        } else {
            page--;
        }
        // getListFailure repeats this handling but shows no message.
        toast(error);
    }

    @Override
    public void getListFailure() {
        if (mBinding.stfLayout != null) {
            mBinding.stfLayout.finishRefresh();
            mBinding.stfLayout.finishLoadMore();
        }
        if (page == 1) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
        } else {
            page--;
        }
    }

    @Override
    public void paySuccessSuccess() {
        // Marks the row as bought and redraws it before opening it.
        jpstAdapter.getItem(posSelect).setIs_buy(1);
        jpstAdapter.notifyItemChanged(posSelect);
        title = jpstAdapter.getItem(posSelect).getTitle();
        id = jpstAdapter.getItem(posSelect).getId();
        answer = jpstAdapter.getItem(posSelect).getAnswer_url();
        gotoDetail();
    }

    @Override
    public void checkSuccess() {
        // Opens the selected row without changing its state.
        title = jpstAdapter.getItem(posSelect).getTitle();
        id = jpstAdapter.getItem(posSelect).getId();
        answer = jpstAdapter.getItem(posSelect).getAnswer_url();
        gotoDetail();
    }

    private void gotoDetail() {
        // If both permissions are already granted, goes straight to the request chain. Otherwise
        // an explanation dialog appears first, and only its allow button continues.
        String[] permissions = {
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE
        };
        boolean hasDynamicPermission = XXPermissions.isGranted(mActivity, permissions);
        if (hasDynamicPermission) {
            requestPermission();
        } else {
            MessageDialog.show((AppCompatActivity) mContext, "提示", "存储权限，用于音频文件处理，是否允许？", "允许", "取消")
                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            requestPermission();
                            return false;
                        }
                    });
        }
    }

    private void requestPermission() {
        // Continues only when every permission in the storage group is granted; partial denial
        // shows a toast and stops the flow.
        XXPermissions.with(mActivity)
                .permission(Permission.Group.STORAGE)
                .request((permissions, all) -> {
                    if (all) {
                        requestManagerPermission1();
                    } else {
                        ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                    }
                });
    }

    /**
     * Request code matched in onActivityResult.
     */
    private final int REQUEST_MANAGER_PERMISSION = 1;

    private void requestManagerPermission1() {
        // On API 30 (R) and above without all-files access, opens the per-app settings screen
        // instead of the detail, so the item must be tapped again after granting. Below R, or once
        // access is held, opens the detail with the shared fields.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse(String.format("package:%s", mActivity.getPackageName())));
                    startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
                } catch (Exception e) {
                    LogUtils.e("申请文件管理权限崩溃");
                    e.printStackTrace();
                    startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
                }
            } else {
                YlmitListActivity.startWithData(getActivity(), title, id, answer);
            }
        } else {
            YlmitListActivity.startWithData(getActivity(), title, id, answer);
        }
    }

    /**
     * Data of the item last chosen, written by the click handler and order callbacks and read at
     * the end of the permission chain.
     */
    String title, answer;
    int id;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from settings, warns if access is still missing; it does not open the detail
        // itself.
        if (requestCode == REQUEST_MANAGER_PERMISSION) {
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) && !Environment.isExternalStorageManager()) {
                toast("请在应用管理中打开“文件访问”权限！");
            }
        }
    }


    @Override
    protected void loadData() {

    }

    @Override
    protected int getContentViewLayoutID() {
        // Layout whose binding supplies stfLayout, rlvList and viewEmpty.
        return R.layout.fragment_zhlx_list;
    }
}
