/*
 * Shows a paged list of practice papers for the category id passed in the launch intent, loaded
 * page by page through the presenter into the adapter. Pull-to-refresh, load-more and each return
 * to the foreground set mPage and call getCourseList. The presenter answers through
 * getAttachmentDataSuccess or getListFail. A tapped row either opens the detail screen after
 * storage permission is granted, or goes to the presenter's order flow, depending on login, charge
 * type and user level. mIndex records the tapped row so later callbacks (list reload, payment
 * success, opening detail) can update that row.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.ListenWritenMisjListAdapter;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.databinding.ActivityTestPaperTitleBinding;
import com.ixvera.musicpalace.presenter.ListenWritenFjListPresenter;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Acts as the presenter's view: the presenter calls back into the overridden list, reset and
 * payment methods below.
 */
public class ListenWritenMnsjListActivity extends BaseActivity<ActivityTestPaperTitleBinding> implements ListenWritenFjListPresenter.IVFjListView {
    private final static String TAG = "TestPaperTitleActivity";

    private ListenWritenFjListPresenter fjListPresenter;
    private ListenWritenMisjListAdapter fjListAdapter;

    /**
     * Adapter position of the last tapped row, or -1 when none is pending; paySuccessSuccess
     * resets it to -1 after use.
     */
    private int mIndex = -1;
    /**
     * Read from the intent in initData and defaults to FROM_SIGHT_SINGING when the extra is
     * absent.
     */
    private int mFrom = 1;
    private String mTitleStr = "";
    private int mCid = 0;
    /**
     * One-based page number sent with every list request.
     */
    private int mPage = 1;
    /**
     * Tell the success and failure callbacks which SmartRefreshLayout animation to finish.
     */
    private boolean mIsRefresh = false, mIsLoadMore = false;

    //常量
    public final static int FROM_SIGHT_SINGING = 1;
    /**
     * Origin codes passed as the from extra; ListenWriterActivity passes FROM_EAR_TRAINING_OTHER.
     */
    public final static int FROM_EAR_TRAINING = 2;
    public final static int FROM_TEST_CENTER = 3;
    public final static int FROM_EAR_TRAINING_FJ = 4;
    public final static int FROM_EAR_TRAINING_OTHER = 22;

    private final static String EXTRA_KEY_FROM = "EXTRA_KEY_FROM";
    private final static String EXTRA_KEY_CID = "EXTRA_KEY_CID";
    private final static String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";

    private final int REQUEST_MANAGER_PERMISSION = 1;

