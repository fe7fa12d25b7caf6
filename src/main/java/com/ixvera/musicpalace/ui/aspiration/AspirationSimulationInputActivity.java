/*
 * Collects a music candidate's scores for two directions (fields labelled music education and
 * music performance), checks them against score bounds, and sends a volunteer-matching request
 * whose response opens the result screen. The isOpen flag picks one of two modes. In pre-result
 * mode the fields hold specialty and cultural scores. In post-result mode they hold filing scores
 * and ranks. initData reads the intent, sets up the loading video player, applies mode labels and
 * fetches score bounds; onResume refreshes the card count. A submit needs a nonzero card count, a
 * major type and a plan type, then plays the loading video and sends the request after a fixed
 * delay.
 */
package com.ixvera.musicpalace.ui.aspiration;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ScoreYearsBean;
import com.ixvera.musicpalace.bean.temp.AspirationCardMyInfoItem;
import com.ixvera.musicpalace.databinding.ActivityAspirationSimulationInputBinding;
import com.ixvera.musicpalace.pop.SimulationDoublePopup;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class AspirationSimulationInputActivity extends BaseActivity<ActivityAspirationSimulationInputBinding> implements TextWatcher {

    /**
     * Log tag used for player events and request errors.
     */
    private static final String TAG = "AspirationHomeActivity";
    //是否高考出分后
    private boolean isOpen = false;
    //最低专业分
    private int minProfessScore = 0;
    //最低文化分
    private int minCultural = 0;
    //最高专业分
    private int maxProfessScore = 300;
    //最高文化分
    private int maxCultural = 750;
    /**
     * Strategy popup for the combined plan; created once in initData and reused on every tap of
     * tvType3.
     */
    SimulationDoublePopup popup;
    /**
     * Sent as the year parameter; stays empty unless the intent or the getYears response supplies
     * a year.
     */
    private String gaokaoYear = "";
    /**
     * Strategy key from the popup (sprint, safe or min); only sent with the request when plan type
     * 3 is submitted.
     */
    private String double_type = "";

    /**
     * Unused-card count from getCardMyInfo. It starts at zero, so a submit tapped before the first
     * response arrives opens the purchase screen instead of matching.
     */
    private int cardCount = 0;
    // 点播播放器
    private TXVodPlayer mTXVodPlayer = null;
    // 播放配置
    private TXVodPlayConfig mTXPlayConfig = null;

    /**
     * Puts only the isOpen extra; the minProfessScore, minCultural and gaokaoYear extras read in
     * initData are not set here, so they fall back to their defaults.
     */
    public static void start(Context context, boolean isOpen) {
        Intent intent = new Intent(context, AspirationSimulationInputActivity.class);
        intent.putExtra("isOpen", isOpen);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        // Reads the mode and optional bounds from the intent, sets default selections, configures
        // the player and starts the async score-bound fetch.
        popup = new SimulationDoublePopup(mActivity);
        isOpen = getIntent().getBooleanExtra("isOpen", false);
        // Missing extras give zero lower bounds; getYears may later overwrite both bounds when its
        // response arrives.
        minProfessScore = getIntent().getIntExtra("minProfessScore", 0);
        minCultural = getIntent().getIntExtra("minCultural", 0);
        // The null check keeps gaokaoYear as an empty string rather than null, because it is later
        // added as a request parameter as is.
        if (getIntent().getStringExtra("gaokaoYear") != null) {
            gaokaoYear = getIntent().getStringExtra("gaokaoYear");
        }
        // History and vocal start selected, matching the state the reset handler restores.
        mBinding.tvHistory.setSelected(true);
        mBinding.tvVocal.setSelected(true);
        //三种志愿模式默认都不可选
        mBinding.tvType1.setEnabled(false);
        mBinding.tvType2.setEnabled(false);
        mBinding.tvType3.setEnabled(false);

        // The player renders into videoView filling the screen; it is only started in
        // volunteerMatching, as the loading animation shown while the request waits.
        mTXVodPlayer = new TXVodPlayer(mContext);
        mTXPlayConfig = new TXVodPlayConfig();
        mTXVodPlayer.setConfig(mTXPlayConfig);
        mTXVodPlayer.setPlayerView(mBinding.videoView);
        mTXVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);

        mTXVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle param) {
                // Every player event is only logged; nothing in this screen reacts to playback
                // events.
                Log.e(TAG, "onPlayEvent: " + event);
            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

            }
        });
        //按模式设置标题文字
        getData();
        // Asynchronous, so until the response arrives, validation uses the intent values or the
        // field defaults (0 to 300 specialty, 0 to 750 cultural).
        getYears();
    }

    /**
     * Fetches the score-bound list and uses only its first entry, overwriting the intent-supplied
     * bounds and year. An empty body, an empty list, a parse exception, an error code or a network
     * failure all leave the current values unchanged.
     */
    private void getYears() {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.SCHOOL_MIN_SCORE).json().build().enqueues(mContext,
                new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        try {
                            List<ScoreYearsBean> scoreYearsBeans = JSONUtils.jsonString2Beans(data, ScoreYearsBean.class);
                            if (!scoreYearsBeans.isEmpty()) {
                                minCultural = scoreYearsBeans.get(0).getMin_cultural_score();
                                maxCultural = scoreYearsBeans.get(0).getMax_cultural_score();
                                minProfessScore = scoreYearsBeans.get(0).getMin_specialty_score();
                                maxProfessScore = scoreYearsBeans.get(0).getMax_specialty_score();
                                // String concatenation turns the numeric year into the text sent
                                // as the year parameter.
                                gaokaoYear = scoreYearsBeans.get(0).getYear() + "";
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
    }

    /**
     * Grows the view to 1.3 times its size and shrinks it back. AnimatorSet.setDuration applies
     * 2000 ms to each child animator, so one breath takes about 4000 ms. On end the method calls
     * itself, building a new AnimatorSet each cycle, so the loop keeps running with no stop
     * condition.
     */
    public void startBreathingAnimation(View view) {
        //大小
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.3f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.3f);

        ObjectAnimator scaleXAnimatorBack = ObjectAnimator.ofFloat(view, "scaleX", 1.3f, 1.0f);
        ObjectAnimator scaleYAnimatorBack = ObjectAnimator.ofFloat(view, "scaleY", 1.3f, 1.0f);

        AnimatorSet animatorSet = new AnimatorSet();
        // The shrink animator starts only after the grow animator ends. The X and Y pairs are
        // scheduled separately, but their timings match, so both axes move together.
        animatorSet.play(scaleXAnimatorBack).after(scaleXAnimator);
        animatorSet.play(scaleYAnimatorBack).after(scaleYAnimator);

        //动画结束后重新开始，循环呼吸效果
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startBreathingAnimation(view);
            }
        });

        animatorSet.setDuration(2000); // 调节动画持续时间，这里设置为2000毫秒
        animatorSet.start();
    }

    /**
     * Relabels the same four input fields by mode. In pre-result mode the rank fields hold
     * cultural scores, which is why afterTextChanged mirrors them and volunteerMatching
     * range-checks them against the cultural bounds.
     */
    private void getData() {
        if (isOpen) {
            mBinding.tvOpen.setText("高考出分后模式");
            mBinding.tvYjScore.setText("音教投档分");
            mBinding.tvYjRank.setText("位次");
            mBinding.tvYbScore.setText("音表投档分");
            mBinding.tvYbRank.setText("位次");
            mBinding.tvTip.setText("注：若不兼报，请填写一个方向的投档分和位次即可。");
        } else {
            mBinding.tvOpen.setText("高考出分前模式");
            mBinding.tvYjScore.setText("音教专业分");
            mBinding.tvYjRank.setText("文化分");
            mBinding.tvYbScore.setText("音表专业分");
            mBinding.tvYbRank.setText("文化分");
            mBinding.tvTip.setText("注：若不兼报，请填写一个方向的专业分和文化分即可。");
        }
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rightTitle.setText("重置");
        mBinding.titleBar.rightTitle.setTextColor(Color.parseColor("#1E005E"));
        mBinding.titleBar.rightTitle.setVisibility(View.VISIBLE);
        // Clearing each field fires afterTextChanged, which already refreshes the plan-type state.
        // The explicit refreshTypeState afterwards re-evaluates once the default selections are
        // restored.
        mBinding.titleBar.rightTitle.setOnClickListener(view -> {
            mBinding.edtYbRank.setText("");
            mBinding.edtYjRank.setText("");
            mBinding.edtYjScore.setText("");
            mBinding.edtYbScore.setText("");

            mBinding.tvVocal.setSelected(true);
            mBinding.tvInstruments.setSelected(false);
            mBinding.tvHistory.setSelected(true);
            mBinding.tvPhysics.setSelected(false);
            mBinding.tvType5.setSelected(false);
            mBinding.tvType6.setSelected(false);

            refreshTypeState();
            toast("信息已重置");
        });
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
        // History and physics form a radio pair: tapping the selected one does nothing, and
        // tapping the other selects it and deselects its partner, so exactly one stays selected.
        mBinding.tvHistory.setOnClickListener(view -> {
            if (!view.isSelected()) {
                view.setSelected(!view.isSelected());
                mBinding.tvPhysics.setSelected(!view.isSelected());
            }
        });

        mBinding.tvPhysics.setOnClickListener(view -> {
            if (!view.isSelected()) {
                view.setSelected(!view.isSelected());
                mBinding.tvHistory.setSelected(!view.isSelected());
            }
        });

        // Vocal and instruments behave as the same kind of radio pair as history and physics.
        mBinding.tvVocal.setOnClickListener(view -> {
            if (!mBinding.tvVocal.isSelected()) {
                view.setSelected(!view.isSelected());
                mBinding.tvInstruments.setSelected(!view.isSelected());
            }
        });

        mBinding.tvInstruments.setOnClickListener(view -> {
            if (!mBinding.tvInstruments.isSelected()) {
                view.setSelected(!view.isSelected());
                mBinding.tvVocal.setSelected(!view.isSelected());
            }
        });

        // Plan types 1 and 2 clear the other two on click. Their enabled state, set by
        // refreshTypeState, keeps them from taking clicks until their fields are filled.
        mBinding.tvType1.setOnClickListener(view -> {
            mBinding.tvType1.setSelected(true);
            mBinding.tvType2.setSelected(false);
            mBinding.tvType3.setSelected(false);

        });
        mBinding.tvType2.setOnClickListener(view -> {
            mBinding.tvType1.setSelected(false);
            mBinding.tvType2.setSelected(true);
            mBinding.tvType3.setSelected(false);
        });
        mBinding.tvType3.setOnClickListener(view -> {
            // The popup is shown before the callback is attached, and every tap replaces the
            // callback with a new one.
            popup.showAtLocation(view, Gravity.CENTER, 0, 0);
            popup.setmOnTipsCallback(new SimulationDoublePopup.OnTipsCallback() {
                @Override
                public void submit(String cultural_rank, String cultural_max_rank, String specialty_min_score) {

                }

                @Override
                public void submitType(int type) {
                    String typeStr = "";

                    // Popup type 1 maps to sprint, 2 to safe and 3 to min. Any other value leaves
                    // double_type unchanged and sets an empty label on tvType3.
                    switch (type) {
                        case 1:
                            typeStr = "冲刺型";
                            double_type = "sprint";
                            break;
                        case 2:
                            typeStr = "求稳型";
                            double_type = "safe";
                            break;
                        case 3:
                            typeStr = "保底型";
                            double_type = "min";
                            break;
                    }
                    mBinding.tvType3.setText(typeStr);
                    mBinding.tvType1.setSelected(false);
                    mBinding.tvType2.setSelected(false);
                    mBinding.tvType3.setSelected(true);
                }

                @Override
                public void cancel() {
                }
            }, true);
        });
        // Extra plan toggles, independent of each other and of the plan type; volunteerMatching
        // appends them to the plans parameter.
        mBinding.tvType5.setOnClickListener(view -> view.setSelected(!view.isSelected()));
        mBinding.tvType6.setOnClickListener(view -> view.setSelected(!view.isSelected()));

        mBinding.tvSubmit.setOnClickListener(view -> {
            volunteerMatching();
        });
        mBinding.tvBuy.setOnClickListener(view -> AspirationSimulationBuyActivity.start(mActivity));
        mBinding.llCount.setOnClickListener(view -> AspirationSimulationUseListActivity.start(mActivity));
        // One watcher instance serves all four fields; afterTextChanged tells them apart by
        // comparing Editable identity.
        mBinding.edtYbRank.addTextChangedListener(this);
        mBinding.edtYbScore.addTextChangedListener(this);
        mBinding.edtYjRank.addTextChangedListener(this);
        mBinding.edtYjScore.addTextChangedListener(this);
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // In pre-result mode both rank fields hold the same cultural score, so typing in one
        // copies the text into the other. The listener is removed around setText; otherwise the
        // copy would fire afterTextChanged on the target, which would copy back and recurse.
        if (!isOpen) {
            if (editable == mBinding.edtYjRank.getEditableText()) {
                mBinding.edtYbRank.removeTextChangedListener(this);
                mBinding.edtYbRank.setText(mBinding.edtYjRank.getText().toString());
                mBinding.edtYbRank.addTextChangedListener(this);
            }
            if (editable == mBinding.edtYbRank.getEditableText()) {
                mBinding.edtYjRank.removeTextChangedListener(this);
                mBinding.edtYjRank.setText(mBinding.edtYbRank.getText().toString());
                mBinding.edtYjRank.addTextChangedListener(this);
            }
        }
        // Runs after every edit in both modes, so plan availability always follows the current
        // field contents.
        refreshTypeState();
    }

    //音教两项填写后可选音教方案，音表两项填写后可选音表方案，全部填写后可选兼报
    private void refreshTypeState() {
        // Each call re-selects plan 1 or 2 whenever its pair of fields is filled, which overrides
        // a manual choice. Example: with only the education score and rank filled, plan 1 is
        // enabled and selected, and plans 2 and 3 are disabled and deselected.
        if (!mBinding.edtYjScore.getText().toString().isEmpty() && !mBinding.edtYjRank.getText().toString().isEmpty()) {
            mBinding.tvType1.setEnabled(true);
            mBinding.tvType1.setSelected(true);
        } else {
            mBinding.tvType1.setEnabled(false);
            mBinding.tvType1.setSelected(false);
        }
        if (!mBinding.edtYbScore.getText().toString().isEmpty() && !mBinding.edtYbRank.getText().toString().isEmpty()) {
            mBinding.tvType2.setEnabled(true);
            mBinding.tvType2.setSelected(true);
        } else {
            mBinding.tvType2.setEnabled(false);
            mBinding.tvType2.setSelected(false);
        }
        // With all four fields filled, plan 3 is enabled and plans 1 and 2 are deselected, but
        // plan 3 is not selected here. Its selection comes only from the popup callback, and it
        // survives later edits while all four fields stay filled.
        if (!mBinding.edtYjScore.getText().toString().isEmpty() && !mBinding.edtYjRank.getText().toString().isEmpty() && !mBinding.edtYbScore.getText().toString().isEmpty() && !mBinding.edtYbRank.getText().toString().isEmpty()) {
            mBinding.tvType3.setEnabled(true);
            mBinding.tvType2.setSelected(false);
            mBinding.tvType1.setSelected(false);
        } else {
            mBinding.tvType3.setEnabled(false);
            mBinding.tvType3.setSelected(false);
        }
    }

    /**
     * 志愿匹配
     */
    private void volunteerMatching() {

        // A zero card count sends the user to purchase before any input is checked.
        if (cardCount == 0) {
            AspirationSimulationBuyActivity.start(mActivity);
            return;
        }
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.VOLUNTEER_USER);
        String major_type = "0";
        String major_type_s = "";
        //major_type 0 未选择 1 历史类声乐 2 历史类器乐 3 物理类声乐 4 物理类器乐
        if (mBinding.tvHistory.isSelected() && mBinding.tvVocal.isSelected()) {//1历史类 声乐;
            major_type = "1";
            major_type_s = "历史类 声乐";
        }
        if (mBinding.tvHistory.isSelected() && mBinding.tvInstruments.isSelected()) {//2历史类 器乐;
            major_type = "2";
            major_type_s = "历史类 器乐";
        }
        if (mBinding.tvPhysics.isSelected() && mBinding.tvVocal.isSelected()) {//3物理类 声乐;
            major_type = "3";
            major_type_s = "物理类 声乐";
        }
        if (mBinding.tvPhysics.isSelected() && mBinding.tvInstruments.isSelected()) {//4物理类 器乐;
            major_type = "4";
            major_type_s = "物理类 器乐";
        }
        if (major_type.equals("0")) {
            toast("请选择考生类型或者报考方向");
            return;
        }
        if (!mBinding.tvType1.isSelected() && !mBinding.tvType2.isSelected() && !mBinding.tvType3.isSelected()) {
            toast("请选择报考方案");
            return;
        }

        // Parameters are added to the builder before validation; a failed check returns and the
        // partly filled builder is dropped.
        builder.addParam("major_type", major_type);
        builder.addParam("year", gaokaoYear);
        builder.addParam("plan_type", "1");
        if (!isOpen) {
            //验证输入的 专业分和文化分范围
            //音教专业分
            if (!mBinding.edtYjScore.getText().toString().isEmpty()) {
                // Range checks apply only to non-empty fields. Integer.parseInt throws
                // NumberFormatException for text that is not a plain int, and nothing here catches
                // it. Example: with default bounds, a specialty score of 320 exceeds 300 and shows
                // the maximum-score toast.
                if (Integer.parseInt(mBinding.edtYjScore.getText().toString()) < minProfessScore) {
                    toast("音乐教育专业最低分 " + minProfessScore + "分");
                    return;
                } else if (Integer.parseInt(mBinding.edtYjScore.getText().toString()) > maxProfessScore) {
                    toast("音乐教育专业最高分 " + maxProfessScore + "分");
                    return;
                }
            }

            //音表专业分
            if (!mBinding.edtYbScore.getText().toString().isEmpty()) {
                if (Integer.parseInt(mBinding.edtYbScore.getText().toString()) < minProfessScore) {
                    toast("音乐表演专业分最低分 " + minProfessScore + "分");
                    return;
                } else if (Integer.parseInt(mBinding.edtYbScore.getText().toString()) > maxProfessScore) {
                    toast("音乐表演专业分最高分 " + maxProfessScore + "分");
                    return;
                }
            }
            //音教文化分
            if (!mBinding.edtYjRank.getText().toString().isEmpty()) {
                if (Integer.parseInt(mBinding.edtYjRank.getText().toString()) < minCultural) {
                    toast("音乐教育文化最低分 " + minCultural + "分");
                    return;
                } else if (Integer.parseInt(mBinding.edtYjRank.getText().toString()) > maxCultural) {
                    toast("音乐教育文化最高分 " + maxCultural + "分");
                    return;
                }
            }
            //音表文化分
            if (!mBinding.edtYbRank.getText().toString().isEmpty()) {
                if (Integer.parseInt(mBinding.edtYbRank.getText().toString()) < minCultural) {
                    toast("音乐表演文化最低分 " + minCultural + "分");
                    return;
                } else if (Integer.parseInt(mBinding.edtYbRank.getText().toString()) > maxCultural) {
                    toast("音乐表演文化分最高分 " + maxCultural + "分");
                    return;
                }
            }
        } else {
            //音教投档分
            if (!mBinding.edtYjScore.getText().toString().isEmpty()) {
                // In post-result mode only an upper bound is checked, and the filing scores are
                // compared with maxCultural. The rank fields are not range-checked.
                if (Integer.parseInt(mBinding.edtYjScore.getText().toString()) > maxCultural) {
                    toast("音乐教育投档最高分 " + maxCultural + "分");
                    return;
                }
            }
            //音表投档分
            if (!mBinding.edtYbScore.getText().toString().isEmpty()) {
                if (Integer.parseInt(mBinding.edtYbScore.getText().toString()) > maxCultural) {
                    toast("音乐表演投档最高分 " + maxCultural + "分");
                    return;
                }
            }
        }

        //type 1音教方案，2音表方案，3兼报
        int type = 0;//定位

        // If more than one plan were selected, the later block would overwrite type and add both
        // sets of parameters.
        if (isOpen) {
            if (mBinding.tvType1.isSelected()) {//高考出分后
                type = 1;
                // Post-result mode sends only the ranks here; the filing scores go out through the
                // match_label parameters.
                builder.addParam("education_ranking", mBinding.edtYjRank.getText().toString());
            }
            if (mBinding.tvType2.isSelected()) {
                type = 2;
                builder.addParam("performance_ranking", mBinding.edtYbRank.getText().toString());
            }
            if (mBinding.tvType3.isSelected()) {
                type = 3;
                builder.addParam("education_ranking", mBinding.edtYjRank.getText().toString());
                builder.addParam("performance_ranking", mBinding.edtYbRank.getText().toString());
            }
        } else {
            if (mBinding.tvType1.isSelected()) {
                type = 1;
                //文化分/750与专业分/300各占一半，折算为750分制
                if (mBinding.edtYjRank.getText().toString().isEmpty() || mBinding.edtYjScore.getText().toString().isEmpty()) {
                    toast("请输入");
                    return;
                }
                // This equals cultural / 2 + specialty × 1.25. Example: cultural 520 and specialty
                // 241 give 0.3467 + 0.4017 = 0.7483, times 750 = 561.25, which Math.round sends as
                // 561.
                double yjSc = Float.valueOf(mBinding.edtYjRank.getText().toString()) / 750.0 * 0.5 + Float.valueOf(mBinding.edtYjScore.getText().toString()) / 300.0 * 0.5;
                double yjcore = yjSc * 750;
                builder.addParam("education_score", (int) Math.round(yjcore));
            }
            if (mBinding.tvType2.isSelected()) {
                type = 2;
                if (mBinding.edtYbRank.getText().toString().isEmpty() || mBinding.edtYbScore.getText().toString().isEmpty()) {
                    toast("请输入");
                    return;
                }
                double ybSc = Float.valueOf(mBinding.edtYbRank.getText().toString()) / 750.0 * 0.5 + Float.valueOf(mBinding.edtYbScore.getText().toString()) / 300.0 * 0.5;
                ybSc = ybSc * 750;
                builder.addParam("performance_score", (int) Math.round(ybSc));
            }
            if (mBinding.tvType3.isSelected()) {
                type = 3;
                if (mBinding.edtYbRank.getText().toString().isEmpty() || mBinding.edtYbScore.getText().toString().isEmpty() || mBinding.edtYjRank.getText().toString().isEmpty() || mBinding.edtYjScore.getText().toString().isEmpty()) {
                    toast("请输入");
                    return;
                }
                double yjSc = Float.valueOf(mBinding.edtYjRank.getText().toString()) / 750.0 * 0.5 + Float.valueOf(mBinding.edtYjScore.getText().toString()) / 300.0 * 0.5;
                double yjcore = yjSc * 750;
                double ybSc = Float.valueOf(mBinding.edtYbRank.getText().toString()) / 750.0 * 0.5 + Float.valueOf(mBinding.edtYbScore.getText().toString()) / 300.0 * 0.5;
                ybSc = ybSc * 750;
                builder.addParam("education_score", (int) Math.round(yjcore));
                builder.addParam("performance_score", (int) Math.round(ybSc));
            }
        }

        //冲刺，保底，求稳传递
        if (type == 3) {
            // double_type can only be non-empty after the popup reported a recognised type, which
            // is also the only way plan 3 becomes selected.
            builder.addParam("double_type", double_type);
        }

        //拼接方案列表
        StringBuilder sb = new StringBuilder(type + "");
        if (mBinding.tvType5.isSelected()) {
            sb.append(",5");
        }
        if (mBinding.tvType6.isSelected()) {
            sb.append(",4");
        }

        builder.addParam("plans", sb.toString());
        // match_type is 1 in post-result mode and 0 in pre-result mode. The four labels carry the
        // raw field text in both modes, unlike the converted scores above.
        builder.addParam("match_type", isOpen ? "1" : "0");
        builder.addParam("match_label1", mBinding.edtYjScore.getText().toString());
        builder.addParam("match_label2", mBinding.edtYjRank.getText().toString());
        builder.addParam("match_label3", mBinding.edtYbScore.getText().toString());
        builder.addParam("match_label4", mBinding.edtYbRank.getText().toString());

        // The overlay and loading video run during the delay below; onResume hides the overlay and
        // rewinds the video when the user comes back.
        mBinding.llLoading.setVisibility(View.VISIBLE);
        mTXVodPlayer.startVodPlay("asset://simulation_loading_1.mp4");

        // Final copies let the delayed lambda capture values that were reassigned above.
        String finalMajor_type = major_type;
        String finalMajor_type_s = major_type_s;
        int finalType = type;
        // The request is sent 4860 ms after the loading video starts; onDestroy calls
        // removeCallbacks before releasing the player.
        postDelayed(() -> {
            //请求结果
            builder.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
                @Override
                public void onSuccess(String data, String msg) {
                    if (StringUtils.isEmpty(data)) {
                        return;
                    }

                    // The field texts are read when the response arrives, not at submit time, so
                    // edits made during the delay reach the result screen but not the request
                    // parameters.
                    AspirationSimulationResultActivity.start(mActivity, finalMajor_type, finalMajor_type_s, isOpen, finalType, mBinding.edtYjScore.getText().toString(), mBinding.edtYjRank.getText().toString()
                            , mBinding.edtYbScore.getText().toString(), mBinding.edtYbRank.getText().toString(), data, mBinding.tvType6.isSelected(), mBinding.tvType5.isSelected());

                    // After a successful match, plan 3 gets its default label back and is
                    // deselected. refreshTypeState then recomputes plans 1 and 2 from the
                    // still-filled fields.
                    mBinding.tvType3.setText("兼报");
                    mBinding.tvType3.setSelected(false);
                    refreshTypeState();
                }

                @Override
                public void onError(int code, String msg) {
                    // Error code 5000 opens the purchase screen; the server message is logged and
                    // shown as a toast for every error code.
                    if (code == 5000) {
                        AspirationSimulationBuyActivity.start(mActivity);
                    }
                    LogUtils.e(TAG, msg);
                    ToastUtils.show(mContext, msg);
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure is only logged; the loading overlay stays visible until
                    // onResume hides it.
                    LogUtils.e(TAG, e.getLocalizedMessage());
                }
            });
        }, 4860);
    }

    /**
     * MediaPlayer info listener that hides the video cover once the first video frame renders;
     * returning true marks every info event as handled.
     */
    class VideoRenderStartListener implements MediaPlayer.OnInfoListener {

        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            //视频开始渲染后隐藏封面
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                mBinding.llVideoCover.setVisibility(View.GONE);
            }
            return true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the card count each time the screen returns to the foreground, such as after
        // the purchase screen, so a new purchase unblocks submission.
        getCardMyInfo();
        if (mTXVodPlayer != null) {
            mTXVodPlayer.seek(0);
        }
        mBinding.llLoading.setVisibility(View.GONE);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_aspiration_simulation_input;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending delayed callbacks are cleared before the player stops.
        removeCallbacks();
        mTXVodPlayer.stopPlay(true); // true 代表清除最后一帧画面
        mBinding.videoView.onDestroy();
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    /**
     * 获取卡包信息
     */
    private void getCardMyInfo() {
        // Fetches the user's card info and stores the unused count; zero or negative counts are
        // stored and shown as 0, which keeps submission blocked.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.VOLUNTEER_CARD_MY_INFO).json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                AspirationCardMyInfoItem item = JSONUtils.jsonString2Bean(data, AspirationCardMyInfoItem.class);
                if (item.getCard_not_used() > 0) {
                    cardCount = item.getCard_not_used();
                    mBinding.tvNum.setText(item.getCard_not_used() + "张");
                } else {
                    cardCount = 0;
                    mBinding.tvNum.setText(0 + "张");
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }
}
