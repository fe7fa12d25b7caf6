/*
 * Shows a menu of scoring-system cards and opens the chosen scoring screen once storage access is
 * in place. A tap on a card stores the system number in flag and an instrument code in
 * musical_instrument_type, then starts a permission chain: an in-app prompt if storage is not yet
 * granted, an XXPermissions request, and on Android 11 and later a check for all-files access.
 * Only requestManagerPermission1 reads those fields, together with id and isClass from the
 * launching Intent, to open either ScoringSystemActivity or ExamScoringActivity. Returning from
 * the all-files settings page only shows a toast, so the user has to tap the card again.
 */
package com.ixvera.musicpalace.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityScoringCenterBinding;
import com.ixvera.musicpalace.second.myclass.activity.ExamScoringActivity;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.List;

//评分中心
public class ScoringCenterActivity extends BaseActivity<ActivityScoringCenterBinding> implements View.OnClickListener{

    /**
     * Intent extra keys shared by start and startType and read back in initData.
     */
    public static String ID = "id";
    public static String ISCLASS = "isClass";//是否是考级那边
    /**
     * Scoring system picked by the last tap, 1 to 7, set in onClick and read by the switch in
     * requestManagerPermission1.
     */
    private int flag;
    private int id;
    private boolean isClass;
    /**
     * Instrument code passed on to the scoring screen: "1", "2" or "30" for the instrument cards,
     * and "" for every other card.
     */
    private String musical_instrument_type = "";
    /**
     * initData always overwrites this field, and when the extra is missing it uses 2 rather than
     * this initial 1.
     */
    private int mExamType = 1;      // 考级类型，为 1 时隐藏第二、三栏

    public static void start(Activity activity, int id, boolean isClass) {
        Intent intent = new Intent(activity, ScoringCenterActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(ISCLASS, isClass);
        activity.startActivity(intent);
    }

    /**
     * Same as start, plus the examType extra; passing 1 hides the second and third tab rows in
     * initData.
     */
    public static void startType(Activity activity, int id, boolean isClass, int type) {
        Intent intent = new Intent(activity, ScoringCenterActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(ISCLASS, isClass);
        intent.putExtra("examType", type);
        activity.startActivity(intent);
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    @Override
    protected void initData() {
        // Launches through start() carry no examType, so the value becomes 2 and all tab rows stay
        // visible.
        mExamType = getIntent().getIntExtra("examType", 2);
        id = getIntent().getIntExtra(ID, 0);
        if(mExamType == 1){
            mBinding.llytTab2.setVisibility(View.GONE);
            mBinding.llytTab3.setVisibility(View.GONE);
        }
        // false opens ScoringSystemActivity and true opens ExamScoringActivity once permission is
        // in place.
        isClass = getIntent().getBooleanExtra(ISCLASS, false);
        mBinding.titleBar.tvTitle.setText("评分中心");
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }


    /**
     * Every card and the back button share this activity as their listener, and onClick tells them
     * apart by view id.
     */
    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.cvScoreSolfeggio.setOnClickListener(this);
        mBinding.cvScoreVocal.setOnClickListener(this);
        mBinding.cvScoreInstruments2.setOnClickListener(this);
        mBinding.cvScoreInstruments1.setOnClickListener(this);
        mBinding.cvScorePiano.setOnClickListener(this);
        mBinding.cvScoreAddInstruments.setOnClickListener(this);
        mBinding.cvScoreAddVocal.setOnClickListener(this);
        mBinding.cvScoreTheory.setOnClickListener(this);
        mBinding.cvScoreEarTraining.setOnClickListener(this);
        mBinding.cvScoringInstructions.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each card sets both flag and musical_instrument_type before the asynchronous permission
        // chain reads them. Cards without an instrument reset the type to "", so a code from an
        // earlier tap does not carry over.
        switch (v.getId()){
            case R.id.rlyt_back:        //  返回
                finish();
                break;
            case R.id.cv_score_solfeggio:       //  视唱评分系统
                flag = 1;
                musical_instrument_type = "";
                requestPermission();
                break;
            case R.id.cv_score_vocal:       //  声乐评分系统
                flag  =2;
                musical_instrument_type = "";
                requestPermission();
                break;
            // The three instrument cards all use flag 3 and differ only by code: western "1", folk
            // "2", piano "30".
            case R.id.cv_score_instruments_1:       //  西洋乐器评分系统
                flag  = 3;
                musical_instrument_type = "1";
                requestPermission();
                break;
            case R.id.cv_score_instruments_2:       //  民族乐器评分系统
                flag  = 3;
                musical_instrument_type = "2";
                requestPermission();
                break;
            case R.id.cv_score_piano:       //  钢琴评分系统
                flag  = 3;
                musical_instrument_type = "30";
                requestPermission();
                break;
            case R.id.cv_score_add_instruments:     //  器乐加试系统
                flag  = 5;
                musical_instrument_type = "";
                requestPermission();
                break;
            case R.id.cv_score_add_vocal:       //  声乐加试系统
                flag = 4;
                musical_instrument_type = "";
                requestPermission();
                break;
            case R.id.cv_score_theory:      //  乐理评分系统
                flag  = 6;
                musical_instrument_type = "";
                requestPermission();
                break;
            case R.id.cv_score_ear_training:    //  练耳评分系统
                flag  = 7;
                musical_instrument_type = "";
                requestPermission();
                break;
            default:
        }
    }

    private void requestPermission() {
        final String[] permission = new String[]{
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        // If storage is already granted, the rationale dialog is skipped and the system request
        // runs at once.
        Boolean isGranted = XXPermissions.isGranted(mActivity, permission);
        if (isGranted) {
            startRequestPermission();
        } else {
            // The cancel button has no listener, so declining here stops the chain and nothing is
            // opened.
            MessageDialog.show(
                    mContext,
                    "提示",
                    "存储权限，用于评分系统的音频文件处理，是否允许？",
                    "允许",
                    "取消"
            ).setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v) {
                    startRequestPermission();
                    return false;
                }
            });
        }
    }