    /**
     * Packs the three values as extras that initData reads back; cid chooses which list the
     * presenter fetches.
     */
    public static void startWithData(Context context, int from, String title, int cid) {
        Intent intent = new Intent(context, ListenWritenMnsjListActivity.class);
        intent.putExtra(EXTRA_KEY_FROM, from);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_CID, cid);
        context.startActivity(intent);
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_test_paper_title;
    }

    @Override
    protected void initData() {
        fjListPresenter = new ListenWritenFjListPresenter(this, this);

        // A missing cid extra falls back to 0 and is still sent to the presenter as is.
        mCid = getIntent().getIntExtra(EXTRA_KEY_CID, 0);
        mFrom = getIntent().getIntExtra(EXTRA_KEY_FROM, FROM_SIGHT_SINGING);
        mTitleStr = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        // With no title, a fallback caption is shown and no restart button. With a title, the
        // right-hand button asks the presenter to reset practice for mCid, and
        // setAgainSuccessSuccess then reloads the list.
        if (StringUtils.isEmpty(mTitleStr)) {
            mBinding.titleBar.tvTitle.setText("试卷标题");
        } else {
            mBinding.titleBar.tvTitle.setText(mTitleStr);
            mBinding.titleBar.rightTitle.setText("重新练习");
            mBinding.titleBar.rightTitle.setVisibility(View.VISIBLE);

            mBinding.titleBar.rightTitle.setOnClickListener(view -> {
                // isFastClick drops a tap that comes too soon after the previous one.
                if (OnClickEventUtils.isFastClick()) {
                    return;
                }
                fjListPresenter.setAgain(mCid);
            });
        }

        initRefreshLayout();

        initTestPaperTitleList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground reloads from page 1, so changes made in the detail screen
        // appear here; page 1 clears the adapter in the success callback.
        mPage = 1;
        getCourseList();
    }

    /**
     * 初始化试卷标题列表RecycleView
     */
    private void initTestPaperTitleList() {
        fjListAdapter = new ListenWritenMisjListAdapter(mActivity);
        fjListAdapter.setListener(new ListenWritenMisjListAdapter.TestPaperTitleListener() {
            @Override
            public void onItemClicked(int index, GetInfoBean fjBean) {
                if (OnClickEventUtils.isFastClick()) return;

                // A logged-out user only gets the verification dialog, and no row state changes.
                if (!LoginCheckUtils.checkUserIsLogin()) {
                    LoginCheckUtils.showYanZhengDialog(mActivity);
                } else {
                    // Charge type 1 opens detail directly when user level is above 0; otherwise it
                    // places an order with type 3. Charge type 2 always places an order. Any other
                    // value opens detail directly.
                    if (fjListAdapter.getItem(index).getCharge_type() == 1) {
                        if (MusicPalaceApplication.mPreferenceProvider.getUserLevel() > 0) {//VIP
                            mIndex = index;
                            gotoDetail(fjBean.getTitle(), fjBean.getId(), fjBean.getModel());

                            // Marks the row as practised locally so it redraws at once instead of
                            // waiting for the next reload.
                            fjListAdapter.getItem(index).setIs_practice(1);
                            fjListAdapter.notifyItemChanged(index);
                        } else {
                            mIndex = index;
                            // mIndex is set before ordering so paySuccessSuccess knows which row
                            // to mark as bought.
                            fjListPresenter.addOrder(fjListAdapter.getItem(index).getId(),
                                    3,
                                    fjListAdapter.getItem(index).getCharge_type(),
                                    fjListAdapter.getItem(index).getIsbuy(),
                                    fjListAdapter.getItem(index).getTitle(),
                                    fjListAdapter.getItem(index).getMoney(),
                                    fjListAdapter.getItem(index).getMarking_price());
                        }
                    } else if (fjListAdapter.getItem(index).getCharge_type() == 2) {//要购买
                        mIndex = index;
                        fjListPresenter.addOrder(fjListAdapter.getItem(index).getId(),
                                3,
                                fjListAdapter.getItem(index).getCharge_type(),
                                fjListAdapter.getItem(index).getIsbuy(),
                                fjListAdapter.getItem(index).getTitle(),
                                fjListAdapter.getItem(index).getMoney(),
                                fjListAdapter.getItem(index).getMarking_price());
                    } else {
                        mIndex = index;
                        gotoDetail(fjBean.getTitle(), fjBean.getId(), fjBean.getModel());

                        fjListAdapter.getItem(index).setIs_practice(1);
                        fjListAdapter.notifyItemChanged(index);
                    }
                }
            }
        });
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rlvList.setAdapter(fjListAdapter);

        // Adds a transparent 5dp gap before the first row, between rows and after the last row.
        new DividerBuilder(mActivity)
                .size(DensityUtil.dip2px(mActivity, 5))
                .color(Color.parseColor("#00000000"))
                .showFirstDivider()
                .showLastDivider()
                .build()
                .addTo(mBinding.rlvList);
    }

    /**
     * If both storage permissions are already granted, it goes straight to requestPermission.
     * Otherwise an explanation dialog appears first, and only its confirm button continues.
     */
    private void gotoDetail(String title, int id, int model) {
        String[] permissionArray = new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE};
        if (XXPermissions.isGranted(mActivity, permissionArray)) {
            requestPermission(title, id, model);
        } else {
            MessageDialog.show(mContext, "提示", "存储权限，用于听写详情中文件的处理，是否允许？", "允许", "取消")
                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            requestPermission(title, id, model);
                            return false;
                        }
                    });
        }
    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, so the success callback replaces the list
                // instead of appending.
                mPage = 1;
                mIsRefresh = true;

                getCourseList();
            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; getListFail steps it back if the load
                // fails.
                mPage++;
                mIsLoadMore = true;

                getCourseList();
            }
        });
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
    }

    private void getCourseList() {
        // Hides the empty view while a request is in flight; the callbacks decide whether to show
        // it again.
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);

        fjListPresenter.getAttachmentData(mCid, mPage);
    }

    @Override
    public void getAttachmentDataSuccess(GetListBean listBean) {
        // Page 1 replaces the contents and later pages append; a null data field leaves the list
        // as it was.
        if (mPage == 1) {
            fjListAdapter.clear();
        }

        if (listBean.getData() != null)
            fjListAdapter.appendToList(listBean.getData());

        // Visibility follows the total item count, not the size of this page, so an empty later
        // page keeps the list shown.
        if (fjListAdapter.getItemCount() > 0) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
            mBinding.rlvList.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
        }

        if (mIsRefresh) {
            mBinding.stfLayout.finishRefresh(true);
        }
        if (mIsLoadMore) {
            mBinding.stfLayout.finishLoadMore(true);
        }
        // The size check keeps mIndex in bounds after a reload: with mIndex 7 and only 5 rows
        // returned, nothing is marked.
        if (fjListAdapter.getItemCount() > 0 && mIndex != -1
                && fjListAdapter.getList().size() > 0
                && fjListAdapter.getList().size() > mIndex) {
            fjListAdapter.getList().get(mIndex).setShow(true);
            fjListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getListFail() {
        if (mIsRefresh) {
            mBinding.stfLayout.finishRefresh(false);
        }
        if (mIsLoadMore) {
            mBinding.stfLayout.finishLoadMore(false);
        }
        // A failed first page shows the empty state. A failed later page undoes the increment: a
        // failure on page 3 sets mPage back to 2, so the next load-more asks for page 3 again.
        if (mPage == 1) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
        } else {
            mPage--;
        }
    }

    @Override
    public void setAgainSuccessSuccess() {
        // autoRefresh fires the OnRefreshListener set in initRefreshLayout, which reloads page 1.
        mBinding.stfLayout.autoRefresh();
    }

    @Override
    public void paySuccessSuccess() {
        // With no row pending there is nothing to mark. Resetting to -1 afterwards stops a
        // repeated callback from marking a row again.
        if (mIndex == -1) return;
        fjListAdapter.getItem(mIndex).setIsbuy(1);
        mIndex = -1;

        fjListAdapter.notifyDataSetChanged();
    }

    private void requestPermission(String title, int id, int model) {
        // Opens the detail screen only when every permission in the storage group is granted; a
        // partial grant only shows a toast.
        XXPermissions.with(mActivity).permission(Permission.Group.STORAGE).request((permissions, all) -> {
            if (all) {
                requestManagerPermission1(title, id, model);
            } else {
                ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
            }
        });
    }

    private void requestManagerPermission1(String title, int id, int model) {
        // Passes the paper's title, id and model on. The row is then marked at mIndex, which the
        // tap handler set before calling gotoDetail.
        TestPaperDetailNewDelegateActivity.startWithTitle(mContext, title, id, model, 40);

        fjListAdapter.getList().get(mIndex).setShow(true);
        fjListAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only on Android 11 and later, for request code 1, if all-files access is still off after
        // returning, a toast asks the user to enable it in app settings.
        if (requestCode == REQUEST_MANAGER_PERMISSION

                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

                && !Environment.isExternalStorageManager()) {

            toast("请在应用管理中打开“文件访问”权限！");

        }
    }
}
