/*
 * Lets the user set up an exercise by toggling notes in a four-column grid and picking a time and
 * a pitch on two wheels, then checks membership or trial state before launching the preparation
 * screen with those choices. The start button asks the presenter for the free status;
 * getUserInfoBeanSuccess either launches at once or shows FreeTipPopup. From the popup, taking the
 * trial goes through userFree to getFreeBeanSuccess, which launches too. An event with what 3001
 * also shows the popup.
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
import com.ixvera.musicpalace.adapter.JdygExerciseKeyAdapter;
import com.ixvera.musicpalace.adapter.PickerAdapter;
import com.ixvera.musicpalace.bean.EventEntity;
import com.ixvera.musicpalace.bean.ExerciseKeyBean;
import com.ixvera.musicpalace.databinding.ActivityJdygExerciseBinding;
import com.ixvera.musicpalace.pop.FreeTipPopup;
import com.ixvera.musicpalace.presenter.UserInfoPresenter;
import com.ixvera.musicpalace.utils.ZnlxUtils;
import com.ixvera.musicpalace.widget.PickerLayoutManager;
import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：绝对音感智能听写训练
 */
public class ZnlxJdygExerciseActivity extends BaseActivity<ActivityJdygExerciseBinding> implements UserInfoPresenter.IView {

    private static final String TAG = "ZnlxJdygExerciseActivity";
    private JdygExerciseKeyAdapter keyAdapter;
    private PickerAdapter timePickerAdapter;
    private PickerAdapter pitchPickerAdapter;
    private List<String> strTime = ZnlxUtils.getTimeArr();
    private List<String> strKey = ZnlxUtils.getNoteList();
    private List<String> strPitch = ZnlxUtils.getNoteList1();
    private List<String> selectKey = new ArrayList<>();
    private String selectTime;
    private PickerLayoutManager timeManager;
    private PickerLayoutManager pitchManager;
    private String selectPitch;
    private int pos;
    private UserInfoPresenter userInfoPresenter;//支付相关

    private int playTime = 0;

    private FreeTipPopup freeTipPopup;
    private FreeStatusBean infoBean;

