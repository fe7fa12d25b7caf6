// Stand-in for the chat info pages of TUIKit as the app's chat module shaped them (TUIGroup's group
// info page, TUIContact's friend profile), not served here: the page that the chat screen's title
// bar opens, one plain list. Extras as the chat screen's: chatId, chatType, chatName. A class's group
// (id "group-<class id>") lists the class's entries, each opening its ARouter route with the extras
// its screen reads, then the class's settings, add-member and QR-code screens (started by class
// name through TUICore, with the group's id, name and picture from the chat, whether the user owns
// the group (the class's teacher) and the class's pin state from the app server's class list), then
// its notice settings, then its members (IM ids "yydt-<user id>"), each opening that member's
// dynamics; another group lists its notice settings, a one-to-one chat the friend settings.
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class ChatInfoActivity extends BaseLightActivity {
    private static final String CLASS_GROUP = "group-";
    private static final String USER = "yydt-";

    private LinearLayout rows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String chatId = getIntent().getStringExtra("chatId");
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        TitleBarLayout titleBar = new TitleBarLayout(this);
        titleBar.getMiddleTitle().setText(getIntent().getStringExtra("chatName"));
        titleBar.getLeftGroup().setOnClickListener(v -> finish());
        page.addView(titleBar);
        rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(rows);
        page.addView(scroll);
        setContentView(page);

        if (getIntent().getIntExtra("chatType", V2TIMConversation.V2TIM_C2C) != V2TIMConversation.V2TIM_GROUP) {
            row("好友设置", route("/main/friend_notice_setting"));
            return;
        }
        int classId = number(chatId, CLASS_GROUP);
        if (classId > 0) {
            row("作业中心", route("/main/work_center_new").withString("groupId", chatId));
            row("模拟考试", route("/main/work_exam").withString("groupId", chatId));
            row("统考模拟考试", route("/main/work_exam_new").withString("groupId", chatId));
            row("班级动态", route("/main/class_dynamic").withInt("groupId", classId));
            row("班级动态分类", route("/main/class_dynamic_cate").withInt("groupId", classId));
            classScreens(chatId, classId);
        }
        row("消息设置", route("/main/class_notice_setting"));
        if (classId > 0) {
            V2TIMManager.getGroupManager().getGroupMemberList(chatId, 0, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                @Override
                public void onSuccess(V2TIMGroupMemberInfoResult result) {
                    for (V2TIMGroupMemberFullInfo member : result.getMemberInfoList()) {
                        row(TextUtils.isEmpty(member.getNickName()) ? member.getUserID() : member.getNickName(),
                                route("/main/user_dynamic").withInt("groupId", classId)
                                        .withInt("user_id", number(member.getUserID(), USER)));
                    }
                }

                @Override
                public void onError(int code, String desc) {
                    ToastUtil.toastShortMessage(ErrorMessageConverter.convertIMError(code, desc));
                }
            });
        }
    }

    /** The rows of the class's settings, add-member and QR-code screens, shown once the chat and the server told their extras. */
    private void classScreens(String chatId, int classId) {
        LinearLayout screens = new LinearLayout(this);
        screens.setOrientation(LinearLayout.VERTICAL);
        rows.addView(screens);
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> groups) {
                for (V2TIMGroupInfo group : groups) {
                    if (group.getGroupID().equals(chatId)) {
                        addClassScreens(screens, group, classId);
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(ErrorMessageConverter.convertIMError(code, desc));
            }
        });
    }

    /** Adds the rows with the group's extras and the class's pin state, which the user's class list holds. */
    private void addClassScreens(LinearLayout screens, V2TIMGroupInfo group, int classId) {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.CLASS_LIST).addParam("page", "1").addParam("limit", "1000")
                .json().build().enqueue(this, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                Bundle settings = new Bundle();
                settings.putString("groupId", group.getGroupID());
                settings.putString("groupName", group.getGroupName());
                settings.putString("groupPhoto", group.getFaceUrl());
                settings.putBoolean("admin", group.getOwner().equals(V2TIMManager.getInstance().getLoginUser()));
                for (JsonElement joined : JsonParser.parseString(data).getAsJsonObject().getAsJsonArray("list")) {
                    if (joined.getAsJsonObject().get("group_id").getAsInt() == classId) {
                        settings.putInt("isTop", joined.getAsJsonObject().get("is_top").getAsInt());
                    }
                }
                Bundle member = new Bundle();
                member.putString("groupId", group.getGroupID());
                Bundle code = new Bundle(member);
                code.putString("groupName", group.getGroupName());
                code.putString("groupImage", group.getFaceUrl());
                row(screens, "班级设置", () -> TUICore.startActivity("NewSettingActivity", settings));
                row(screens, "添加成员", () -> TUICore.startActivity("SearchMemberActivity", member));
                row(screens, "群二维码", () -> TUICore.startActivity("GroupCodeActivity", code));
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.toastShortMessage(e.getMessage());
            }
        });
    }

    private static Postcard route(String path) {
        return ARouter.getInstance().build(path);
    }

    /** The number after the prefix (a class id in a group id, a user id in an IM id), else 0. */
    private static int number(String id, String prefix) {
        String rest = id != null && id.startsWith(prefix) ? id.substring(prefix.length()) : "";
        return rest.matches("\\d{1,9}") ? Integer.parseInt(rest) : 0;
    }

    private void row(String label, Postcard target) {
        row(rows, label, () -> target.navigation(this));
    }

    private void row(LinearLayout list, String label, Runnable open) {
        TextView row = new TextView(this);
        row.setText(label);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setOnClickListener(v -> open.run());
        list.addView(row);
    }
}
