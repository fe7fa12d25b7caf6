/*
 * Shows a paged list of items from a presenter and opens a chosen item's detail screen once login,
 * membership or purchase, and storage access have all been checked. The presenter answers through
 * the IView callbacks, which end the refresh animations, move the page counter, switch between the
 * empty view and the list, and fill the adapter. A click stores the chosen item's title, id and
 * answer URL in shared fields, or stores its position in posSelect for ordered items, and
 * gotoDetail later reads them. Opening goes gotoDetail, then requestPermission, then
 * requestManagerPermission1, which on Android 11+ without all-files access sends the user to
 * system settings instead.
 */
package com.ixvera.musicpalace.frag;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.ixvera.musicpalace.adapter.ZhlxMnstAdapter;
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

public class ZhlxMnstListFragment extends LazyBaseFragments<FragmentZhlxListBinding> implements MusicTheoryMnstListPresenter.IView {

    /**
     * Page sent with each getList call: set to 1 on refresh, raised on load-more, and lowered
     * again by the error and failure callbacks so a failed load-more asks for the same page next
     * time.
     */
    private int page = 1;
    /**
     * Fixed category id passed to every getList call.
     */
    private final int mCid = 1;
    private MusicTheoryMnstListPresenter listPresenter;
    private ZhlxMnstAdapter mnstAdapter;
    /**
     * Adapter position of the item whose order is in progress; paySuccessSuccess and checkSuccess
     * read it, and it stays -1 until a member-only or paid item is clicked.
     */
    private int posSelect = -1;
    /**
     * Replaced in initViewsAndEvents by the list passed through the arguments.
     */
    private ArrayList<String> listContent = new ArrayList<>();


    /**
     * Packs type and listContent into the arguments; initViewsAndEvents reads back only
     * listContent, so the fragment expects to be built here.
     */
    public static ZhlxMnstListFragment newInstance(int type, ArrayList<String> listContent) {
        ZhlxMnstListFragment fragment = new ZhlxMnstListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putStringArrayList("listContent", listContent);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_zhlx_list;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        listContent = getArguments().getStringArrayList("listContent");
        // Adds one fixed entry after the passed entries, then logs every entry with its index.
        listContent.add("统考必刷试卷");
        for (int i = 0; i < listContent.size(); i++) {
            LogUtils.e("111", "ZhlxMnstListFragment 路径" + i + "   " + listContent.get(i));
        }
        // The presenter must exist before initOrderRecyclerView runs, because that method issues
        // the first getList.
        listPresenter = new MusicTheoryMnstListPresenter(mActivity, this);
        initOrderRecyclerView();
    }

    @Override
    protected void loadData() {

    }

