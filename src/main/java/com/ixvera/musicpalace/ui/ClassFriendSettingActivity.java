/*
 * Shows and toggles the logged-in IM user's allowType profile setting through V2TIMManager.
 * initClick first fetches the user's own full profile and shows the switch open for allowType 1
 * and closed for any other value. A tap flips allowType and the icon locally, then sends a profile
 * object on which only allowType is set, undoing the flip on failure as long as no later tap has
 * changed it. Taps are ignored until the profile has loaded.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActClassFriendSettingBinding;
import com.tecent.tui_im_combine_lib.utils.DemoLog;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassFriendSettingActivity extends BaseActivity<ActClassFriendSettingBinding> {

    private static final String TAG = "ClassFriendSettingActivity";

    private V2TIMUserFullInfo v2TIMUserFullInfo;

    /**
     * Local copy of the profile's allowType; 1 shows the switch as open, any other value as
     * closed.
     */
    private int allowType;

    public static void start(Context mActivity) {
        Intent intent = new Intent(mActivity, ClassFriendSettingActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initViewsAndEvents() {

        initView();

        initClick();

    }

    private void initView() {

        mBinding.titleBar.tvTitle.setText("好友设置");
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
        // The request carries just the logged-in user's id, so a successful reply is read at index
        // 0.
        String id = V2TIMManager.getInstance().getLoginUser();
        List<String> userIDList = new ArrayList<>();
        userIDList.add(id);
        V2TIMManager.getInstance().getUsersInfo(userIDList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfoList) {

                // Storing the profile here is what enables the switch; if this request fails,
                // v2TIMUserFullInfo stays null and taps do nothing.
                v2TIMUserFullInfo = v2TIMUserFullInfoList.get(0);
                if (v2TIMUserFullInfo != null) {
                    allowType = v2TIMUserFullInfo.getAllowType();
                    if (allowType == 1) {
                        mBinding.ivNoticeSwitch.setImageResource(R.mipmap.ic_switch_open);
                    } else {
                        mBinding.ivNoticeSwitch.setImageResource(R.mipmap.ic_switch_close);
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {
                DemoLog.e(TAG, "getUsersInfo err code = " + code + ", desc = "
                        + ErrorMessageConverter.convertIMError(code, desc));
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + ErrorMessageConverter.convertIMError(code, desc));
            }
        });

        mBinding.llNoticeSwitch.setOnClickListener(view -> {
            if (v2TIMUserFullInfo == null) {
                return;
            }
            // The icon and allowType flip before the server call. Both are reverted if
            // setSelfInfo fails; the error is also logged and shown as a toast.
            if (allowType == 1) {
                allowType = 0;
                mBinding.ivNoticeSwitch.setImageResource(R.mipmap.ic_switch_close);
            } else {
                mBinding.ivNoticeSwitch.setImageResource(R.mipmap.ic_switch_open);
                allowType = 1;
            }
            V2TIMUserFullInfo userInfo = new V2TIMUserFullInfo();
            userInfo.setAllowType(allowType);
            // requested pins the value this call asked for, and onError reverts only if allowType
            // still equals it. E.g. tap 1 to 0 (requested 0), tap again 0 to 1 (requested 1); if
            // the first call then fails, allowType is 1, not 0, so the newer state is kept.
            final int requested = allowType;
            V2TIMManager.getInstance().setSelfInfo(userInfo, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    DemoLog.i(TAG, "modifySelfProfile success");
                }

                @Override
                public void onError(final int code, final String desc) {
                    if (allowType == requested) {
                        allowType = requested == 1 ? 0 : 1;
                        mBinding.ivNoticeSwitch.setImageResource(allowType == 1 ? R.mipmap.ic_switch_open : R.mipmap.ic_switch_close);
                    }
                    DemoLog.e(TAG, "modifySelfProfile err code = " + code + ", desc = "
                            + ErrorMessageConverter.convertIMError(code, desc));
                    ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + ErrorMessageConverter.convertIMError(code, desc));
                }
            });

        });

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_class_friend_setting;
    }
}