    public static void start(Context context) {
        Intent intent = new Intent(context, ZnlxJdygExerciseActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_jdyg_exercise;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initData() {
        userInfoPresenter = new UserInfoPresenter(this, this);
        // Fetched before initKey and initWheelView because their listeners call it.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        mBinding.titleBar.tvTitle.setText("绝对音感-智能练习");
        // Index 1 matches the scrollToPosition(1) below, so the value used agrees with what the
        // wheel shows before any scroll; strTime needs at least two entries.
        selectTime = strTime.get(1);
        initKey();
        initWheelView();
        initOnClick();
        freeTipPopup = new FreeTipPopup(mActivity);
        freeTipPopup.setmOnTipsCallback(new FreeTipPopup.OnMenuCallback() {
            @Override
            public void onFree() {
                // Offers the trial when it was never used or the stored end time, in seconds, has
                // not yet passed; otherwise tapping does nothing.
                boolean a = infoBean.getIs_exp() == 0;
                boolean b = BaseApplication.mPreferenceProvider.getExpEndTime() >= TimeUtils.getNowMills() / 1000;
                boolean c = a || b;
                if (c) {
                    userInfoPresenter.userFree();
                }
            }

            @Override
            public void onOpen() {
                // Opens the membership purchase screen only once a status has been loaded, passing
                // its expiry time.
                if (infoBean != null) {
                    OpenVipActivity.startWithType(mContext, 1, 5, infoBean.getVipover_time(), 0);
                }

            }
        });
    }

    /**
     * 初始化音感按钮
     */
    private void initKey() {
        // One bean per entry of strKey, so adapter positions equal strKey indexes, which the click
        // handler relies on to look up the note by position.
        List<ExerciseKeyBean> list = new ArrayList<>();
        for (String s : strKey) {
            list.add(new ExerciseKeyBean(s));
        }
        keyAdapter = new JdygExerciseKeyAdapter();
        keyAdapter.setNewInstance(list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4);
        mBinding.rlvContent.setLayoutManager(gridLayoutManager);
        mBinding.rlvContent.setAdapter(keyAdapter);
        keyAdapter.setOnItemClickListener((adapter, view, position) -> {
            ExerciseKeyBean item = keyAdapter.getItem(position);
            // Toggling the bean and the string together keeps highlighted keys and selectKey in
            // step; tapping keys 3, 0, then 3 again leaves only the note at 0 selected.
            item.setSelect(!item.isSelect());
            keyAdapter.notifyItemChanged(position);

            String s = strKey.get(position);
            if (selectKey.contains(s)) {
                selectKey.remove(s);
            } else {
                selectKey.add(s);
            }
            startVibrator();
        });
    }

    private Vibrator vibrator;
    /**
     * Last first-visible index seen by each wheel; starting at -1 makes the first scroll event
     * count as a change and vibrate.
     */
    int firstPosition = -1;
    int firstPosition1 = -1;

    /**
     * 初始化时间和升降的滑轮选择器
     */
    private void initWheelView() {
        //时间
        timePickerAdapter = new PickerAdapter();
        timePickerAdapter.setNewInstance(strTime);
        timeManager = new PickerLayoutManager.Builder(mActivity).build();
        mBinding.rvTime.setLayoutManager(timeManager);
        mBinding.rvTime.setAdapter(timePickerAdapter);
        mBinding.rvTime.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                RecyclerView.LayoutManager layoutManager = mBinding.rvTime.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager1 = (LinearLayoutManager) layoutManager;
                    int firstItemPosition = layoutManager1.findFirstVisibleItemPosition();
                    // Vibrates once per change of the first visible row, so a fling gives one tick
                    // per row passed rather than one per scroll callback.
                    if (firstItemPosition != firstPosition) {
                        firstPosition = firstItemPosition;
                        Log.e("111", "firstPosition = " + firstPosition);
                        if (vibrator.hasVibrator()) {
                            vibrator.vibrate(AudioContants.patterOne, -1);
                        }
                    }
                }
            }
        });
        // selectTime changes only when the picker reports a settled position, not on each scroll
        // tick.
        timeManager.setOnPickerListener((recyclerView, position) -> selectTime = strTime.get(position));
        mBinding.rvTime.scrollToPosition(1);
        //升降
        pitchPickerAdapter = new PickerAdapter();
        pitchPickerAdapter.setNewInstance(strPitch);
        pitchManager = new PickerLayoutManager.Builder(mActivity).build();
        mBinding.rvPitch.setLayoutManager(pitchManager);
        mBinding.rvPitch.setAdapter(pitchPickerAdapter);
        mBinding.rvPitch.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                RecyclerView.LayoutManager layoutManager = mBinding.rvPitch.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager1 = (LinearLayoutManager) layoutManager;
                    int firstItemPosition = layoutManager1.findFirstVisibleItemPosition();
                    if (firstItemPosition != firstPosition1) {
                        firstPosition1 = firstItemPosition;
                        Log.e("111", "firstPosition = " + firstPosition1);
                        if (vibrator.hasVibrator()) {
                            vibrator.vibrate(AudioContants.patterOne, -1);
                        }
                    }
                }
            }
        });
        // Index 16 is shown by scrolling the wheel there. pos is kept because the launch passes
        // pos + 1, so the default sends 17, and getNoteList1 must return at least 17 entries.
        pos = 16;
        selectPitch = strPitch.get(pos);
        pitchManager.setOnPickerListener((recyclerView, position) -> {
            pos = position;
            selectPitch = strPitch.get(pos);
        });
        mBinding.rvPitch.scrollToPosition(pos);
    }

    private void initOnClick() {
        mBinding.stvStart.setOnClickListener(v -> {
            // The server is not asked until at least one note is selected.
            if (selectKey.size() == 0) {
                toast("请选择要练习的音感");
                return;
            }
            userInfoPresenter.getFreeStatus();
        });
        mBinding.stvExerciseZd.setOnClickListener(v -> toast("自订"));
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());
    }

    private void startVibrator() {
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(AudioContants.patterThree, -1);
        }

    }

    @Override
    public void getFreeBeanSuccess(GetFreeBean freeBean) {
        // Marks the cached status as trial used, so the popup's next check sees it, then launches
        // with the same arguments as the other paths.
        infoBean.setIs_exp(1);//试用经为1
        ZnlxJdygStartPrepareActivity.startWithData(mActivity, selectKey, selectTime, selectPitch, "", selectPitch, pos + 1, "");
    }

    @Override
    public void getUserInfoBeanError() {

    }

    @Override
    public void getUserInfoBeanSuccess(FreeStatusBean freeStatusBean) {
        infoBean = freeStatusBean;
        // Any positive level launches without looking at the trial fields.
        if (freeStatusBean.getUser_level() > 0) {
            ZnlxJdygStartPrepareActivity.startWithData(mActivity, selectKey, selectTime, selectPitch, "", selectPitch, pos + 1, "");
        } else {
            // a means the trial was never used; b means its end time has not passed, comparing
            // seconds, since milliseconds are divided by 1000, e.g. 5,000 ms gives 5. The end time
            // is saved for the popup's later check.
            boolean a = freeStatusBean.getIs_exp() == 0;
            boolean b = freeStatusBean.getExp_end_time() >= TimeUtils.getNowMills() / 1000;
            boolean c = a || b;
            BaseApplication.mPreferenceProvider.setExpEndTime(freeStatusBean.getExp_end_time());
            // 已试用且试用期未过期时直接开始
            if (!a && b) {
                ZnlxJdygStartPrepareActivity.startWithData(mActivity, selectKey, selectTime, selectPitch, "", selectPitch, pos + 1, "");
            } else {
                // Reached when the trial is unused, so c is true and the popup offers it, or used
                // and expired, so c is false.
                freeTipPopup.setData(c);
                freeTipPopup.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventEntity event) {
        // Event 3001 shows the popup with no trial offered; other codes are ignored.
        switch (event.what) {
            case 3001:
                freeTipPopup.setData(false);
                freeTipPopup.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
        }
    }

}