    /**
     * 初始化列表
     */
    private void initOrderRecyclerView() {

        mnstAdapter = new ZhlxMnstAdapter();
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rlvList.setAdapter(mnstAdapter);
        // Load-more starts off; getListSuccess turns it on only when the response shows more pages
        // remain.
        mBinding.stfLayout.setEnableLoadMore(false);
        //刷新加载
        mBinding.stfLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, so a failed request has to lower it back.
                page++;
                listPresenter.getList(mCid, page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                page = 1;
                listPresenter.getList(mCid, page);
            }
        });

        //点击事件
        mnstAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //防止快速点击问题
                if (OnClickEventUtils.isFastClick()) {
                    return;
                }
                //登陆判断
                if (!LoginCheckUtils.checkUserIsLogin()) {
                    LoginCheckUtils.showYanZhengDialog(mActivity);
                    return;
                }

                // Charge type 1 is member-only, 2 is paid, and any other value opens the item
                // directly.
                switch (mnstAdapter.getItem(position).getCharge_type()) {
                    //会员
                    case 1:
                        // A user level above 0 opens the item at once; level 0 takes the same
                        // ordering path as a paid item.
                        if (MusicPalaceApplication.mPreferenceProvider.getUserLevel() > 0) {

                            title = mnstAdapter.getItem(position).getTitle();
                            answer = mnstAdapter.getItem(position).getAnswer_url();
                            id = mnstAdapter.getItem(position).getId();
                            gotoDetail();
                            mnstAdapter.notifyItemChanged(position);
                        } else {
                            // Remembers the row so the later presenter callback knows which item
                            // to mark and open.
                            posSelect = position;
                            // Passes id, a fixed 2, charge type, purchase flag, title, price and
                            // marking price; the outcome arrives through paySuccessSuccess or
                            // checkSuccess.
                            listPresenter.addOrder(
                                    mnstAdapter.getItem(position).getId(),
                                    2,
                                    mnstAdapter.getItem(position).getCharge_type(),
                                    mnstAdapter.getItem(position).getIs_buy(),
                                    mnstAdapter.getItem(position).getTitle(),
                                    mnstAdapter.getItem(position).getPrice(),
                                    mnstAdapter.getItem(position).getMarking_price());
                        }
                        break;
                    //收费
                    case 2:
                        posSelect = position;
                        listPresenter.addOrder(
                                mnstAdapter.getItem(position).getId(),
                                2,
                                mnstAdapter.getItem(position).getCharge_type(),
                                mnstAdapter.getItem(position).getIs_buy(),
                                mnstAdapter.getItem(position).getTitle(),
                                mnstAdapter.getItem(position).getPrice(),
                                mnstAdapter.getItem(position).getMarking_price());
                        break;

                    //免费
                    default:


                        title = mnstAdapter.getItem(position).getTitle();
                        id = mnstAdapter.getItem(position).getId();
                        answer = mnstAdapter.getItem(position).getAnswer_url();
                        gotoDetail();
                        mnstAdapter.notifyItemChanged(position);
                        break;


                }

            }
        });
        // 首次进来刷新
        page = 1;
        listPresenter.getList(mCid, page);
    }

    /**
     * Item data for YlmitListActivity, written on each selection and read only when
     * requestManagerPermission1 launches the screen.
     */
    String title, answer;
    int id;


    @Override
    public void getListSuccess(String data) {
        // Ends both animations, whichever one started the request.
        if (mBinding.stfLayout != null) {
            mBinding.stfLayout.finishRefresh();
            mBinding.stfLayout.finishLoadMore();
        }
        // An empty response on page 1 shows the empty view; on a later page the list is left as it
        // is and the page number is not lowered.
        if (StringUtils.isEmpty(data)) {
            if (page == 1) {
                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvList.setVisibility(View.GONE);
            }
            return;
        }
        ZhlxMnstBean listBean = JSONUtils.jsonString2Bean(data, ZhlxMnstBean.class);
        if (page == 1) {
            // On page 1 a missing bean or an empty data list also counts as empty.
            if (listBean == null || listBean.getData() == null || listBean.getData().isEmpty()) {
                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvList.setVisibility(View.GONE);
                return;
            }
            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
            mBinding.rlvList.setVisibility(View.VISIBLE);
            // Page 1 replaces the whole adapter list, which drops rows from earlier pages after a
            // refresh.
            mnstAdapter.setNewInstance(listBean.getData());

        } else {
            mnstAdapter.addData(listBean.getData());
        }
        // Example: current_page 3 and last_page 3 end paging and turn load-more off; current_page
        // 2 and last_page 3 keep it on.
        if (listBean.getCurrent_page() == listBean.getLast_page()) {
            mBinding.stfLayout.finishLoadMoreWithNoMoreData();
            mBinding.stfLayout.setEnableLoadMore(false);
        } else {
            mBinding.stfLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void getListError(String msg) {
        if (mBinding.stfLayout != null) {
            mBinding.stfLayout.finishRefresh();
            mBinding.stfLayout.finishLoadMore();
        }
        // Example: load-more raised page from 2 to 3 and failed; page goes back to 2, so the next
        // load-more asks for page 3 again.
        if (page == 1) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
        } else {
            page--;
        }
        // Unlike getListFailure, this path also shows the message from the presenter.
        toast(msg);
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
        // Marks the row as bought locally so it redraws without a reload, then opens it.
        mnstAdapter.getItem(posSelect).setIs_buy(1);
        mnstAdapter.notifyItemChanged(posSelect);
        title = mnstAdapter.getItem(posSelect).getTitle();
        id = mnstAdapter.getItem(posSelect).getId();
        answer = mnstAdapter.getItem(posSelect).getAnswer_url();
        gotoDetail();
    }

    @Override
    public void checkSuccess() {
        // Opens the ordered item without changing its purchase flag.
        title = mnstAdapter.getItem(posSelect).getTitle();
        id = mnstAdapter.getItem(posSelect).getId();
        answer = mnstAdapter.getItem(posSelect).getAnswer_url();
        gotoDetail();
    }

    private void gotoDetail() {
        String[] permissions = new String[]{
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE
        };
        // When read and write storage are already granted, the flow goes straight on; otherwise a
        // dialog first explains the storage use, and only its Allow button continues.
        boolean isGranted = XXPermissions.isGranted(mActivity, permissions);
        if (isGranted) {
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
        // Asks for the whole storage group; only when every permission in it is granted does the
        // flow go on, otherwise a toast tells the user to enable it by hand.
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

    private void requestManagerPermission1() {
        // Android 11 或以上版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            try {
                // 跳转到请求管理外部存储权限界面
                Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                intent.addCategory("android.intent.category.DEFAULT");
                // Targets this app's own entry in the all-files settings; the result returns to
                // onActivityResult with REQUEST_MANAGER_PERMISSION.
                intent.setData(Uri.parse(String.format("package:%s", getActivity().getPackageName())));
                startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
            } catch (Exception e) {
                LogUtils.e("申请文件管理权限崩溃");
                e.printStackTrace();
                // 跳转到 " 所有文件访问权限 " 设置界面
                Intent intent = new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                startActivity(intent);

            }
        } else {
            // 跳转到 YlmitListActivity
            YlmitListActivity.startWithData(getActivity(), title, id, answer);
        }
    }

    /**
     * Request code that onActivityResult matches against the settings screen started above.
     */
    private final int REQUEST_MANAGER_PERMISSION = 1;
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MANAGER_PERMISSION) {
            // Android 11 或以上版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                toast("请在应用管理中打开“文件访问”权限！");
            }
        }
    }
}
