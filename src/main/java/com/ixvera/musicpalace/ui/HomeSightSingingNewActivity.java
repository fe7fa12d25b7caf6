/*
 * Shows the sight-singing home screen, with a two-column grid of lesson items and a vertical
 * category list, and sends the user to one of three follow-up screens. Both lists are filled by
 * HomeSightSingingPresenter through the two view callbacks. Each entry point stores its
 * destination in flag, and tapped items also store their title and id. Every entry point then runs
 * the same gate: an optional explanation dialog, the runtime permission request, and then the
 * all-files-access check. Only when that gate passes does requestManagerPermission1 read the
 * stored state and open the chosen screen.
 */
package com.ixvera.musicpalace.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.HomeSightSingingCateAdapter;
import com.ixvera.musicpalace.adapter.ListenWriterTeachOnlineAdapter;
import com.ixvera.musicpalace.bean.ZxlxBean;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.databinding.ActivityHomeSightSingingNewBinding;
import com.ixvera.musicpalace.manager.DocumentManager;
import com.ixvera.musicpalace.presenter.HomeSightSingingPresenter;
import com.blankj.utilcode.util.LogUtils;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.List;

public class HomeSightSingingNewActivity extends BaseActivity<ActivityHomeSightSingingNewBinding> implements HomeSightSingingPresenter.HomeSightSingingiew {

    private static final String TAG = "HomeSightSingingNewActivity";
    private HomeSightSingingCateAdapter listCateAdapter;
    private HomeSightSingingPresenter sightSingingPresenter;
    /**
     * Request code for the all-files-access settings screen, matched again in onActivityResult.
     */
    private final int REQUEST_MANAGER_PERMISSION = 1;
    private ListenWriterTeachOnlineAdapter mTeachOnlineAdapter;
    /**
     * Destination chosen by the last entry point and read only in requestManagerPermission1: 0
     * opens the item detail, 1 opens HomeSightSingOldActivity, and 2 opens the more list. Any
     * other value opens nothing.
     */
    int flag;

    /**
     * Title and id of the tapped grid item, kept here because navigation happens later, after
     * asynchronous permission callbacks. Only the flag 0 path sets or reads them.
     */
    String strTitle;
    int intId;

    public static void start(Context context) {
        context.startActivity(new Intent(context, HomeSightSingingNewActivity.class));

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
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("视唱");
    }

    @Override
    protected void initViewsAndEvents() {
        // The presenter is given this activity as its view, so its results come back through
        // getTeachOnlineSuccess and getTextOptionItemSuccess. Those callbacks write into the
        // adapters that initView creates on the next lines.
        sightSingingPresenter = new HomeSightSingingPresenter(this, this);
        sightSingingPresenter.getCategory();
        initView();
        initClick();

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_sight_singing_new;
    }

    private void initView() {
        initTeachOnlineList();
        initList();
    }

    private void initList() {
        listCateAdapter = new HomeSightSingingCateAdapter();
        mBinding.rlvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvContent.setAdapter(listCateAdapter);

    }

