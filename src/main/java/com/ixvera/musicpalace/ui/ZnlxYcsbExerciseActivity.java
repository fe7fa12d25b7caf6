/*
 * Builds the setup screen for a practice exercise and hands the chosen settings to
 * ZnlxYcsbStartPrepareActivity. Interval keys are toggled in three groups: two grids and three
 * standalone buttons, all writing into one shared selectArray. Five scrolling pickers set the
 * time, the pitch1 value, the pitch2 type index and the lower and upper bounds. Any change to the
 * key selection or to the pitch2 picker rebuilds the pitch1 list through reladDataRrfresh.
 * Pressing start with at least one key selected asks UserInfoPresenter for free status;
 * getUserInfoBeanSuccess then either launches the next screen with a ZnLxYCBean snapshot or shows
 * FreeTipPopup, whose onFree path can lead to getFreeBeanSuccess and the same launch.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.PickerAdapter;
import com.ixvera.musicpalace.adapter.YcsbExerciseKeyAdapter;
import com.ixvera.musicpalace.bean.EventEntity;
import com.ixvera.musicpalace.bean.ExerciseKeyBean;
import com.ixvera.musicpalace.bean.ZnLxYCBean;
import com.ixvera.musicpalace.databinding.ActivityYcsbExerciseBinding;
import com.ixvera.musicpalace.pop.FreeTipPopup;
import com.ixvera.musicpalace.presenter.UserInfoPresenter;
import com.ixvera.musicpalace.utils.ZnlxUtils;
import com.ixvera.musicpalace.widget.PickerLayoutManager;
import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 音程识别 - 智能练习
 */
public class ZnlxYcsbExerciseActivity extends BaseActivity<ActivityYcsbExerciseBinding> implements UserInfoPresenter.IView {
    private static final String TAG = "ZnlxYcsbExerciseActivity";

    /**
     * Starts the screen with no extras, so every setting begins at the field defaults declared
     * below.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ZnlxYcsbExerciseActivity.class);
        context.startActivity(intent);
    }

    /**
     * Options for the time picker; the picker listener copies the entry at the picked position
     * into timePickerSelect.
     */
    private List<String> strTime = ZnlxUtils.getTimeArr();
    /**
     * Rebuilt from selectArray and hightTypePickerSelect whenever either changes; the pitch1
     * listener reads this field at pick time, so it always indexes the current list rather than an
     * older one.
     */
    private List<String> strPitch1 = new ArrayList<>();
    /**
     * The pitch2 picker stores the picked position, not this text, in hightTypePickerSelect.
     */
    private List<String> strPitch2 = ZnlxUtils.getHightTypeList();
    private List<String> downPitch = new ArrayList<>();
    private List<String> upPitch = new ArrayList<>();
    /**
     * Index layout the code relies on: entries 0 to 7 fill the first grid, 8 to 10 label the three
     * standalone buttons, and 11 onward fill the third grid, so the list needs at least 11
     * entries; empty-string entries are not clickable.
     */
    private List<String> strKey = ZnlxUtils.getDoubleNoteList();
    /**
     * Keys the user has switched on, in click order, shared by all three key groups and passed to
     * ZnLxYCBean; the contains checks before each add keep every key in it at most once.
     */
    private List<String> selectArray = new ArrayList<>();

    /**
     * Default pitch1 choice; reladDataRrfresh resets to this value each time the pitch1 list is
     * rebuilt.
     */
    private String hightPickerSelect = "随机";
    /**
     * Position in strPitch2, passed to ZnlxUtils.getDoubleHightPickerArr; changed only by the
     * pitch2 picker listener.
     */
    private int hightTypePickerSelect = 2;
    private String timePickerSelect = "15";
    private String minPickerSelect = "f";
    private String maxPickerSelect = "a²";
    /**
     * Holds either "xlyc" or "hsyc", switched by the two mode buttons and passed along when the
     * exercise starts.
     */
    private String ycsbType = "xlyc";

    private PickerLayoutManager timeManager, pitchManager1, pitchManager2, downManager, upManager;
    private PickerAdapter timePickerAdapter, pitchPickerAdapter1, pitchPickerAdapter2, downPickerAdapter, upPickerAdapter;


