/*
 * Lists a group's members other than those whose custom "type" is 老师 (teacher), ordered from
 * highest to lowest level, and binds each row from the member's name fields, avatar and raw
 * custom-info bytes. setDataSource rebuilds the list from a GroupInfo, and setExcludeList must be
 * called before it to take effect; select mode, presenter, callback and the already-selected list
 * are read only when rows are bound. In select mode a row tap toggles the member into
 * selectedMember. Otherwise a group owner's long press offers removal through the presenter,
 * followed by a backend quit-group request, and a plain tap checks the friend relation to open an
 * add-friend or user-info screen. The phone number view asks for the call permission before
 * dialing directly.
 */
package com.tencent.qcloud.tuikit.tuigroup.ui.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.utils.NumberUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.BackgroundTasks;
import com.tencent.qcloud.tuicore.util.PopWindowUtil;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuigroup.R;
import com.tencent.qcloud.tuikit.tuigroup.TUIGroupService;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupMemberInfo;
import com.tencent.qcloud.tuikit.tuigroup.presenter.GroupInfoPresenter;
import com.tencent.qcloud.tuikit.tuigroup.ui.interfaces.IGroupMemberChangedCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class GroupMemberStudentAdapter extends RecyclerView.Adapter<GroupMemberStudentAdapter.GroupMemberViewHodler> {

    /**
     * Filtered and level-sorted copy of the group's members. setDataSource is the only place that
     * fills it, and a successful removal deletes from it.
     */
    private List<GroupMemberInfo> mGroupMembers = new ArrayList<>();
    /**
     * Assigned in setDataSource before mGroupMembers is filled, so it is non-null whenever any row
     * exists; the long-press and removal code rely on that.
     */
    private GroupInfo mGroupInfo;
    private GroupInfoPresenter presenter;
    private IGroupMemberChangedCallback mCallback;
    /**
     * Read only inside onBindViewHolder, so a change shows only after rows are rebound.
     */
    private boolean isSelectMode;
    /**
     * Accounts ticked in select mode, added on check and removed on uncheck. getSelectedMember
     * hands out this same list, so the caller sees later taps.
     */
    private ArrayList<String> selectedMember = new ArrayList<>();
    /**
     * Accounts that setDataSource skips; consulted nowhere else.
     */
    private ArrayList<String> excludeList;
    /**
     * Accounts that show as checked and cannot be toggled; see setAlreadySelected.
     */
    private ArrayList<String> alreadySelectedList;

    public void setSelectMode(boolean selectMode) {
        isSelectMode = selectMode;
    }

    public ArrayList<String> getSelectedMember() {
        return selectedMember;
    }

    public void setPresenter(GroupInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public void setMemberChangedCallback(IGroupMemberChangedCallback callback) {
        mCallback = callback;
    }

    public void setExcludeList(ArrayList<String> excludeList) {
        this.excludeList = excludeList;
    }

    public void setAlreadySelectedList(ArrayList<String> alreadySelectedList) {
        this.alreadySelectedList = alreadySelectedList;
    }

    @Override
    public GroupMemberViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_member_list_item, parent, false);
        return new GroupMemberViewHodler(itemView);
    }

    @Override
    public void onBindViewHolder(GroupMemberViewHodler holder, int position) {
        final GroupMemberInfo info = mGroupMembers.get(position);
        LogUtils.e("返回========== = " + info.getCustomInfo().toString());

        // Each field defaults to an empty string, so a missing custom-info key ends up as empty or
        // hidden text.
        String area = "";
        String strMobile = "";
        String loginSize = "";
        String vipTime = "";
        String vipStart = "";
        String isNew = "";

        GlideEngine.loadImage(holder.memberIcon, info.getIconUrl());
        // Name precedence is name card, then nickname, then account. The empty-string fallback
        // clears text left over in a recycled holder.
        if (!TextUtils.isEmpty(info.getNameCard())) {
            holder.memberName.setText(info.getNameCard());
        } else if (!TextUtils.isEmpty(info.getNickName())) {
            holder.memberName.setText(info.getNickName());
        } else if (!TextUtils.isEmpty(info.getAccount())) {
            holder.memberName.setText(info.getAccount());
        } else {
            holder.memberName.setText("");
        }

        // The whole row acts as the check box's toggle; the box itself is just made visible.
        if (isSelectMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the box first and then reads its new state, so the two branches match
                    // what the user now sees.
                    holder.checkBox.setChecked(!holder.checkBox.isChecked());
                    if (holder.checkBox.isChecked()) {
                        // Storing the flag on the member lets setAlreadySelected restore the tick
                        // when this holder is rebound after scrolling.
                        info.setSelected(true);
                        selectedMember.add(info.getAccount());
                    } else {
                        info.setSelected(false);
                        selectedMember.remove(info.getAccount());
                    }
                }
            });
        } else {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // For non-owners the long press is not consumed and no popup appears.
                    if (!mGroupInfo.isOwner()) {
                        return false;
                    }
                    TextView removeView = new TextView(holder.itemView.getContext());
                    removeView.setText(R.string.group_remove_member);
                    final int padding = ScreenUtil.getPxByDp(10);
                    removeView.setPadding(padding, padding, padding, padding);
                    removeView.setBackgroundResource(R.drawable.text_border);
                    // The popup is anchored at the row's window x and a third of its height below
                    // its top.
                    int[] loc = new int[2];
                    v.getLocationInWindow(loc);
                    final PopupWindow window = PopWindowUtil.popupWindow(removeView,
                            holder.itemView, loc[0], loc[1] + v.getMeasuredHeight() / 3);
                    removeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The presenter takes a list, so the single member is wrapped in one.
                            final List<GroupMemberInfo> dels = new ArrayList<>();
                            dels.add(info);
                            // Without a presenter nothing is removed.
                            if (presenter == null) {
                                return;
                            }
                            presenter.removeGroupMembers(mGroupInfo, dels, new IUIKitCallback() {
                                @Override
                                public void onSuccess(Object data) {
                                    // The local list changes only after the presenter reports
                                    // success, and notifyDataSetChanged rebinds every row.
                                    mGroupMembers.remove(info);
                                    notifyDataSetChanged();
                                    if (mCallback != null) {
                                        mCallback.onMemberRemoved(info);
                                    }

                                    // The backend is told only for ids with the 6-character
                                    // "group-" prefix. Example: "group-42" gives "42" and then 42;
                                    // a non-integer remainder is sent as 0.
                                    if (mGroupInfo.getId().startsWith("group-")) {
                                        String groupIdStr = mGroupInfo.getId().substring(6, mGroupInfo.getId().length());
                                        int groupId = NumberUtils.isFormatInt(groupIdStr) ? Integer.parseInt(groupIdStr) : 0;
                                        // dels holds the single long-pressed member here, so one
                                        // quit-group request goes out, carrying group_id and
                                        // user_id as strings.
                                        for (int i = 0; i < dels.size(); i++) {
                                            String userId = "";
                                            // Example: account "yydt-0007" gives "0007", which is
                                            // reparsed to "7" to drop the leading zeros. An
                                            // account without the prefix sends an empty user_id.
                                            if (dels.get(i).getAccount().startsWith("yydt-")) {
                                                userId = dels.get(i).getAccount().substring(5, dels.get(i).getAccount().length());
                                                if (NumberUtils.isFormatInt(userId)) {
                                                    userId = Integer.parseInt(userId) + "";
                                                }
                                            }
                                            LogUtils.e("群id = " + groupIdStr + "  是否可以转double = " + NumberUtils.isFormatDouble(groupIdStr) + "    " + NumberUtils.isFormatDouble(groupIdStr) + "  userid = " + userId);

                                            //退出群聊接口
                                            //移除出群聊
                                            BaseOkHttpClient.newBuilder().addParam("group_id", groupId + "")
                                                    .addParam("user_id", userId + "")
                                                    .url(BaseNetUrlUtils.MUSIC_CIRCLE_QUIT_GROUP).json().build()
                                                    .enqueue((Activity) holder.itemView.getContext(), new HttpBaseCallBack<String>() {
                                                        // All three outcomes are left empty. The row was
                                                        // already removed locally, so the server's answer
                                                        // does not change the UI.
                                                        @Override
                                                        public void onError(int code, String msg) {

                                                        }

                                                        @Override
                                                        public void onFailure(Call call, IOException e) {

                                                        }

                                                        @Override
                                                        public void onSuccess(String data, String msg) {

                                                        }
                                                    });
                                        }
                                    }
                                }

                                // On failure the row stays, and the toast appends the error code
                                // to the localized tip.
                                @Override
                                public void onError(String module, final int errCode, String errMsg) {
                                    ToastUtil.toastLongMessage(TUIGroupService.getAppContext()
                                            .getString(R.string.remove_fail_tip) + ":errCode=" + errCode);
                                }
                            });
                            // Dismisses as soon as removal is started, without waiting for the
                            // result.
                            window.dismiss();
                        }
                    });
                    // Returning true consumes the long press, so Android does not also deliver
                    // the row's click afterwards.
                    return true;
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Queries the friendship relation for just this member's account.
                    List<String> list = new ArrayList<>();
                    list.add(info.getAccount());
                    V2TIMManager.getFriendshipManager().getFriendsInfo(list, new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
                        @Override
                        public void onSuccess(List<V2TIMFriendInfoResult> resultList) {

                            // Only one account was asked for, so the first result is the one
                            // wanted.
                            V2TIMFriendInfoResult result = resultList.get(0);

                            int relation = result.getRelation();
                            // Relation 0 opens the add-friend route with the whole result object.
                            // Relations 1 and 3 open the user-info route. Any other value leads
                            // nowhere.
                            if (relation == 0) {
                                // 不是好友，跳转到添加好友页面
                                ARouter.getInstance().build("/main/add_friend")
                                        .withSerializable("result",result)
                                        .navigation();
                            }else if (relation == 1 || relation == 3) {

                                // -1 is sent when group info is missing, the id lacks the "group-"
                                // prefix, or the remainder is not an integer. The removal path
                                // uses 0 in that last case instead.
                                int group_id=-1;
                                if(mGroupInfo!=null&&mGroupInfo.getId().startsWith("group-")) {
                                    String groupIdStr = mGroupInfo.getId().substring(6, mGroupInfo.getId().length());
                                    LogUtils.e("群id = " + groupIdStr + "  是否可以转double = " + NumberUtils.isFormatDouble(groupIdStr) + "    " + NumberUtils.isFormatDouble(groupIdStr));
                                    if (NumberUtils.isFormatInt(groupIdStr)) {
                                        group_id = Integer.parseInt(groupIdStr);
                                    }
                                }

                                ARouter.getInstance().build("/main/my_user_info")
                                        .withString("userId" ,info.getAccount())
                                        .withInt("group_id",group_id)
                                        .navigation();
                            }
                        }

                        @Override
                        public void onError(int code, String desc) {
                            // Shows the SDK's error description as given.
                            ToastUtil.toastLongMessage(desc);
                        }
                    });

                }
            });
        }
        // Runs in both modes, so the check box state is reset from the member on every bind even
        // when the box is hidden.
        setAlreadySelected(holder, info);

        // Every value is decoded from raw bytes with the platform default charset.
        if (info != null && info.getCustomInfo() != null) {

            HashMap<String, byte[]> customInfo = info.getCustomInfo();
            if (customInfo.containsKey("area")) {
                area = new String(customInfo.get("area"));
            }
            if (customInfo.containsKey("phone")) {
                strMobile = new String(customInfo.get("phone"));//拿出号码
            }
            if (customInfo.containsKey("login")) {
                loginSize = new String(customInfo.get("login"));
            }
            if (customInfo.containsKey("type")) {
                String type = new String(customInfo.get("type"));
            }
            if (customInfo.containsKey("vip")) {
                vipTime = new String(customInfo.get("vip"));
            }
            if (customInfo.containsKey("vipstart")) {
                vipStart = new String(customInfo.get("vipstart"));
            }

            if (customInfo.containsKey("isnew")) {
                isNew = new String(customInfo.get("isnew"));
            }

            // Only the exact text "1" shows the new-member icon; any other value, or a missing
            // key, hides it.
            if ("1".equals(isNew)) {
                holder.ivNew.setVisibility(View.VISIBLE);
            } else {
                holder.ivNew.setVisibility(View.GONE);
            }

            // An empty phone hides the whole phone row rather than showing a blank number.
            if (TextUtils.isEmpty(strMobile)) {
                holder.llPhone.setVisibility(View.GONE);
            } else {
                holder.llPhone.setVisibility(View.VISIBLE);
                holder.tvPhone.setText(strMobile);
            }

            // The lambda needs an effectively final copy because strMobile is reassigned above.
            String finalStrMobile = strMobile;
            holder.tvPhone.setOnClickListener(v -> {
                        String[] permission = new String[]{Manifest.permission.CALL_PHONE};
                        // When the permission is missing, an explanatory dialog comes first, and
                        // the system request starts only from its allow button. When it is already
                        // granted, the request path is called directly and dials.
                        boolean granted = XXPermissions.isGranted(v.getContext(), permission);
                        if (!granted) {
                            MessageDialog.show((AppCompatActivity) v.getContext(), "提示", "拨号权限，用于拨打手机号码，是否允许？", "允许", "取消")
                                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                        @Override
                                        public boolean onClick(BaseDialog baseDialog, View v) {
                                            requestManagerPermission(v.getContext(), finalStrMobile);
                                            return false;
                                        }
                                    });
                        } else {
                            requestManagerPermission(v.getContext(), finalStrMobile);
                        }
                    }
            );


            // Non-empty login text gets the "最近登陆：" prefix; empty text clears any recycled value.
            if (TextUtils.isEmpty(loginSize)) {
                holder.tvLoginSize.setText("");
            } else {
                holder.tvLoginSize.setText("最近登陆：" + loginSize);
            }

            // The VIP value is shown raw, without a label.
            holder.tvVipTime.setText(vipTime);

            if (TextUtils.isEmpty(vipStart)) {
                holder.tvVipOpen.setText("");
            } else {
                holder.tvVipOpen.setText("开通时间：" + vipStart);
            }


            // Levels 1 to 5 each pick their badge and hide tvFhy. Any other level, such as 0,
            // hides the badge, shows tvFhy and clears both VIP texts set just above. This works
            // only because the switch runs after them.
            int memberLevel = info.getLevel();
            switch (memberLevel) {
                case 1:
                    holder.ivLevel.setVisibility(View.VISIBLE);
                    holder.ivLevel.setImageResource(R.mipmap.ic_level1);
                    holder.tvFhy.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.ivLevel.setVisibility(View.VISIBLE);
                    holder.ivLevel.setImageResource(R.mipmap.ic_level2);
                    holder.tvFhy.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.ivLevel.setVisibility(View.VISIBLE);
                    holder.ivLevel.setImageResource(R.mipmap.ic_level3);
                    holder.tvFhy.setVisibility(View.GONE);
                    break;
                case 4:
                    holder.ivLevel.setVisibility(View.VISIBLE);
                    holder.ivLevel.setImageResource(R.mipmap.ic_level4);
                    holder.tvFhy.setVisibility(View.GONE);
                    break;
                case 5:
                    holder.ivLevel.setVisibility(View.VISIBLE);
                    holder.ivLevel.setImageResource(R.mipmap.ic_level5);
                    holder.tvFhy.setVisibility(View.GONE);
                    break;
                default:
                    holder.ivLevel.setVisibility(View.GONE);
                    holder.tvFhy.setVisibility(View.VISIBLE);
                    holder.tvVipOpen.setText("");
                    holder.tvVipTime.setText("");
                    break;
            }
        }
    }

    /**
     * A preset account wins over the member's own selected flag. Disabling the row and the box
     * stops taps from toggling it. The else branch re-enables both because holders are recycled
     * across members.
     */
    private void setAlreadySelected(GroupMemberViewHodler hodler, GroupMemberInfo info) {
        if (alreadySelectedList != null && alreadySelectedList.contains(info.getAccount())) {
            hodler.checkBox.setChecked(true);
            hodler.itemView.setEnabled(false);
            hodler.checkBox.setEnabled(false);
        } else {
            hodler.itemView.setEnabled(true);
            hodler.checkBox.setEnabled(true);
            hodler.checkBox.setChecked(info.isSelected());
        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null list, although the field starts as an empty list and is never set
        // to null here.
        if (mGroupMembers == null) {
            return 0;
        }
        return mGroupMembers.size();
    }

    public void setDataSource(GroupInfo data) {
        // A null argument keeps the current group and rows unchanged.
        if (data == null) {
            return;
        }
        mGroupInfo = data;
        // Cleared before refilling, so repeated calls replace the list rather than appending.
        mGroupMembers.clear();

        // Both branches apply the same teacher filter; this one also skips excluded accounts.
        if (excludeList != null && !excludeList.isEmpty()) {
            for (GroupMemberInfo groupMemberInfo : data.getMemberDetails()) {
                if (excludeList.contains(groupMemberInfo.getAccount())) {
                    continue;
                }

                HashMap<String, byte[]> customInfo = groupMemberInfo.getCustomInfo();
                String type = "";
                if (customInfo.containsKey("type")) {
                    type = new String(customInfo.get("type"));
                }
                // Members whose decoded type equals 老师 are left out; a missing type counts as ""
                // and is kept.
                if (!"老师".equals(type)) {
                    mGroupMembers.add(groupMemberInfo);
                }
            }
        } else {
            for (GroupMemberInfo groupMemberInfo : data.getMemberDetails()) {


                HashMap<String, byte[]> customInfo = groupMemberInfo.getCustomInfo();
                String type = "";
                if (customInfo.containsKey("type")) {
                    type = new String(customInfo.get("type"));
                }
                //设置数据的时候不展示老师
                if (!"老师".equals(type)) {
                    mGroupMembers.add(groupMemberInfo);
                }
            }
        }

        //按照级别将通讯学生排序
        Collections.sort(mGroupMembers, new Comparator<GroupMemberInfo>() {
            @Override
            public int compare(GroupMemberInfo o1, GroupMemberInfo o2) {

                // The decoded type is only logged; the order depends on level alone.
                HashMap<String, byte[]> customInfo = o1.getCustomInfo();
                String oneTyle = "";
                if (customInfo.containsKey("type")) {
                    oneTyle = new String(customInfo.get("type"));
                }

                LogUtils.e("通讯录学生返回 = " + customInfo.toString() + "  会员" + o1.getLevel() + "   type = " + oneTyle);
                // Descending by level. Example: levels 3 and 5 give 5 - 3 = 2 > 0, so the level-5
                // member comes first. Collections.sort is stable, so members of equal level keep
                // their order from getMemberDetails.
                return o2.getLevel() - o1.getLevel();
            }
        });

        /**
         * 刷新数据需要在主线程中进行
         */
        BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread. mGroupMembers has already been replaced when this call
                // is made, so the rebind sees the new, sorted list.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Looks up each row view once per holder, so binding does not search the layout again.
     */
    protected class GroupMemberViewHodler extends RecyclerView.ViewHolder {
        private CheckBox checkBox;
        private ImageView memberIcon;
        private TextView memberName;


        ImageView ivNew;
        ImageView ivLevel;
        TextView tvFhy;
        TextView tvLoginSize;
        TextView tvVipTime;
        TextView tvVipOpen;
        TextView tvPhone;
        LinearLayout llPhone;


        public GroupMemberViewHodler(View itemView) {
            super(itemView);
            // These ids come from group_member_list_item, the layout inflated in
            // onCreateViewHolder.
            checkBox = (CheckBox) itemView.findViewById(R.id.group_member_check_box);
            memberIcon = (ImageView) itemView.findViewById(R.id.group_member_icon);
            memberName = (TextView) itemView.findViewById(R.id.group_member_name);


            // Detail views filled from custom info and level during binding.
            ivNew = itemView.findViewById(R.id.iv_new);
            ivLevel = itemView.findViewById(R.id.iv_level);
            tvFhy = itemView.findViewById(R.id.tv_fhy);
            tvLoginSize = itemView.findViewById(R.id.tv_login_size);
            tvVipTime = itemView.findViewById(R.id.tv_vip_time);
            tvVipOpen = itemView.findViewById(R.id.tv_vip_open);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            llPhone = itemView.findViewById(R.id.ll_phone);

        }
    }

    /**
     * 拨打电话（直接拨打电话）
     *
     * @param phoneNum 电话号码
     */
    private void requestManagerPermission(Context context, String phoneNum) {
        // Requests CALL_PHONE. When every requested permission is granted, it places the call
        // directly with ACTION_CALL rather than opening the dialer; otherwise a toast asks the
        // user to enable the permission by hand.
        XXPermissions.with(context)
                .permission(Permission.CALL_PHONE)
                .request((grantedList, allGranted) -> {
                    if (allGranted) {
                        Log.e("TAG", "onFinish");
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        // Example: "12345" becomes the URI "tel:12345".
                        Uri data = Uri.parse("tel:" + phoneNum);
                        intent.setData(data);
                        context.startActivity(intent);
                    } else {
                        ToastUtils.showCustom(context,"已禁止该权限，请手动打开后使用该功能");
                    }
                });
    }
}