    private void startRequestPermission() {
        XXPermissions.with(mActivity)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> list, boolean all) {
                        // all is false when only part of the storage group was granted; the user
                        // then sees a toast and the flow stops.
                        if (all) {
                            requestManagerPermission1();
                        } else {
                            ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                        }
                    }
                });
    }

    /**
     * Request code that onActivityResult matches to recognise the return from the all-files
     * settings page.
     */
    private final int REQUEST_MANAGER_PERMISSION = 1;

    /**
     * Opens a scoring screen only when the device is below Android 11 or already holds all-files
     * access. Otherwise it sends the user to settings and launches nothing in this pass.
     */
    private void requestManagerPermission1() {
        // 判断 Android 版本是否大于等于 Android 11.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // A package: URI opens the settings page for this app only, not the general list.
                intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
            } catch (Exception e) {
                LogUtils.e("申请文件管理权限崩溃");
                e.printStackTrace();
                // 打不开本应用的设置页时，退回到所有文件访问权限的总列表
                startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
            }
        } else {
            // The system number in flag picks the screen title and the type code passed on. For
            // example, a piano tap gives flag 3 and "30", which opens ScoringSystemActivity with
            // type 3 and the piano title.
            switch (flag){
                case 1:
                    LogUtils.e("2222222222222");
                    if(!isClass){
                        ScoringSystemActivity.start(mContext, id, 1, "视唱评分系统", "");
                    }else{
                        ExamScoringActivity.start(mContext, id, 1, "视唱打分系统", "");
                    }
                    break;
                case 2:
                    if(!isClass){
                        ScoringSystemActivity.start(mContext, id, 2, "声乐评分系统", "");
                    }else{
                        ExamScoringActivity.start(mContext, id, 2, "声乐打分系统", "");
                    }
                    break;
                case 3:
                    if(!isClass){
                        // Only one of these three checks can match, because flag 3 is set only
                        // together with "1", "2" or "30".
                        if(musical_instrument_type.equals("30")){
                            ScoringSystemActivity.start(mContext, id, 3, "钢琴评分系统", musical_instrument_type);
                        }
                        if(musical_instrument_type.equals("1")){
                            ScoringSystemActivity.start(mContext, id, 3, "西洋乐器评分系统", musical_instrument_type);
                        }
                        if(musical_instrument_type.equals("2")){
                            ScoringSystemActivity.start(mContext, id, 3, "民族乐器评分系统", musical_instrument_type);
                        }
                    } else {
                        // The exam side uses a single instrument title and tells the instruments
                        // apart only by the passed code.
                        ExamScoringActivity.start(mContext, id, 3, "器乐打分系统", musical_instrument_type);
                    }
                    break;
                case 4:
                    if(!isClass){
                        ScoringSystemActivity.start(mContext, id, 4, "声乐加试系统", "");
                    } else {
                        ExamScoringActivity.start(mContext, id, 4, "声乐加试系统", "");
                    }
                    break;
                case 5:
                    if(!isClass){
                        ScoringSystemActivity.start(mContext, id, 5, "器乐加试系统", musical_instrument_type);
                    } else {
                        ExamScoringActivity.start(mContext, id, 5, "器乐加试系统", musical_instrument_type);
                    }
                    break;
                case 6:
                    // The theory card passes type 4 to the target screen, the same number the
                    // vocal add-on card passes, and only the title differs.
                    if(!isClass){
                        ScoringSystemActivity.start(mContext, id, 4, "乐理评分系统", "");
                    } else {
                        ExamScoringActivity.start(mContext, id, 4, "乐理评分系统", "");
                    }
                    break;
                case 7:
                    if(!isClass){
                        // The ear-training card passes type 5, like the instrument add-on card,
                        // and the title differs between the two target screens.
                        ScoringSystemActivity.start(mContext, id, 5, "听写评分系统", "");
                    } else {
                        ExamScoringActivity.start(mContext, id, 5, "练耳评分系统", "");
                    }
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This only re-checks the grant and warns if it is still missing; it does not resume the
        // launch from requestManagerPermission1.
        if (requestCode == REQUEST_MANAGER_PERMISSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                toast("请在应用管理中打开“文件访问”权限！");
            }
        }
    }
    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_scoring_center;
    }

}
