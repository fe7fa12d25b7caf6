/*
 * Renders a production card in the chat list and, on tap, asks for runtime permissions before
 * opening a detail screen. layoutVariableViews casts the bean, and performImage fills the views:
 * the review badge and score come from marking and score, and the labels come from type. Tapping
 * stores the bean in mMsg and calls requestPermission, which requests the permissions directly or
 * first shows a confirmation dialog. Once every permission is granted, requestManagerPermission1
 * does one of two things. On Android 11+ without all-files access it opens that settings screen;
 * otherwise it routes by type with ARouter.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.utils.NumberUtils;
import com.ixvera.commoncore.BaseApplication;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ProductionMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.util.List;

public class ProductionMessageHolder extends MessageContentHolder {

    private RelativeLayout rl_root;
    private ImageView iv_image;
    private ImageView iv_ydp;
    private TextView tv_time;
    private TextView tv_title;
    private TextView tv_type;
    private TextView tv_work_type;
    private TextView tv_address;
    private TextView tv_score;

    /**
     * Bean of the most recently tapped card; requestManagerPermission1 reads its fields from here
     * rather than from its own parameters.
     */
    private ProductionMessageBean mMsg;
    /**
     * Request code used when launching the all-files-access settings screen for a result.
     */
    private final int REQUEST_MANAGER_PERMISSION = 1;


    public ProductionMessageHolder(View itemView) {
        super(itemView);
        rl_root = itemView.findViewById(R.id.rl_root);
        iv_image = itemView.findViewById(R.id.iv_image);
        iv_ydp = itemView.findViewById(R.id.iv_ydp);
        tv_time = itemView.findViewById(R.id.tv_time);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_type = itemView.findViewById(R.id.tv_type);
        tv_work_type = itemView.findViewById(R.id.tv_work_type);
        tv_address = itemView.findViewById(R.id.tv_address);
        tv_score = itemView.findViewById(R.id.tv_score);

    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_production;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // The cast throws ClassCastException if this holder is ever bound to a bean of another
        // type.
        performImage((ProductionMessageBean) msg,position);
    }

    private void performImage(ProductionMessageBean msg,int position) {

        // Marking "1" shows the reviewed badge; any other value, including null, hides it. Both
        // branches set visibility because recycled holders keep the state from the previous
        // message.
        if("1".equals(msg.getMarking())){
            iv_ydp.setVisibility(View.VISIBLE);
        }else{
            iv_ydp.setVisibility(View.GONE);
        }
        // A score such as "95" is shown as a red "95" followed by a dark "分"; an empty score hides
        // the view.
        if(TextUtils.isEmpty(msg.getScore())){
            tv_score.setVisibility(View.GONE);
        }else{
            tv_score.setVisibility(View.VISIBLE);
            SpanUtils.with(tv_score)
                    .append(msg.getScore())
                    .setForegroundColor(Color.parseColor("#FF4343"))
                    .append("分")
                    .setForegroundColor(Color.parseColor("#333333"))
                    .create();
        }
        tv_title.setText(msg.getTitle());
        // When type is empty, the two type labels are not touched.
        if(!TextUtils.isEmpty(msg.getType())){
        // Only type "1" keeps the badge and score chosen above; every other branch hides both. The
        // default branch shows the raw type, e.g. "7", as the type text.
        switch (msg.getType()) {
            case "1":
                tv_type.setText("");
                tv_work_type.setText("视唱作业");
                break;
            case "2":
                tv_type.setText("清唱");
                tv_work_type.setText("声乐作品");
                iv_ydp.setVisibility(View.GONE);
                tv_score.setVisibility(View.GONE);
                break;
            case "3":
                tv_type.setText("演奏");
                tv_work_type.setText("器乐作品");
                iv_ydp.setVisibility(View.GONE);
                tv_score.setVisibility(View.GONE);
                break;
            case "4":
                tv_type.setText("跟伴奏唱");
                tv_work_type.setText("声乐作品");
                iv_ydp.setVisibility(View.GONE);
                tv_score.setVisibility(View.GONE);
                break;
            case "5":
                tv_type.setText("钢琴");
                tv_work_type.setText("器乐作品");
                iv_ydp.setVisibility(View.GONE);
                tv_score.setVisibility(View.GONE);
                break;
            case "6":
                tv_type.setText("古筝");
                tv_work_type.setText("器乐作品");
                iv_ydp.setVisibility(View.GONE);
                tv_score.setVisibility(View.GONE);
                break;
            case "10":
            case "11":
                tv_type.setText("");
                tv_work_type.setText("布置作业");
                iv_ydp.setVisibility(View.GONE);
                tv_score.setVisibility(View.GONE);
                break;
            default:
                tv_type.setText(msg.getType());
                tv_work_type.setText("器乐作品");
                iv_ydp.setVisibility(View.GONE);
                tv_score.setVisibility(View.GONE);
                break;
        }}
        // String concatenation turns a null time into the text "null"; the address line does the
        // same.
        tv_time.setText(""+msg.getTime());
        tv_address.setText("于"+msg.getAddress()+"发布");

        // The listener captures this bind's msg. Every non-empty type, including both user-type
        // branches of "1", stores msg in mMsg and calls requestPermission with model 0.
        rl_root.setOnClickListener(v -> {
            if (TextUtils.isEmpty(msg.getType())){
                return;
            }
            switch (msg.getType()) {
                case "1":
                    if (BaseApplication.mPreferenceProvider.getUserType() == 1){
                        mMsg = msg;
                        requestPermission(msg.getTitle(),msg.getmId(),0);
                    }else {
                        mMsg = msg;
                        requestPermission(msg.getTitle(),msg.getmId(),0);
                    }
                    break;
                case "2":
                case "4":
                    mMsg = msg;
                    requestPermission(msg.getTitle(),msg.getmId(),0);
                    break;
                case "3":
                case "5":
                case "6":
                    mMsg = msg;
                    requestPermission(msg.getTitle(),msg.getmId(),0);
                    break;
                default:
                    mMsg = msg;
                    requestPermission(msg.getTitle(),msg.getmId(),0);
                    break;
            }
        });

        // With no reactions, the bubble background and padding are removed so the card fills the
        // message area; nothing here restores them when reactions exist.
        if(msg.getMessageReactBean() == null || msg.getMessageReactBean().getReactSize() <= 0){
            msgArea.setBackground(null);
            msgArea.setPadding(0, 0, 0, 0);
        }
    }
    /**
     * 判断出权限申请
     */
    private void requestPermission(String title,int id,int model) {
        // If all four permissions are already granted, this goes straight to the system request;
        // otherwise a dialog asks first, and only its OK button continues.
        String[] permissions = new String[]{Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE,
                Permission.RECORD_AUDIO,
                Permission.READ_PHONE_STATE};
        //  判断申请的权限是否全部允许
        boolean allGranted = XXPermissions.isGranted(itemView.getContext(), permissions);
        if (allGranted) {
            //  执行下一步操作
            starRequestPermission(title,id, model);
        } else {
            // The cast assumes the item view's context is an AppCompatActivity. The cancel button
            // has no listener, so cancelling stops the flow.
            MessageDialog.show((AppCompatActivity) itemView.getContext(), "提示", "存储权限、录音权限和手机状态权限，用于视唱详情中音频的录制，文件处理，是否允许？", "允许", "取消")
                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            starRequestPermission(title,id, model);
                            return false;
                        }
                    });
        }
    }

    /**
     * Requests the storage group plus audio and phone-state permissions. Only onGranted is
     * handled: a partial grant shows a toast, and a full grant moves on to the all-files-access
     * check.
     */
    private void starRequestPermission(String title,int id, int model) {
        XXPermissions.with(itemView.getContext())
                .permission(Permission.Group.STORAGE)
                .permission(Permission.RECORD_AUDIO)
                .permission(Permission.READ_PHONE_STATE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted, boolean all) {
                        if (all) {
                            requestManagerPermission1(title,id, model);
                        } else {
                            ToastUtil.toastShortMessage("已禁止该权限，请手动打开后使用该功能");
                        }

                    }
                });
    }
    /**
     * On API 30 (R) or later, without external-storage-manager access, this opens the settings
     * screen and returns without navigating, so the user has to tap the card again. Otherwise it
     * navigates using mMsg.
     */
    private void requestManagerPermission1(String title,int id,int model) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            try {
                //跳转到文件管理授权界面
                Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                intent.addCategory("android.intent.category.DEFAULT");
                // The package: URI opens the settings page for this app specifically.
                intent.setData(Uri.parse(String.format("package:%s", ((Activity) rl_root.getContext()).getPackageName())));
                //带回调的，在有权限的时候回进入onActivityResult
                ((Activity) rl_root.getContext()).startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);

            } catch (Exception e) {
                LogUtils.e("申请文件管理权限崩溃");
                e.printStackTrace();

                // Fallback when the targeted intent throws: a settings intent with no package
                // data.
                Intent intent = new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                ((Activity) rl_root.getContext()).startActivity(intent);
            }
        } else {
            String strTitle ;
            // Keeps the text before the first "-": "Song-Part2" gives "Song". "-Intro" gives an
            // empty first piece, which the next check replaces with the full title.
            if (mMsg.getTitle().contains("-")){
                String[] split = mMsg.getTitle().split("-");
                strTitle = split[0];
            }else {
                strTitle = mMsg.getTitle();
            }
            if (TextUtils.isEmpty(strTitle)) {
                strTitle = mMsg.getTitle();
            }
            // Type is non-empty here because the click listener returns early on an empty type.
            switch (mMsg.getType()) {
                case "1":
                    // User type 1 opens the teacher screen and anything else opens the student
                    // screen; both pass the id, the full title and the group id.
                    if (BaseApplication.mPreferenceProvider.getUserType() == 1){
                        ARouter.getInstance().build("/main/shichang_teacher").withInt("EXTRA_KEY_EID",mMsg.getmId())
                                .withString("strTitle",mMsg.getTitle())
                                .withString("group_id",mMsg.getGroupId())
                                .navigation();
                    }else {
                        ARouter.getInstance().build("/main/shichang_student").withInt("EXTRA_KEY_EID",mMsg.getmId())
                                .withString("strTitle",mMsg.getTitle())
                                .withString("group_id",mMsg.getGroupId())
                                .navigation();
                    }
                    break;
                case "2":
                case "4":
                    // Types "2", "4", "3", "5", "6" and any unlisted type all open the same
                    // other_sing route with title, nickname and id.
                    ARouter.getInstance().build("/main/other_sing").withString("EXTRA_KEY_TITLE",mMsg.getTitle())
                            .withString("EXTRA_KEY_USER_NAME",mMsg.getNickName())
                            .withInt("EXTRA_KEY_ID",mMsg.getmId())
                            .navigation();
                    break;
                case "3":
                case "5":
                case "6":
                    ARouter.getInstance().build("/main/other_sing").withString("EXTRA_KEY_TITLE",mMsg.getTitle())
                            .withString("EXTRA_KEY_USER_NAME",mMsg.getNickName())
                            .withInt("EXTRA_KEY_ID",mMsg.getmId())
                            .navigation();
                    break;
                case "10":
                    // Type "10" passes the shortened strTitle rather than the full title.
                    ARouter.getInstance().build("/main/ShiChangDetailsActivity").withInt("EXTRA_KEY_EID",mMsg.getmId())
                            .withString("EXTRA_KEY_TITLE",strTitle)
                            .withStringArrayList("listContent",null)
                            .navigation();
                    break;
                case "11":
                    // For type "11", mCover is read as a numeric model: "2.0" or "2.9" both become
                    // model 2 through the int cast. A non-numeric or empty value shows a toast and
                    // does not navigate.
                    if (!TextUtils.isEmpty(mMsg.getmCover()) && NumberUtils.isFormatDouble(mMsg.getmCover())) {
                        ARouter.getInstance().build("/main/ShiChangDetailsNewActivity")
                                .withInt("EXTRA_KEY_EID", mMsg.getmId())
                                .withInt("EXTRA_KEY_MODEL", (int) Double.parseDouble(mMsg.getmCover()))
                                .withString("EXTRA_KEY_TITLE", strTitle)
                                .withStringArrayList("listContent", null)
                                .navigation();
                    } else {
                        ToastUtil.toastShortMessage("model为空");
                    }
                    break;
                default:
                    ARouter.getInstance().build("/main/other_sing").withString("EXTRA_KEY_TITLE",mMsg.getTitle())
                            .withString("EXTRA_KEY_USER_NAME",mMsg.getNickName())
                            .withInt("EXTRA_KEY_ID",mMsg.getmId())
                            .navigation();
                    break;
            }
        }

    }
}
