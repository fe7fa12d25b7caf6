/*
 * An Android screen for setting up a practice session. The user toggles entries from a fixed note
 * list shown in two grids and sets length, note type, duration, lowest and highest note on five
 * wheel pickers. Selections live in fields that the click and picker listeners update. The start
 * button only asks UserInfoPresenter for the user's status. The reply, getUserInfoBeanSuccess,
 * then builds a ZnLxSHXBean from those fields and opens ZnlxShxStartPrepareActivity, or shows
 * FreeTipPopup, whose callbacks can request free use and lead to getFreeBeanSuccess.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafe.adriel.androidaudioconverter.AudioContants;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.rxbus2.Subscribe;
import com.ixvera.commoncore.rxbus2.ThreadMode;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.ui.bean.FreeStatusBean;
import com.ixvera.commoncore.ui.bean.GetFreeBean;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.PickerAdapter;
import com.ixvera.musicpalace.adapter.ShxExerciseKeyAdapter;
import com.ixvera.musicpalace.bean.EventEntity;
import com.ixvera.musicpalace.bean.ExerciseKeyBean;
import com.ixvera.musicpalace.bean.ZnLxSHXBean;
import com.ixvera.musicpalace.databinding.ActivityShxExerciseBinding;
import com.ixvera.musicpalace.pop.FreeTipPopup;
import com.ixvera.musicpalace.presenter.UserInfoPresenter;
import com.ixvera.musicpalace.utils.ZnlxUtils;
import com.ixvera.musicpalace.widget.PickerLayoutManager;
import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class ZnlxShxExerciseActivity extends BaseActivity<ActivityShxExerciseBinding> implements UserInfoPresenter.IView {

    private static final String TAG = "ZnlxShxExerciseActivity";
    private Vibrator vibrator;
    /**
     * Backs the rvTime picker; timePickerSelect holds the chosen string itself, not its index.
     */
    private List<String> strTime = ZnlxUtils.getTimeArr();

    /**
     * Rebuilt by reladDataRrfresh whenever the selection or the note type changes; the rvTime1
     * listener reads from whichever list is current.
     */
    private List<String> hights = new ArrayList<>();
    private List<String> hightTypes = ZnlxUtils.getThirdTypeArr();

    private List<String> downPitch = new ArrayList<>();
    private List<String> upPitch = new ArrayList<>();

    /**
     * Entries 0 to 6 fill the first grid and the rest fill the second, so grid-two positions are
     * offset by 7 to index this list.
     */
    private List<String> strKey = ZnlxUtils.getThirdNoteList();

    private PickerAdapter time1PickerAdapter, time2PickerAdapter, timePickerAdapter, downPickerAdapter, upPickerAdapter;
    private PickerLayoutManager time1Manager, time2Manager, timeManager, downManager, upManager;

    private ShxExerciseKeyAdapter keyAdapter1, keyAdapter2;

    /**
     * Selected entries in tap order; toggling in the click handlers keeps them free of duplicates,
     * and an empty list blocks the start button.
     */
    private List<String> selectArray = new ArrayList<>();
    private String hightPickerSelect;//乐句音程长度
    /**
     * Holds a position in hightTypes, not its text, and is passed as the type argument to
     * getThirdHightPickerArr.
     */
    private int hightTypePickerSelect;//乐句音程长度音符类型
    private String timePickerSelect;//练习时长
    /**
     * This value and the one below stay as set here until the matching picker listener fires.
     */
    private String minPickerSelect = "f";//最低音
    private String maxPickerSelect = "a²";//最高音
    private UserInfoPresenter userInfoPresenter;
    /**
     * Latest status reply, stored in getUserInfoBeanSuccess and read by the popup callbacks and
     * getFreeBeanSuccess.
     */
    private FreeStatusBean infoBean;
    private FreeTipPopup freeTipPopup;

    public static void start(Context context) {
        Intent intent = new Intent(context, ZnlxShxExerciseActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }



    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shx_exercise;
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> {
            onBackPressed();
        });

    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initData() {
        // The activity passes itself as the view, so the presenter's replies arrive in the IView
        // methods below.
        userInfoPresenter = new UserInfoPresenter(this, this);
        // Must be set before the pickers exist, because their scroll listeners and the key taps
        // call hasVibrator on it.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        mBinding.titleBar.tvTitle.setText("三和弦识别-智能练习");
        initKey();
        // Runs after initKey, while selectArray is still empty, so the first length list is built
        // from no selection.
        initWheelView();
        initOnClick();
        freeTipPopup = new FreeTipPopup(mActivity);
        freeTipPopup.setmOnTipsCallback(new FreeTipPopup.OnMenuCallback() {
            @Override
            public void onFree() {
                // isExpired compares a cached end time in seconds with now in milliseconds divided
                // by 1000; e.g. stored 1000 against now 999500 ms, which is 999 s, gives true.
                boolean isFree = infoBean.getIs_exp() == 0;
                boolean isExpired = BaseApplication.mPreferenceProvider.getExpEndTime() >= TimeUtils.getNowMills() / 1000;
                // userFree's reply is handled in getFreeBeanSuccess.
                if (isFree || isExpired)
                    userInfoPresenter.userFree();
            }

            @Override
            public void onOpen() {
                // Opens the VIP screen only if a status reply has been stored.
                if (infoBean != null)
                    OpenVipActivity.startWithType(mContext,1, 5, infoBean.getVipover_time(), 0);
            }
        });
    }

    private void initOnClick() {
        mBinding.stvStart.setOnClickListener(v -> {
            if(selectArray.size()==0){
                toast("请选择要练习的三和弦");
                return;
            }
            // Nothing starts here; the launch decision waits for the presenter's reply in
            // getUserInfoBeanSuccess.
            userInfoPresenter.getFreeStatus();
        });
    }

    private void initKey() {
        List<ExerciseKeyBean> list = new ArrayList<>();
        // Expects strKey to hold at least seven entries; fewer would make get throw.
        for (int i = 0; i < 7; i++) {
            list.add(new ExerciseKeyBean(strKey.get(i)));
        }
        keyAdapter1 = new ShxExerciseKeyAdapter();
        keyAdapter1.setNewInstance(list);
        // Four columns lay the seven items out as rows of 4 and 3.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4);
        mBinding.rlvContent1.setLayoutManager(gridLayoutManager);
        mBinding.rlvContent1.setAdapter(keyAdapter1);
        keyAdapter1.setOnItemClickListener((adapter, view, position) -> {
            // The bean's flag and selectArray are flipped separately, and each tap flips both, so
            // they stay in step.
            keyAdapter1.getItem(position).setSelect(!keyAdapter1.getItem(position).isSelect());
            keyAdapter1.notifyItemChanged(position);
            if (selectArray.contains(strKey.get(position))) {
                selectArray.remove(strKey.get(position));
            } else {
                selectArray.add(strKey.get(position));
            }
            // The length options depend on the selection, so the rvTime1 picker is rebuilt after
            // every toggle.
            reladDataRrfresh();
            startVibrator();
        });

        List<ExerciseKeyBean> list1 = new ArrayList<>();
        for (int i = 7; i < strKey.size(); i++) {
            list1.add(new ExerciseKeyBean(strKey.get(i)));
        }
        keyAdapter2 = new ShxExerciseKeyAdapter();
        keyAdapter2.setNewInstance(list1);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(mActivity, 4);
        mBinding.rlvContent2.setLayoutManager(gridLayoutManager1);
        mBinding.rlvContent2.setAdapter(keyAdapter2);
        keyAdapter2.setOnItemClickListener((adapter, view, position) -> {
            keyAdapter2.getItem(position).setSelect(!keyAdapter2.getItem(position).isSelect());
            keyAdapter2.notifyItemChanged(position);
            // Maps back to the full list; e.g. position 2 in this grid is strKey index 9.
            if (selectArray.contains(strKey.get(position + 7))) {
                selectArray.remove(strKey.get(position + 7));
            } else {
                selectArray.add(strKey.get(position + 7));
            }
            reladDataRrfresh();
            startVibrator();
        });

    }

    private void initWheelView() {
        // Defaults used if the matching pickers never report a choice.
        hightPickerSelect = "随机";
        hightTypePickerSelect = 4;
        timePickerSelect = "15";
        // Type 4 here matches the default hightTypePickerSelect set just above.
        hights = ZnlxUtils.getThirdHightPickerArr(selectArray, 4);
        time1PickerAdapter = new PickerAdapter();
        time1PickerAdapter.setNewInstance(hights);
        time1Manager = new PickerLayoutManager.Builder(mActivity).build();
        mBinding.rvTime1.setLayoutManager(time1Manager);
        mBinding.rvTime1.setAdapter(time1PickerAdapter);
        time1Manager.setOnPickerListener((view, position) -> {
            hightPickerSelect = hights.get(position);
        });
        // Starts the picker on its last option; with n options that is position n - 1.
        mBinding.rvTime1.scrollToPosition(hights.size() - 1);
        // Vibrates once each time the first visible row changes; firstPosition starts at -1, so
        // the first report with any visible row counts as a change.
        mBinding.rvTime1.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            RecyclerView.LayoutManager layoutManager = mBinding.rvTime1.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                if (firstVisibleItemPosition != firstPosition) {
                    firstPosition = firstVisibleItemPosition;
                    Log.e("111", "firstPosition = " + firstPosition);
                    if (vibrator.hasVibrator())
                        vibrator.vibrate(AudioContants.patterOne, -1);
                }
            }
        });

        time2PickerAdapter = new PickerAdapter();
        time2PickerAdapter.setNewInstance(hightTypes);
        time2Manager = new PickerLayoutManager.Builder(mActivity).build();
        mBinding.rvTime2.setLayoutManager(time2Manager);
        mBinding.rvTime2.setAdapter(time2PickerAdapter);
        // Keeps the index and rebuilds the length picker, since its options depend on the note
        // type.
        time2Manager.setOnPickerListener((view, position) -> {
            hightTypePickerSelect = position;
            reladDataRrfresh();
        });
        mBinding.rvTime2.scrollToPosition(hightTypes.size() - 1);
        mBinding.rvTime2.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            RecyclerView.LayoutManager layoutManager = mBinding.rvTime2.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                // Each picker has its own firstPosition field so that scrolling one cannot reset
                // another's change check.
                if (firstVisibleItemPosition != firstPosition1) {
                    firstPosition1 = firstVisibleItemPosition;
                    Log.e("111", "firstPosition = " + firstPosition1);
                    if (vibrator.hasVibrator())
                        vibrator.vibrate(AudioContants.patterOne, -1);
                }
            }
        });

        timePickerAdapter = new PickerAdapter();
        timePickerAdapter.setNewInstance(strTime);
        timeManager = new PickerLayoutManager.Builder(mActivity).build();
        mBinding.rvTime.setLayoutManager(timeManager);
        mBinding.rvTime.setAdapter(timePickerAdapter);
        timeManager.setOnPickerListener((view, position) -> {
            timePickerSelect = strTime.get(position);
        });
        // Unlike the other pickers, this one starts on position 1 rather than the last entry.
        mBinding.rvTime.scrollToPosition(1);
        mBinding.rvTime.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            RecyclerView.LayoutManager layoutManager = mBinding.rvTime.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                if (firstVisibleItemPosition != firstPosition2) {
                    firstPosition2 = firstVisibleItemPosition;
                    Log.e("111", "firstPosition = " + firstPosition2);
                    if (vibrator.hasVibrator())
                        vibrator.vibrate(AudioContants.patterOne, -1);
                }
            }
        });

        downPitch = ZnlxUtils.getMinData();
        downPickerAdapter = new PickerAdapter();
        downPickerAdapter.setNewInstance(downPitch);
        downManager = new PickerLayoutManager.Builder(mActivity).build();
        mBinding.rvDown.setLayoutManager(downManager);
        mBinding.rvDown.setAdapter(downPickerAdapter);
        downManager.setOnPickerListener((view, position) -> {
            minPickerSelect = downPitch.get(position);

        });

        // No scrollToPosition precedes this picker, so it starts at the head of its list.
        mBinding.rvDown.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            RecyclerView.LayoutManager layoutManager = mBinding.rvDown.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                if (firstVisibleItemPosition != firstPosition3) {
                    firstPosition3 = firstVisibleItemPosition;
                    Log.e("111", "firstPosition = " + firstPosition3);
                    if (vibrator.hasVibrator())
                        vibrator.vibrate(AudioContants.patterOne, -1);
                }
            }
        });

        upPitch = ZnlxUtils.getMaxData();
        upPickerAdapter = new PickerAdapter();
        upPickerAdapter.setNewInstance(upPitch);
        upManager = new PickerLayoutManager.Builder(mActivity).build();
        mBinding.rvUp.setLayoutManager(upManager);
        mBinding.rvUp.setAdapter(upPickerAdapter);
        upManager.setOnPickerListener((view, position) -> {
            maxPickerSelect = upPitch.get(position);
        });
        // Starts on the last entry of the highest-note list.
        mBinding.rvUp.scrollToPosition(upPitch.size() - 1);
        mBinding.rvUp.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            RecyclerView.LayoutManager layoutManager = mBinding.rvUp.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                if (firstVisibleItemPosition != firstPosition4) {
                    firstPosition4 = firstVisibleItemPosition;
                    Log.e("111", "firstPosition = " + firstPosition4);
                    if (vibrator.hasVibrator())
                        vibrator.vibrate(AudioContants.patterOne, -1);
                }
            }
        });
    }

    /**
     * Rebuilds the options from the current selection and note-type index, swaps them into the
     * adapter and jumps to the last one; hightPickerSelect is not reset here and changes only
     * through the picker listener.
     */
    private void reladDataRrfresh() {
        hights = ZnlxUtils.getThirdHightPickerArr(selectArray, hightTypePickerSelect);
        time1PickerAdapter.setNewInstance(hights);
        mBinding.rvTime1.scrollToPosition(hights.size() - 1);
    }

    /**
     * 调用手机振动
     */
    private void startVibrator() {
        // A repeat index of -1 plays the pattern once.
        if (vibrator.hasVibrator())
            vibrator.vibrate(AudioContants.patterThree, -1);
    }

    /**
     * Last first-visible row for each of the five pickers, in the order rvTime1, rvTime2, rvTime,
     * rvDown, rvUp; -1 means none seen yet.
     */
    int firstPosition = -1;
    int firstPosition1 = -1;
    int firstPosition2 = -1;
    int firstPosition3 = -1;
    int firstPosition4 = -1;


    /**
     * A failed status request leaves the screen unchanged, with no launch and no popup.
     */
    @Override
    public void getUserInfoBeanError() {

    }

    @Override
    public void getUserInfoBeanSuccess(FreeStatusBean infoBean) {
        // Kept so that the popup callbacks, and getFreeBeanSuccess, which sets is_exp on it, can
        // use this reply.
        this.infoBean = infoBean;
        // A user level above zero launches at once and skips the checks on is_exp and the end
        // time.
        if (infoBean.getUser_level() > 0) {
            // Built from the fields as they are now; the fifth argument is passed as null.
            ZnLxSHXBean selectPickerBean = new ZnLxSHXBean(selectArray, hightPickerSelect,hightTypePickerSelect
                    , timePickerSelect, null, minPickerSelect, maxPickerSelect);
            selectPickerBean.setTitle("三和弦识别-智能练习");
            ZnlxShxStartPrepareActivity.startWithData(mActivity, selectPickerBean);
        } else {
            // Cached so that onFree can make its time check later without a new request.
            BaseApplication.mPreferenceProvider.setExpEndTime(infoBean.getExp_end_time());
            boolean isFree = infoBean.getIs_exp() == 0;
            boolean isExpired = infoBean.getExp_end_time() >= TimeUtils.getNowMills() / 1000;
            // Launches only when is_exp is non-zero and the end time is not yet past; e.g. is_exp
            // 1 with a future end time launches, while is_exp 0 goes to the popup.
            if (!isFree && isExpired) {
                ZnLxSHXBean selectPickerBean = new ZnLxSHXBean(selectArray, hightPickerSelect,hightTypePickerSelect
                        , timePickerSelect, null, minPickerSelect, maxPickerSelect);
                selectPickerBean.setTitle("三和弦识别-智能练习");
                ZnlxShxStartPrepareActivity.startWithData(mActivity, selectPickerBean);
            } else {
                // The popup receives true when is_exp is 0 or the end time has not passed; is_exp
                // 1 with a past end time gives false.
                freeTipPopup.setData(isFree || isExpired);
                freeTipPopup.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        }
    }

    @Override
    public void getFreeBeanSuccess(GetFreeBean baseBean) {
        // Marks the stored reply so that onFree sees is_exp as non-zero, then launches with the
        // current selections.
        infoBean.setIs_exp(1);
        ZnLxSHXBean selectPickerBean = new ZnLxSHXBean(selectArray, hightPickerSelect,hightTypePickerSelect
                , timePickerSelect, null, minPickerSelect, maxPickerSelect);
        selectPickerBean.setTitle("三和弦识别-智能练习");
        ZnlxShxStartPrepareActivity.startWithData(mActivity, selectPickerBean);
    }

    /**
     * Delivered on the main thread; only what == 3001 is handled, and it shows the popup with its
     * flag set to false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventEntity eventEntity) {
        if(eventEntity.what == 3001){
            freeTipPopup.setData(false);
            freeTipPopup.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }
}