    private void initTeachOnlineList() {
        mTeachOnlineAdapter = new ListenWriterTeachOnlineAdapter();
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        mBinding.rlvZxjx.setLayoutManager(manager);
        mBinding.rlvZxjx.setAdapter(mTeachOnlineAdapter);
        // Adds transparent 15dp gaps between grid cells, and also before the first and after the
        // last, because showFirstDivider and showLastDivider are set. The result is even padding
        // around the two columns.
        new DividerBuilder(mActivity).size(DensityUtil.dip2px(mActivity, 15)).color(Color.parseColor("#00000000")).showFirstDivider().showLastDivider().build().addTo(mBinding.rlvZxjx);
        mTeachOnlineAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Returns early when isFastClick reports true, so that tap is ignored. Each click
            // handler in this class starts with the same guard.
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            GetInfoBean data = mTeachOnlineAdapter.getItem(position);
            // When getIssvip returns 1, payment is skipped completely. The item is stored with
            // flag 0 and goes straight to the permission gate.
            if (data.getIssvip() == 1) {
                flag = 0;
                strTitle = data.getTitle();
                intId = data.getId();
                String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};
                // The explanation dialog appears only when these four permissions are not all held
                // yet. Tapping the allow button starts the real request, and cancel leaves the
                // flow stopped.
                Boolean isGranted = XXPermissions.isGranted(mActivity, permissions);
                if (isGranted) {
                    requestPermission();
                } else {
                    MessageDialog.show(mContext, "提示", "存储权限、录音权限和手机状态权限，用于视唱详情中音频的录制，文件处理，是否允许？", "允许", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            requestPermission();
                            return false;
                        }
                    });
                }

                // Stops here so the order and payment code below runs only for items where
                // getIssvip is not 1.
                return;
            }
            // Builds, but does not send, a JSON POST to the order endpoint for this document id
            // with class_type 1. DocumentManager decides whether the order is needed.
            BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                    .addParam("order_type", "document")
                    .addParam("did", data.getId())
                    .addParam("class_type", 1)
                    .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                    .post().json();
            DocumentManager.newBuilder()

                    .payStatus(data.getCharge_type(), data.getIsbuy())
                    .orderBuilder(builder)
                    .documentInfo(data.getTitle(), data.getMoney(), data.getMarking_price())
                    .build()
                    .checkVipAndPay(mContext, new DocumentManager.PayDocumentListener() {
                        @Override
                        public void checkSuccess() {
                            // Access is confirmed, so this repeats the same store-and-gate
                            // sequence as the getIssvip branch above.
                            flag = 0;
                            strTitle = data.getTitle();
                            intId = data.getId();
                            String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};
                            Boolean isGranted = XXPermissions.isGranted(mActivity, permissions);
                            if (isGranted) {
                                requestPermission();
                            } else {
                                MessageDialog.show(mContext, "提示", "存储权限、录音权限和手机状态权限，用于视唱详情中音频的录制，文件处理，是否允许？", "允许", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        requestPermission();
                                        return false;
                                    }
                                });

                            }
                        }

                        @Override
                        public void onPaySuccess() {
                            // Marks the item as bought in place and refreshes the grid, so the
                            // next tap on it uses the already-bought payment state. It then opens
                            // the success screen and does not start the detail flow.
                            data.setIsbuy(1);
                            mTeachOnlineAdapter.notifyDataSetChanged();
                            PaySuccessActivity.startWithData(mContext, 1, data);
                        }
                    });
        });
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> {
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            onBackPressed();
        });
        mBinding.ivBtnGangqin.setOnClickListener(view -> {
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            LandScapePianoKeyBoardNewActivity.start(mActivity);
        });
        mBinding.cvRootView.setOnClickListener(view -> {
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            // Setting flag 1 picks HomeSightSingOldActivity once the permission gate passes.
            // strTitle and intId are left unchanged.
            flag = 1;
            String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};
            Boolean isGranted = XXPermissions.isGranted(mActivity, permissions);
            if (isGranted) {
                requestPermission();
            } else {
                MessageDialog.show(mContext, "提示", "存储权限、录音权限和手机状态权限，用于视唱详情中音频的录制，文件处理，是否允许？", "允许", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        requestPermission();
                        return false;
                    }
                });
            }
        });
        mBinding.tvBtnMore.setOnClickListener(view -> {
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            // Setting flag 2 picks the more list once the permission gate passes.
            flag = 2;
            String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};
            Boolean isGranted = XXPermissions.isGranted(mActivity, permissions);
            if (isGranted) {
                requestPermission();
            } else {
                MessageDialog.show(mContext, "提示", "存储权限、录音权限和手机状态权限，用于视唱详情中音频的录制，文件处理，是否允许？", "允许", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        requestPermission();
                        return false;
                    }
                });
            }
        });
    }

    @Override
    public void getTeachOnlineSuccess(List<GetInfoBean> list) {
        // Replaces the grid's whole data set with the presenter's list rather than adding to it.
        mTeachOnlineAdapter.setNewInstance(list);
    }

    @Override
    public void getTextOptionItemSuccess(List<ZxlxBean> list) {
        listCateAdapter.setNewInstance(list);
    }

    /**
     * Asks for the storage group, audio recording and phone state together. Only when every
     * permission is granted (all is true) does it go on; a partial grant shows a toast and
     * navigation stops.
     */
    private void requestPermission() {
        XXPermissions.with(mActivity)
                // 申请多个权限
                .permission(Permission.Group.STORAGE)
                .permission(Manifest.permission.RECORD_AUDIO)
                .permission(Manifest.permission.READ_PHONE_STATE)
                .request((permissions, all) -> {
                    if (all) {
                        requestManagerPermission1();
                    } else {
                        ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                    }
                });
    }

    private void requestManagerPermission1() {
        // 先判断有没有权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory("android.intent.category.DEFAULT");
                // Targets the settings page for this package only, for example "package:" followed
                // by getPackageName().
                intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
            } catch (Exception e) {
                LogUtils.e("申请文件管理权限崩溃");
                e.printStackTrace();
                // If the per-app settings screen cannot be started, it falls back to the general
                // all-files-access list. That screen is started without a request code, so
                // onActivityResult never sees it.
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivity(intent);
            }

        } else {
            // Navigation happens only on this branch. After the user returns from settings,
            // nothing here runs again, so the user must tap the entry point once more to pass the
            // gate.
            switch (flag) {
                case 0:
                    HomeTeachOnlineDetailActivity.startWithData(mContext, strTitle, intId);
                    break;
                case 1:
                    HomeSightSingOldActivity.start(mContext);
                    break;
                case 2:
                    // Opens the more list in its teach-online mode, with the fixed value 182
                    // passed as given.
                    HomeMusicTheoryMoreActivity.startWithType(mContext, HomeMusicTheoryMoreActivity.TYPE_TEACH_ONLINE, 182);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MANAGER_PERMISSION) {
            // Returning from settings only repeats the access check; if access is still missing,
            // it shows a reminder toast. It does not navigate even when access was granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                toast("请在应用管理中打开“文件访问”权限！");
            }
        }
    }
}