    /**
     * Selected-state fill; gradentColor1 has zero alpha in both stops, so unselected buttons show
     * no background.
     */
    private int[] gradentColor = {Color.parseColor("#7AECCA"), Color.parseColor("#6DAFE7")};
    private int[] gradentColor1 = {Color.parseColor("#00000000"), Color.parseColor("#00000000")};

    private UserInfoPresenter userInfoPresenter;
    /**
     * Null until the first getUserInfoBeanSuccess; onOpen checks for that before reading it.
     */
    private FreeStatusBean infoBean;
    private FreeTipPopup freeTipPopup;

    private Vibrator vibrator;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ycsb_exercise;
    }

    @Override
    protected void initData() {
        // Results of the presenter's requests arrive through the IView callbacks implemented at
        // the bottom of this class.
        userInfoPresenter = new UserInfoPresenter(this, this);

        // Shared by startVibrator and every picker scroll listener.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        mBinding.titleBar.tvTitle.setText("音程识别-智能练习");
        initKey();
        // initWheelView creates pitchPickerAdapter1, which reladDataRrfresh needs; key clicks can
        // only arrive after initData returns, so the order of these calls is safe as written.
        initWheelView();
        initOnClick();

        freeTipPopup = new FreeTipPopup(mActivity);
        freeTipPopup.setmOnTipsCallback(new FreeTipPopup.OnMenuCallback() {
            @Override
            public void onFree() {
                // Asks for the free trial if it was never used (is_exp 0) or the stored end time,
                // in seconds, is still ahead; dividing the millisecond clock by 1000 matches those
                // units, so now 999500 ms becomes 999 and an end time of 1000 counts as still
                // valid.
                boolean no_free = infoBean.getIs_exp() == 0;
                boolean have_free = BaseApplication.mPreferenceProvider.getExpEndTime() >= TimeUtils.getNowMills() / 1000;
                if (no_free || have_free) {
                    userInfoPresenter.userFree();
                }
            }

            @Override
            public void onOpen() {
                if (infoBean != null) {
                    //开通会员
                    OpenVipActivity.startWithType(mContext, 1, 5, infoBean.getVipover_time(), 0);
                }
            }
        });
    }

    /**
     * On/off state of stvExercise1 to 3 (0 off, 1 on), kept apart from selectArray and flipped by
     * each click.
     */
    private int flag1 = 0;
    private int flag2 = 0;
    private int flag3 = 0;
    private YcsbExerciseKeyAdapter keyAdapter;
    private YcsbExerciseKeyAdapter keyAdapter2;
    private YcsbExerciseKeyAdapter keyAdapter3;

    /**
     * Wires up all three key groups and the two mode buttons; every toggle updates both the visual
     * state and selectArray, then rebuilds the pitch1 picker.
     */
    private void initKey() {
        List<ExerciseKeyBean> datas = new ArrayList<>();
        // The first grid takes strKey entries 0 to 7, so a grid position here equals the strKey
        // index.
        for (int i = 0; i < 8; i++) {
            datas.add(new ExerciseKeyBean(strKey.get(i)));
        }
        keyAdapter = new YcsbExerciseKeyAdapter();
        keyAdapter.setNewInstance(datas);
        GridLayoutManager manager = new GridLayoutManager(mActivity, 4);
        mBinding.rlvContent.setLayoutManager(manager);
        mBinding.rlvContent.setAdapter(keyAdapter);
        keyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Because positions match strKey here, strKey.get(position) names the clicked key;
            // empty keys are ignored entirely.
            if (!strKey.get(position).equals("")) {
                keyAdapter.getItem(position).setSelect(!keyAdapter.getItem(position).isSelect());
                keyAdapter.notifyItemChanged(position);

                // Membership is toggled to mirror the item's isSelect flag flipped just above.
                if (selectArray.contains(strKey.get(position))) {
                    selectArray.remove(strKey.get(position));
                } else {
                    selectArray.add(strKey.get(position));
                }
                // The pitch1 options depend on the selection, so they are regenerated after every
                // change.
                reladDataRrfresh();
                startVibrator();
            }
        });


        // The three standalone buttons take strKey entries 8, 9 and 10.
        mBinding.stvExercise1.setText(strKey.get(8));
        mBinding.stvExercise2.setText(strKey.get(9));
        mBinding.stvExercise3.setText(strKey.get(10));

        // Each standalone button starts off: transparent fill and white text.
        mBinding.stvExercise1.getShapeDrawableBuilder().setGradientColor(gradentColor1).setAngle(270).intoBackground();
        mBinding.stvExercise1.setTextColor(Color.parseColor("#FFFFFF"));
        mBinding.stvExercise1.setOnClickListener(view -> {
            // Toggle trace: first click moves flag1 from 0 to 1, applies the gradient and adds
            // strKey 8; the next click moves it back to 0, clears the fill and removes the key.
            if (flag1 == 0) {
                flag1 = 1;
                mBinding.stvExercise1.getShapeDrawableBuilder().setGradientColor(gradentColor).setAngle(270).intoBackground();
                mBinding.stvExercise1.setTextColor(Color.parseColor("#364A1A"));
                if (!selectArray.contains(strKey.get(8))) {
                    selectArray.add(strKey.get(8));
                }
                reladDataRrfresh();
                startVibrator();
            } else {
                flag1 = 0;
                mBinding.stvExercise1.getShapeDrawableBuilder().setGradientColor(gradentColor1).setAngle(270).intoBackground();
                mBinding.stvExercise1.setTextColor(Color.parseColor("#FFFFFF"));
                if (selectArray.contains(strKey.get(8))) {
                    selectArray.remove(strKey.get(8));
                }
                reladDataRrfresh();
                startVibrator();
            }
        });

        mBinding.stvExercise2.getShapeDrawableBuilder().setGradientColor(gradentColor1).setAngle(270).intoBackground();
        mBinding.stvExercise2.setTextColor(Color.parseColor("#FFFFFF"));
        mBinding.stvExercise2.setOnClickListener(view -> {
            if (flag2 == 0) {
                flag2 = 1;
                mBinding.stvExercise2.getShapeDrawableBuilder().setGradientColor(gradentColor).setAngle(270).intoBackground();
                mBinding.stvExercise2.setTextColor(Color.parseColor("#364A1A"));
                if (!selectArray.contains(strKey.get(9))) {
                    selectArray.add(strKey.get(9));
                }
                reladDataRrfresh();
                startVibrator();
            } else {
                flag2 = 0;
                mBinding.stvExercise2.getShapeDrawableBuilder().setGradientColor(gradentColor1).setAngle(270).intoBackground();
                mBinding.stvExercise2.setTextColor(Color.parseColor("#FFFFFF"));
                if (selectArray.contains(strKey.get(9))) {
                    selectArray.remove(strKey.get(9));
                }
                reladDataRrfresh();
                startVibrator();
            }
        });

        mBinding.stvExercise3.getShapeDrawableBuilder().setGradientColor(gradentColor1).setAngle(270).intoBackground();
        mBinding.stvExercise3.setTextColor(Color.parseColor("#FFFFFF"));
        mBinding.stvExercise3.setOnClickListener(view -> {
            if (flag3 == 0) {
                flag3 = 1;
                mBinding.stvExercise3.getShapeDrawableBuilder().setGradientColor(gradentColor).setAngle(270).intoBackground();
                mBinding.stvExercise3.setTextColor(Color.parseColor("#364A1A"));
                if (!selectArray.contains(strKey.get(10))) {
                    selectArray.add(strKey.get(10));
                }
                reladDataRrfresh();
                startVibrator();
            } else {
                flag3 = 0;
                mBinding.stvExercise3.getShapeDrawableBuilder().setGradientColor(gradentColor1).setAngle(270).intoBackground();
                mBinding.stvExercise3.setTextColor(Color.parseColor("#FFFFFF"));
                if (selectArray.contains(strKey.get(10))) {
                    selectArray.remove(strKey.get(10));
                }
                reladDataRrfresh();
                startVibrator();
            }
        });




        List<ExerciseKeyBean> datas3 = new ArrayList<>();
        // The third grid starts at strKey index 11, so its positions are offset by 11; the click
        // handler therefore reads the key from the clicked item instead of from strKey.
        for (int i = 11; i < strKey.size(); i++) {
            datas3.add(new ExerciseKeyBean(strKey.get(i)));
        }
        keyAdapter3 = new YcsbExerciseKeyAdapter();
        keyAdapter3.setNewInstance(datas3);
        GridLayoutManager manager3 = new GridLayoutManager(mActivity, 4);
        mBinding.rlvContent3.setLayoutManager(manager3);
        mBinding.rlvContent3.setAdapter(keyAdapter3);
        keyAdapter3.setOnItemClickListener((adapter, view, position) -> {
            // Same toggle rule as the first grid, with the key taken from the adapter item to
            // avoid the offset.
            if (!keyAdapter3.getItem(position).getKey().equals("")) {
                keyAdapter3.getItem(position).setSelect(!keyAdapter3.getItem(position).isSelect());
                keyAdapter3.notifyItemChanged(position);

                if (selectArray.contains(keyAdapter3.getItem(position).getKey())) {
                    selectArray.remove(keyAdapter3.getItem(position).getKey());
                } else {
                    selectArray.add(keyAdapter3.getItem(position).getKey());
                }
                reladDataRrfresh();
                startVibrator();
            }
        });



        // Mode buttons start with xlyc highlighted, matching the default ycsbType.
        mBinding.stvExerciseXlyc.getShapeDrawableBuilder().setGradientColor(gradentColor).setAngle(270).intoBackground();
        mBinding.stvExerciseXlyc.setTextColor(Color.parseColor("#364A1A"));

        mBinding.stvExerciseHsyc.getShapeDrawableBuilder().setGradientColor(gradentColor1).setAngle(270).intoBackground();
        mBinding.stvExerciseHsyc.setTextColor(Color.parseColor("#FFFFFF"));
        mBinding.stvExerciseXlyc.setOnClickListener(view -> {
            // Clicking the mode already active returns early, so there is no restyle and no
            // vibration.
            if ("xlyc".equals(ycsbType)) {
                return;
            }
            ycsbType = "xlyc";
            mBinding.stvExerciseXlyc.getShapeDrawableBuilder().setGradientColor(gradentColor).setAngle(270).intoBackground();
            mBinding.stvExerciseXlyc.setTextColor(Color.parseColor("#364A1A"));

            mBinding.stvExerciseHsyc.getShapeDrawableBuilder().setGradientColor(gradentColor1).setAngle(270).intoBackground();
            mBinding.stvExerciseHsyc.setTextColor(Color.parseColor("#FFFFFF"));
            startVibrator();
        });
        mBinding.stvExerciseHsyc.setOnClickListener(view -> {
            if ("hsyc".equals(ycsbType)) {
                return;
            }
            ycsbType = "hsyc";
            mBinding.stvExerciseXlyc.getShapeDrawableBuilder().setGradientColor(gradentColor1).setAngle(270).intoBackground();
            mBinding.stvExerciseXlyc.setTextColor(Color.parseColor("#FFFFFF"));

            mBinding.stvExerciseHsyc.getShapeDrawableBuilder().setGradientColor(gradentColor).setAngle(270).intoBackground();
            mBinding.stvExerciseHsyc.setTextColor(Color.parseColor("#364A1A"));
            startVibrator();
        });
    }

    /**
     * Builds the five pickers; each stores its choice in a field when the picker listener fires
     * and vibrates whenever its first visible row changes.
     */
    private void initWheelView() {
        timePickerAdapter = new PickerAdapter();
        timePickerAdapter.setNewInstance(strTime);
        timeManager = new PickerLayoutManager.Builder(mActivity).build();
        mBinding.rvTime.setLayoutManager(timeManager);
        mBinding.rvTime.setAdapter(timePickerAdapter);
        timeManager.setOnPickerListener((pickerView, position) -> timePickerSelect = strTime.get(position));
        // The field default timePickerSelect is not taken from this scroll; it changes only when
        // the picker listener reports a position.
        mBinding.rvTime.scrollToPosition(1);

        // Vibrates once each time the first visible row changes; firstPosition starts at -1, so
        // the first reported row always counts as a change.
        mBinding.rvTime.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // 获取当前最顶部显示的item position
            RecyclerView.LayoutManager lm = mBinding.rvTime.getLayoutManager();
            if (lm instanceof LinearLayoutManager) {
                int position = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
                if (position != firstPosition) {
                    firstPosition = position;
                    Log.e("111", "firstPosition = " + firstPosition);
                    if (vibrator.hasVibrator()) {
                        vibrator.vibrate(AudioContants.patterOne, -1);
                    }
                }
            }
        });


        // selectArray is still empty at this point, so the first pitch1 list is built from no
        // selected keys.
        strPitch1 = ZnlxUtils.getDoubleHightPickerArr(selectArray, hightTypePickerSelect);
        LogUtils.e("111", "参考高音1 === " + strPitch1);
        LogUtils.e("111", "参考高音111 === " + hightTypePickerSelect);

        pitchPickerAdapter1 = new PickerAdapter();
        pitchPickerAdapter1.setNewInstance(strPitch1);
        pitchManager1 = new PickerLayoutManager.Builder(mActivity).build();
        mBinding.rvPitch1.setLayoutManager(pitchManager1);
        mBinding.rvPitch1.setAdapter(pitchPickerAdapter1);
        pitchManager1.setOnPickerListener((pickerView, position) -> hightPickerSelect = strPitch1.get(position));
        mBinding.rvPitch1.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // 获取当前最顶部显示的item position
            RecyclerView.LayoutManager lm = mBinding.rvPitch1.getLayoutManager();
            if (lm instanceof LinearLayoutManager) {
                int position = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
                if (position != firstPosition1) {
                    firstPosition1 = position;
                    Log.e("111", "firstPosition = " + firstPosition1);
                    if (vibrator.hasVibrator()) {
                        vibrator.vibrate(AudioContants.patterOne, -1);
                    }
                }
            }
        });
        // Starts pitch1 at its last entry, the same position reladDataRrfresh scrolls to after
        // each rebuild.
        mBinding.rvPitch1.scrollToPosition(strPitch1.size() - 1);

        pitchPickerAdapter2 = new PickerAdapter();
        pitchPickerAdapter2.setNewInstance(strPitch2);
        pitchManager2 = new PickerLayoutManager.Builder(mActivity).build();
        mBinding.rvPitch2.setLayoutManager(pitchManager2);
        mBinding.rvPitch2.setAdapter(pitchPickerAdapter2);
        // The pitch2 picker also starts at its last entry.
        mBinding.rvPitch2.scrollToPosition(strPitch2.size() - 1);
        // Saves the index, then rebuilds pitch1, because its options depend on this type.
        pitchManager2.setOnPickerListener((pickerView, position) -> {
            hightTypePickerSelect = position;
            reladDataRrfresh();
        });
        mBinding.rvPitch2.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // 获取当前最顶部显示的item position
            RecyclerView.LayoutManager lm = mBinding.rvPitch2.getLayoutManager();
            if (lm instanceof LinearLayoutManager) {
                int position = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
                if (position != firstPosition2) {
                    firstPosition2 = position;
                    Log.e("111", "firstPosition = " + firstPosition2);
                    if (vibrator.hasVibrator()) {
                        vibrator.vibrate(AudioContants.patterOne, -1);
                    }
                }
            }
        });


        // Lower-bound options; this picker gets no initial scroll, unlike the upper one.
        downPitch = ZnlxUtils.getMinData();
        downPickerAdapter = new PickerAdapter();
        downPickerAdapter.setNewInstance(downPitch);
        downManager = new PickerLayoutManager.Builder(mActivity).build();
        mBinding.rvDown.setLayoutManager(downManager);
        mBinding.rvDown.setAdapter(downPickerAdapter);
        downManager.setOnPickerListener((pickerView, position) -> minPickerSelect = downPitch.get(position));
        mBinding.rvDown.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // 获取当前最顶部显示的item position
            RecyclerView.LayoutManager lm = mBinding.rvDown.getLayoutManager();
            if (lm instanceof LinearLayoutManager) {
                int position = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
                if (position != firstPosition3) {
                    firstPosition3 = position;
                    Log.e("111", "firstPosition = " + firstPosition3);
                    if (vibrator.hasVibrator()) {
                        vibrator.vibrate(AudioContants.patterOne, -1);
                    }
                }
            }
        });

        upPitch = ZnlxUtils.getMaxData();
        upPickerAdapter = new PickerAdapter();
        upPickerAdapter.setNewInstance(upPitch);
        upManager = new PickerLayoutManager.Builder(mActivity).build();
        mBinding.rvUp.setLayoutManager(upManager);
        mBinding.rvUp.setAdapter(upPickerAdapter);
        upManager.setOnPickerListener((pickerView, position) -> maxPickerSelect = upPitch.get(position));
        // The upper-bound picker starts at its last entry.
        mBinding.rvUp.scrollToPosition(upPitch.size() - 1);
        mBinding.rvUp.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // 获取当前最顶部显示的item position
            RecyclerView.LayoutManager lm = mBinding.rvUp.getLayoutManager();
            if (lm instanceof LinearLayoutManager) {
                int position = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
                if (position != firstPosition4) {
                    firstPosition4 = position;
                    Log.e("111", "firstPosition = " + firstPosition4);
                    if (vibrator.hasVibrator()) {
                        vibrator.vibrate(AudioContants.patterOne, -1);
                    }
                }
            }
        });
    }

    /**
     * Regenerates pitch1 from the current selection and type, scrolls it to the end and resets
     * hightPickerSelect, since the previous pick may not exist in the new list.
     */
    private void reladDataRrfresh() {
        strPitch1 = ZnlxUtils.getDoubleHightPickerArr(selectArray, hightTypePickerSelect);
        pitchPickerAdapter1.setNewInstance(strPitch1);
        mBinding.rvPitch1.scrollToPosition(strPitch1.size() - 1);
        hightPickerSelect = "随机";
    }

    private void initOnClick() {
        mBinding.stvStart.setOnClickListener(view -> {
            // An empty selection is stopped here with a toast, and no request is sent.
            if (selectArray.size() == 0) {
                toast("请选择要练习的音程");
                return;
            }

            // The reply arrives in getUserInfoBeanSuccess or getUserInfoBeanError.
            userInfoPresenter.getFreeStatus();
        });
    }

    /**
     * Last first-visible row seen by each picker's scroll listener, in order: time, pitch1,
     * pitch2, lower, upper; -1 makes the first real position count as a change.
     */
    int firstPosition = -1;
    int firstPosition1 = -1;
    int firstPosition2 = -1;
    int firstPosition3 = -1;
    int firstPosition4 = -1;


    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());
    }


    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }


    /**
     * Short click feedback using patterThree, unlike the patterOne used while scrolling; a repeat
     * index of -1 makes Android play the pattern once.
     */
    private void startVibrator() {
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(AudioContants.patterThree, -1);
        }
    }

    @Override
    public void getFreeBeanSuccess(GetFreeBean bean) {
        // Marks the cached status as having used the trial, then starts with the same settings
        // snapshot as the other launch paths.
        infoBean.setIs_exp(1);
        ZnLxYCBean data = new ZnLxYCBean(selectArray, hightPickerSelect, hightTypePickerSelect, timePickerSelect, minPickerSelect, maxPickerSelect, "");
        ZnlxYcsbStartPrepareActivity.startWithData(mActivity, data, ycsbType);
    }

    @Override
    public void getUserInfoBeanError() {
    }

    @Override
    public void getUserInfoBeanSuccess(FreeStatusBean infoBean) {
        this.infoBean = infoBean;
        // A user level above 0 skips every trial check and starts immediately.
        if (infoBean.getUser_level() > 0) {
            ZnLxYCBean data = new ZnLxYCBean(selectArray, hightPickerSelect, hightTypePickerSelect, timePickerSelect, minPickerSelect, maxPickerSelect, "");
            ZnlxYcsbStartPrepareActivity.startWithData(mActivity, data, ycsbType);
        } else {
            // Saves the end time so onFree can compare it later against the clock.
            BaseApplication.mPreferenceProvider.setExpEndTime(infoBean.getExp_end_time());
            boolean no_free = infoBean.getIs_exp() == 0;// 是否免费
            boolean have_free = infoBean.getExp_end_time() >= TimeUtils.getNowMills() / 1000; // 有效期
            // 已领取且仍在有效期内，直接开始
            if (!no_free && have_free) {
                ZnLxYCBean data = new ZnLxYCBean(selectArray, hightPickerSelect, hightTypePickerSelect, timePickerSelect, minPickerSelect, maxPickerSelect, "");
                ZnlxYcsbStartPrepareActivity.startWithData(mActivity, data, ycsbType);
                return;
            }
            // False only when the trial was claimed and has expired; for example is_exp 1, end 100
            // and now 200 give no_free false and have_free false, so isShowTips is false, while
            // is_exp 0 always gives true.
            boolean isShowTips = !(!no_free && !have_free);
            freeTipPopup.setData(isShowTips);
            freeTipPopup.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventEntity entity) {
        // Events whose what equals 3001 open the popup with setData(false), the same flag used for
        // an expired trial.
        if (entity.what == 3001) {
            freeTipPopup.setData(false);
            freeTipPopup.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }
}
