/*
 * Shows the user's volunteer entries, previews an entry's match image when it is tapped, and
 * guards the add button with a system-config check. initData sets up the list and click handlers,
 * then loads the entries once. The add button does not open the input screen directly. getIsOpen
 * first fetches config id 106, then opens AspirationSimulationInputActivity with a flag that is
 * true only when the value parses to 1. If that request fails, returns empty data, or the value is
 * missing or not a number, the input screen is not opened at all.
 */
package com.ixvera.musicpalace.ui.aspiration;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.ui.ImagePreviewActivity;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.adapter.AspiratuibSimulationVolutterAdapter;
import com.ixvera.musicpalace.bean.temp.AspirationVolutterItem;
import com.ixvera.musicpalace.databinding.ActivityAspirationSimulationVoluteerListBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 我的志愿列表
 */
public class AspirationSimulationVoluteerListActivity extends BaseActivity<ActivityAspirationSimulationVoluteerListBinding> {

    private static final String TAG = "AspirationSimulationVoluteerListActivity";

    public static void start(Context context) {
        context.startActivity(new Intent(context, AspirationSimulationVoluteerListActivity.class));
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    AspiratuibSimulationVolutterAdapter adapter;

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_aspiration_simulation_voluteer_list;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("我的志愿");

        adapter = new AspiratuibSimulationVolutterAdapter(mActivity);
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rlvList.setAdapter(adapter);

        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<AspirationVolutterItem>() {
            @Override
            public void onItemClick(View view, int position, AspirationVolutterItem item) {
                // The preview gets a one-image list and starts at index 0, so only the tapped
                // entry's match image is shown.
                ArrayList<String> images = new ArrayList<>();
                images.add(item.getMatch_img_url());
                ImagePreviewActivity.start(mContext, 0, images);
            }

            @Override
            public void onItemLongClick(View view, int position, AspirationVolutterItem item) {

            }
        });

        // 点击添加志愿
        mBinding.ivInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sends a new config request, so the flag reflects the server at tap
                // time. Several quick taps can open the input screen more than once.
                getIsOpen();
            }
        });

        // The list is loaded only here in initData. Entries added on the input screen do not
        // appear until this activity is created again.
        getVolunteerList();
    }

    private void getVolunteerList() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.VOLUNTEER_LIST)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        List<AspirationVolutterItem> list = JSONUtils.jsonString2Beans(data, AspirationVolutterItem.class);
                        adapter.refreshList(list);
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.e(TAG, message);
                        ToastUtils.show(mContext, message);
                        finish();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        finish();
                    }
                });
    }

    private void getIsOpen() {
        /*
         * 106 gaokao_result_release，为 1 时可录入
         */
        BaseOkHttpClient.Builder build = BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.SYS_CONFIG_MRO)
                .addParam("ids", "106")
                .json();
        build.build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (StringUtils.isEmpty(data)) {
                    // An empty config response opens nothing and shows no message.
                    return;
                }
                try {
                    Log.e(TAG, "enqueue: " + data);
                    JSONObject jsonObject = new JSONObject(data);
                    // getString throws if the key is absent, and parseInt throws on a non-numeric
                    // value. Both are caught below, and the input screen is then skipped.
                    String gaokao_result_release = jsonObject.getString("gaokao_result_release");
                    // For example, "1" gives isOpen true, while "0" gives false. The input screen
                    // still opens in both cases, just with a different flag.
                    boolean isOpen = Integer.parseInt(gaokao_result_release) == 1;

                    AspirationSimulationInputActivity.start(mActivity, isOpen);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int code, String message) {
                LogUtils.e(TAG, message);
                // On error the user sees the message, but no input screen opens. The list screen
                // stays open, unlike the list-load failure path.
                toast(message);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only logs, so the tap gives the user no visible result.
                LogUtils.e(TAG, e.getMessage());
            }
        });
    }

    @Override
    protected void initViewsAndEvents() {
        // The back area of the title bar behaves like the system back button.
        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());
    }
}
