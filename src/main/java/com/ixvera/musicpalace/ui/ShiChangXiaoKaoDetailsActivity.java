/*
 * Shows one exam entry's detail screen: it reads a title, eid and model from the launching intent,
 * sets up a scrollable piano keyboard linked to a seek bar, and fills a list with the course's
 * media. initData runs the keyboard setup, then the list setup, then enqueues two network requests
 * keyed on eid without waiting on either. The course-info response is flattened into image and
 * file rows for the adapter, and the empty view is shown whenever no rows result or a request
 * fails. The seek bar and keyboard update each other through their listeners, and onDestroy
 * releases the adapter's player and the sound pool started in initKeyBoard.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.ShiChangXiaoKaoListAdapter;
import com.ixvera.musicpalace.bean.resp.CourseInfoBean;
import com.ixvera.musicpalace.bean.resp.MediaBean;
import com.ixvera.musicpalace.bean.temp.ShiChangXiaoKaoItem;
import com.ixvera.musicpalace.databinding.ActivityShichangXiaokaoDetailsBinding;
import com.kongzue.dialog.v3.WaitDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import tech.oom.library.keyBoard.Key;
import tech.oom.library.keyBoard.PianoKeyBoard;
import tech.oom.library.sound.SoundPlayUtils;

public class ShiChangXiaoKaoDetailsActivity extends BaseActivity<ActivityShichangXiaokaoDetailsBinding> implements View.OnClickListener {

    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private static final String EXTRA_KEY_EID = "EXTRA_KEY_EID";
    private static final String EXTRA_KEY_MODEL = "EXTRA_KEY_MODEL";
    private static final String TAG = "ShiChangXiaoKaoDetailsA";

    private ShiChangXiaoKaoListAdapter mShiChangXiaoKaoAdapter;
    private int mEid;
    private int mModel;

    //资源信息
    private CourseInfoBean mCourseInfo;

    /**
     * Puts the three values the screen needs into the intent; initData reads eid and model back
     * with a default of 0, so an omitted extra becomes 0.
     */
    public static void startWithTitle(Context mContext, String title, int eid, int model) {
        Intent intent = new Intent(mContext, ShiChangXiaoKaoDetailsActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_EID, eid);
        intent.putExtra(EXTRA_KEY_MODEL, model);
        mContext.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shichang_xiaokao_details;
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
    protected void initViewsAndEvents() {
        initClick();
    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        mBinding.titleBar.tvTitle.setText(title);

        mEid = getIntent().getIntExtra(EXTRA_KEY_EID, 0);
        mModel = getIntent().getIntExtra(EXTRA_KEY_MODEL, 0);
        // Hidden at start; only the course-info callbacks decide whether the empty view or the
        // list is shown.
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);

        initKeyBoard();

        initList();

        // Both requests are enqueued back to back, so their callbacks may arrive in either order.
        getCourseInfo();

        setExamPractice();
    }

    /**
     * Reports the eid to the exam-practice endpoint; the success body is ignored and errors are
     * only logged, so nothing on screen depends on this call.
     */
    private void setExamPractice() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_SET_EXAM_PRACTICE)
                .addParam("eid", mEid)
                .json()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {

            }

            @Override
            public void onError(int code, String message) {
                LogUtils.e(TAG, message);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    private void initList() {
        mShiChangXiaoKaoAdapter = new ShiChangXiaoKaoListAdapter(mContext);
        mShiChangXiaoKaoAdapter.setHasStableIds(true);
        // All item animator durations are zeroed so list refreshes apply at once instead of
        // animating.
        mBinding.rlvList.getItemAnimator().setAddDuration(0);
        mBinding.rlvList.getItemAnimator().setChangeDuration(0);
        mBinding.rlvList.getItemAnimator().setMoveDuration(0);
        mBinding.rlvList.getItemAnimator().setRemoveDuration(0);
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvList.setAdapter(mShiChangXiaoKaoAdapter);
    }

    /**
     * Picks key count and panel height from the physical screen size in inches: 6.2 gives 11 keys
     * and a quarter of the screen height, 5.0 gives 10 keys and a third, 4.0 gives 9 keys and a
     * third.
     */
    private void initKeyBoard() {
        ViewGroup.LayoutParams layoutParams = mBinding.llytKeyboard.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        double physicsScreenSize = DensityUtil.getPhysicsScreenSize(mContext);
        LogUtils.e("aaaaaaa", "" + DensityUtil.getPhysicsScreenSize(mContext));
        

        if (physicsScreenSize >= 6) {
            mBinding.keyboard.setKeyCount(11);
            layoutParams.height = ScreenUtils.getScreenHeight(mContext) / 4;
        } else if (physicsScreenSize < 6 && physicsScreenSize >= 4.5) {
            mBinding.keyboard.setKeyCount(10);
            layoutParams.height = ScreenUtils.getScreenHeight(mContext) / 3;
        } else {
            mBinding.keyboard.setKeyCount(9);
            layoutParams.height = ScreenUtils.getScreenHeight(mContext) / 3;
        }
        mBinding.llytKeyboard.setLayoutParams(layoutParams);
        // The sound pool must be set up before keys are played; it is released in onDestroy.
        SoundPlayUtils.init(this);
        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        mBinding.activityPlaySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so programmatic setProgress calls from the keyboard
                // listener also reach moveToPosition with the same value.
                mBinding.keyboard.moveToPosition(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // While the user drags, the bar's range is the keyboard's move range, and the raw
                // progress goes straight to moveToPosition.
                seekBar.setMax(mBinding.keyboard.getMaxMovePosition());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mBinding.keyboard.setKeyListener(new PianoKeyBoard.KeyListener() {
            @Override
            public void currentFirstKeyPosition(int position) {
                // Every keyboard scroll sets the bar range to the keyboard's move range, so the
                // progress equals the first visible key position.
                mBinding.activityPlaySeekBar.setMax(mBinding.keyboard.getMaxMovePosition());
                mBinding.activityPlaySeekBar.setProgress(position);
            }

            @Override
            public void onKeyPressed(Key key) {

            }

            @Override
            public void onKeyUp(Key key) {

            }
        });
        // max is read once here and captured for the posted runnable below; the bar starts at its
        // midpoint.
        final int max = mBinding.keyboard.getMaxMovePosition();
        mBinding.activityPlaySeekBar.setMax(max);
        mBinding.activityPlaySeekBar.setProgress(max / 2);

        // Posted so the move runs after the keyboard view has been laid out; with max 100 the bar
        // sits at 50 while the keyboard moves to 70.
        mBinding.keyboard.post(new Runnable() {
            @Override
            public void run() {
                mBinding.keyboard.moveToPosition(max / 2 + 20);
            }
        });
    }


    /**
     * All three views share this activity as listener and are told apart by id in onClick.
     */
    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.rlytLeft.setOnClickListener(this);
        mBinding.rlytRight.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rlyt_back) {
            this.finish();
        } else if (id == R.id.rlyt_left) {
            // After paging left, the pronunciation text is set to 12 scaled pixels, e.g. 36 px at
            // a scaledDensity of 3; paging right leaves the size unchanged.
            mBinding.keyboard.showPrevious();
            mBinding.keyboard.setPronuncTextDimension(
                    getResources().getDisplayMetrics().scaledDensity * 12);
        } else if (id == R.id.rlyt_right) {
            mBinding.keyboard.showNext();
        }
    }

    /**
     * Requests the course media for eid and model; an empty body, an error code and a transport
     * failure all end with the empty view shown and the list hidden.
     */
    private void getCourseInfo() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_COURSE_INFO)
                .addParam("eid", mEid)
                .addParam("model", mModel)
                .json()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (StringUtils.isEmpty(data)) {
                    toast("请求失败！");
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rlvList.setVisibility(View.GONE);
                    return;
                }
                // The parse result may be null, in which case no rows are built and the empty view
                // is shown below.
                mCourseInfo = JSONUtils.jsonString2Bean(data, CourseInfoBean.class);
                List<ShiChangXiaoKaoItem> shiChangXiaoKaoItems = new ArrayList<>();
                if (mCourseInfo != null && mCourseInfo.getMedia() != null) {
                    // Each media item adds one image row per image id, or one image row with an
                    // empty id when it has none, followed by one row for its file id; a media item
                    // with two image ids yields image, image, file.
                    for (MediaBean mediaBean : mCourseInfo.getMedia()) {
                        if (mediaBean.getImgids() != null && !mediaBean.getImgids().isEmpty()) {
                            for (String imgId : mediaBean.getImgids()) {
                                shiChangXiaoKaoItems.add(new ShiChangXiaoKaoItem(true, imgId));
                            }
                        } else {
                            shiChangXiaoKaoItems.add(new ShiChangXiaoKaoItem(true, ""));
                        }
                        shiChangXiaoKaoItems.add(new ShiChangXiaoKaoItem(false, mediaBean.getFileid()));
                    }
                }
                // Replaces the adapter contents with the new rows before the visibility check
                // reads the item count.
                mShiChangXiaoKaoAdapter.refreshList(shiChangXiaoKaoItems);
                WaitDialog.dismiss();
                // Visibility follows the adapter's count after the refresh, not the raw media list
                // size.
                if (mShiChangXiaoKaoAdapter.getItemCount() > 0) {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                    mBinding.rlvList.setVisibility(View.VISIBLE);
                } else {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rlvList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String message) {
                LogUtils.e(TAG, message);
                // A server-side error shows its message as a toast, while a transport failure
                // below is only logged.
                toast(message);
                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvList.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvList.setVisibility(View.GONE);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the adapter's player first, then the sound pool that initKeyBoard set up.
        mShiChangXiaoKaoAdapter.destroyPlayer();
        SoundPlayUtils.release();
    }
}
