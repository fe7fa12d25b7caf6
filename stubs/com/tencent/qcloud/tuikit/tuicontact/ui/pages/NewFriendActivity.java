// Stand-in for TUIKit's TUIContact module (com.tencent.qcloud.tuikit.tuicontact.ui.pages), not
// served here: friend requests sent to the user, each with an "accept" button.
package com.tencent.qcloud.tuikit.tuicontact.ui.pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.model.ContactProvider;

import java.util.List;

public class NewFriendActivity extends BaseLightActivity {
    private final ContactProvider provider = new ContactProvider();
    private LinearLayout list;
    private TextView emptyTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_friend_activity);
        TitleBarLayout titleBar = findViewById(R.id.new_friend_titlebar);
        titleBar.getMiddleTitle().setText(getString(R.string.new_friend));
        titleBar.getLeftGroup().setOnClickListener(v -> finish());
        titleBar.getRightIcon().setVisibility(View.GONE);
        list = findViewById(R.id.new_friend_list);
        emptyTip = findViewById(R.id.new_friend_empty);
    }

    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    private void load() {
        provider.loadFriendApplicationList(new IUIKitCallback<List<V2TIMFriendApplication>>() {
            @Override
            public void onSuccess(List<V2TIMFriendApplication> applications) {
                list.removeAllViews();
                emptyTip.setVisibility(applications.isEmpty() ? View.VISIBLE : View.GONE);
                for (V2TIMFriendApplication application : applications) {
                    View row = LayoutInflater.from(NewFriendActivity.this).inflate(R.layout.new_friend_item, list, false);
                    ((TextView) row.findViewById(R.id.name)).setText(TextUtils.isEmpty(application.getNickname())
                            ? application.getUserID() : application.getNickname());
                    ((TextView) row.findViewById(R.id.description)).setText(application.getAddWording());
                    row.findViewById(R.id.agree).setOnClickListener(v -> accept(application));
                    list.addView(row);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage(ErrorMessageConverter.convertIMError(errCode, errMsg));
            }
        });
    }

    private void accept(V2TIMFriendApplication application) {
        provider.acceptFriendApplication(application, new IUIKitCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                ToastUtil.toastShortMessage(getString(R.string.im_accepted));
                load();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage(ErrorMessageConverter.convertIMError(errCode, errMsg));
            }
        });
    }
}
