/*
 * Drives a RecyclerView list where a judge listens to each candidate's recording or views an
 * answer-sheet image, types a raw score out of 100, sees it converted by a per-exam factor, may
 * write a comment and then submits. One StandardGSYVideoPlayer from the caller is shared by every
 * row, and mSelectIndex records which row owns it. Player callbacks write the current and total
 * time into that row's bean and refresh the row with the "1233333" payload, so only the playback
 * widgets are redrawn. Full binds rebuild the whole row, restore score and comment from the bean,
 * and attach text watchers that write edits back into the bean only while a field has focus.
 * Before a row first plays, isExistFileOSS fetches an STS voucher and checks the remote file,
 * caching the outcome in the bean's isHasPath; submitting validates the inputs, stops playback and
 * hands the bean and widgets to OnSubmitScoreListener.
 */
package com.ixvera.musicpalace.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.ixvera.base.action.HandlerAction;
import com.ixvera.base.utils.CommonUtil;
import com.ixvera.base.utils.NumberUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.config.BaseConstants;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.DownloadUtil;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.bean.SysVoucherBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.TimeTools;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ScoringSystemListBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.ixvera.musicpalace.ui.EnlargePhotoActivity;
import com.ixvera.musicpalace.ui.interfaces.OnSubmitScoreListener;
import com.ixvera.musicpalace.utils.ArithUtils;
import com.ixvera.musicpalace.utils.TimeFormatUtils;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 评分系统适配器
 */
public class ScoringSystemNewGsyAdapter extends AFinalRecyclerViewAdapter<ScoringSystemListBean> implements HandlerAction {
    /**
     * Exam kind chosen by the caller: types 2 and 3 play audio and may show a comment box, type 1
     * plays audio without comments, and types 4 and 5 show an answer-sheet image instead of the
     * player; calculateScore also picks its factor from this value.
     */
    private int type;

    /**
     * Receives the submit call; when null, tapping submit still validates and pauses the audio but
     * sends nothing.
     */
    private OnSubmitScoreListener listener;

    private static final String TAG = "TAG";

    /**
     * Row that currently owns the shared player, or -1 for none; every read checks it against the
     * list size before indexing.
     */
    private int mSelectIndex = -1; //正在播放的position

    /**
     * Single player shared by every row, so starting one row's audio replaces whatever another row
     * was playing.
     */
    private StandardGSYVideoPlayer mStandardGsyVideoPlayer;

    //播放器是否播放结束
    private boolean mPlayEnd = true;

    /**
     * When true, full binds open each row read-only with the button reading edit; from then on the
     * button's own text acts as the row's edit state.
     */
    private boolean isScore = false;

    public void setScore(boolean score) {
        isScore = score;
    }

    /**
     * Uses the position as the id, so an id names a list slot rather than a particular bean.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    //接收Activity中回调的
    public ScoringSystemNewGsyAdapter(final Activity context, int type, OnSubmitScoreListener listener, StandardGSYVideoPlayer standardGSYVideoPlayer) {
        super(context);
        this.type = type;
        this.listener = listener;
        this.mStandardGsyVideoPlayer = standardGSYVideoPlayer;
        // Registers the progress and lifecycle callbacks immediately, so the player passed in must
        // be non-null.
        initGSYVideoPlayerListener();
    }


    /**
     * Releases the shared player only; no bean or selection state is reset here.
     */
    public void destroyPlayer() {
        if (mStandardGsyVideoPlayer != null) {
            mStandardGsyVideoPlayer.release();
        }
    }

    /**
     * 音频播放
     */
    private void play(String url) {
        // An empty url leaves the player and mPlayEnd untouched.
        if (!TextUtils.isEmpty(url)) {
            // Cleared before starting so the play button and seek handler treat the player as
            // active even before onPrepared arrives.
            mPlayEnd = false;
            mStandardGsyVideoPlayer.setTag(url);
            // The second argument turns on the library's cache for this url.
            mStandardGsyVideoPlayer.setUp(url, true, "");
            LogUtils.e(TAG, "播放音频地址：" + url);
            mStandardGsyVideoPlayer.startPlayLogic();
        }
    }

    public void stopPlay() {
        // Does nothing unless the player reports a playing state, so a paused or finished player
        // keeps its selection.
        if (mStandardGsyVideoPlayer.isInPlayingState()) {
            mStandardGsyVideoPlayer.onVideoPause();
            if (mSelectIndex > -1 && mSelectIndex < getItemCount()) {
                // Resets the stored position so the row redraws at 00:00 once it is no longer
                // selected.
                getItem(mSelectIndex).setCurrentTime(0L);
                mSelectIndex = -1;
            }
            Log.e(TAG, "stopPlay: ");
            // A full rebind rather than a payload one, so every row also rebuilds its inputs from
            // the beans.
            notifyDataSetChanged();
        }
    }

    /**
     * Resets the selected row's bean to position zero and not playing, redraws only that row and
     * drops the selection; the player itself is not paused or released here.
     */
    public void endPlay() {
        if (mSelectIndex > -1 && mSelectIndex < getItemCount()) {
            getItem(mSelectIndex).setCurrentTime(0L);
            getItem(mSelectIndex).setPlay(false);
            Log.e(TAG, "endPlay: "+mSelectIndex );
            // This payload makes onBindViewHolder take the light path that only redraws time, seek
            // bar and play icon.
            notifyItemChanged(mSelectIndex, "1233333");
            mSelectIndex = -1;
        }
    }

    private void initGSYVideoPlayerListener() {
        // Each progress tick stores currentPosition in the selected bean and redraws that row, so
        // the bean, not the view, holds the playback position across recycling.
        mStandardGsyVideoPlayer.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
            // Skips ticks when nothing is selected or the index is past the list end, as after
            // endPlay set it to -1.
            if (mStandardGsyVideoPlayer.getGSYVideoManager().isPlaying() && mSelectIndex<getList().size() && mSelectIndex>=0) {
                LogUtils.e(TAG, "onProgress:" + mSelectIndex + "----" + progress + "--" + secProgress + "--" + currentPosition + "--" + duration);
                getItem(mSelectIndex).setCurrentTime(currentPosition);
                notifyItemChanged(mSelectIndex, "1233333");
            }
        });
        mStandardGsyVideoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                LogUtils.e(TAG, "onStartPrepared");
                // Keeps mPlayEnd false from preparation onward, matching what play sets.
                mPlayEnd = false;
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {

            }

            @Override
            public void onClickStartError(String url, Object... objects) {

            }

            @Override
            public void onClickStop(String url, Object... objects) {


            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickResume(String url, Object... objects) {


            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {

            }

            @Override
            public void onPrepared(String url, Object... objects) {
                LogUtils.e(TAG, "onPrepared");
                // The duration is in milliseconds, hence the division by 1000 for the logged
                // seconds.
                Log.e(TAG, "onPrepared 音频时长 = " + mStandardGsyVideoPlayer.getGSYVideoManager().getDuration() / 1000);
                if (mSelectIndex > -1 && mSelectIndex < getItemCount()) {
                    // Stored in milliseconds; setContent uses it as the seek bar maximum and
                    // divides it by 1000 for the total-time label.
                    getItem(mSelectIndex).setTotalTime(mStandardGsyVideoPlayer.getGSYVideoManager().getDuration());
                    notifyItemChanged(mSelectIndex, "1233333");
                }
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {

            }

            @Override
            public void onClickBlank(String url, Object... objects) {

            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {

            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                LogUtils.e(TAG, "onAutoComplete");
                // Natural end of the audio: the row returns to 00:00 with the play icon and the
                // selection is cleared.
                endPlay();
            }

            @Override
            public void onComplete(String url, Object... objects) {

            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {

            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {

            }

            @Override
            public void onPlayError(String url, Object... objects) {
                LogUtils.e(TAG, "onPlayError");
                // An error also marks playback ended before the selected row is reset and
                // released.
                mPlayEnd = true;
                endPlay();
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {

            }
        });
    }

    /**
     * Converts a raw score out of 100 into the weighted value shown in tvScore and stored as the
     * bean's bai_score; the factor depends on type and, for types 2 and 3, on the bean's
     * music_type and major. For example, type 5 with a raw 80 gives 80 × 0.3 = 24, formatted by
     * TimeTools.getDoubleString. Types outside 1 to 5 leave both the label and bai_score
     * unchanged.
     */
    void calculateScore(double num, TextView tvScore, int pos) {
        if (type == 1) {//视唱
            tvScore.setText(TimeTools.getDoubleString(num * 0.15));
            // bai_score is read back from the label, so it holds the formatted text rather than
            // the raw product.
            getItem(pos).setBai_score(tvScore.getText().toString().trim() + "");
        } else if (type == 2 || type == 3) {//声乐、器乐
            ScoringSystemListBean scoringSystemListBean = getItem(pos);
            if (scoringSystemListBean.getMusic_type() == 1) {
                // Major plus one equal to type picks the higher factor: with major 1 and type 2, a
                // raw 60 becomes 60 × 1.65 = 99.
                if ((scoringSystemListBean.getMajor() + 1) == type)
                {
                    tvScore.setText(TimeTools.getDoubleString(num * 1.65));
                    getItem(pos).setBai_score(tvScore.getText().toString().trim() + "");
                } else {
                    // Any other major uses 0.75 rounded to no decimals by ArithUtils, so a raw 60
                    // becomes 45.
                    tvScore.setText(ArithUtils.round(num * 0.75, 0));
                    getItem(pos).setBai_score(tvScore.getText().toString().trim() + "");
                }
            } else {
                // A music_type other than 1 uses 2.4, so a raw 40 becomes 96.
                tvScore.setText(TimeTools.getDoubleString(num * 2.4));
                getItem(pos).setBai_score(tvScore.getText().toString().trim() + "");
            }
        } else if (type == 4) {//乐理
            tvScore.setText(TimeTools.getDoubleString(num * 0.15));
            getItem(pos).setBai_score(tvScore.getText().toString().trim() + "");
        } else if (type == 5) {//听写
            tvScore.setText(TimeTools.getDoubleString(num * 0.3));
            getItem(pos).setBai_score(tvScore.getText().toString().trim() + "");
        }
    }


    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int i) {
        return new ScoringSystemNewGsyViewHolder(m_Inflater.inflate(R.layout.item_scoring_system_new, viewGroup, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ScoringSystemNewGsyViewHolder viewHolder = (ScoringSystemNewGsyViewHolder) holder;
        viewHolder.setContent(position, getItem(position),false);
    }

    /**
     * Only a first payload equal to "1233333" gives the light redraw of the playback widgets; any
     * other payload, or none, rebuilds the whole row.
     */
    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position, List<Object> payloads) {
        Log.e(TAG, "onBindViewHolder: "+payloads );
        if(payloads.size()>0&&payloads.get(0).equals("1233333")){
            ScoringSystemNewGsyViewHolder viewHolder = (ScoringSystemNewGsyViewHolder) holder;
            viewHolder.setContent(position, getItem(position),true);
        }else {
            ScoringSystemNewGsyViewHolder viewHolder = (ScoringSystemNewGsyViewHolder) holder;
            viewHolder.setContent(position, getItem(position),false);
        }
    }

    /**
     * Caches the row's views and keeps the last text watchers it attached, so a rebind to another
     * bean can detach them before writing new text.
     */
    public class ScoringSystemNewGsyViewHolder extends BaseRecyclerViewHolder {
        TextView tv_type1;
        LinearLayout llTime;
        TextView tvTitle;
        TextView tvType;
        ImageView ivImg;
        ImageView ivBtnPlay;
        AppCompatSeekBar seekBarPlayProgress;
        LinearLayout llytMusicPlay;
        EditText edNum; //分数
        TextView tvActualNum; //折合
        LinearLayout llytScore;
        EditText edComment;
        ShapeFrameLayout llytComment;
        TextView tvScoreSubmit;
        TextView tvTime, tvTimeTotal;
        /**
         * Last watchers attached by setContent; kept so the next full bind can remove them before
         * the bean they captured is swapped out.
         */
        private TextWatcher mNumWatcher;
        private TextWatcher mCommentWatcher;

        public ScoringSystemNewGsyViewHolder(View inflate) {
            super(inflate);
            tv_type1 = inflate.findViewById(R.id.tv_type1);
            llTime = inflate.findViewById(R.id.ll_time);
            tvTitle = inflate.findViewById(R.id.tv_title);
            tvType = inflate.findViewById(R.id.tv_type);
            ivImg = inflate.findViewById(R.id.iv_img);
            ivBtnPlay = inflate.findViewById(R.id.iv_btn_play);
            seekBarPlayProgress = inflate.findViewById(R.id.seek_bar_play_progress);
            llytMusicPlay = inflate.findViewById(R.id.llyt_music_play);
            edNum = inflate.findViewById(R.id.ed_num);
            tvActualNum = inflate.findViewById(R.id.tv_actual_num);
            llytScore = inflate.findViewById(R.id.llyt_score);
            edComment = inflate.findViewById(R.id.ed_comment);
            llytComment = inflate.findViewById(R.id.llyt_comment);
            tvScoreSubmit = inflate.findViewById(R.id.tv_score_submit);
            tvTime = inflate.findViewById(R.id.tv_time);
            tvTimeTotal = inflate.findViewById(R.id.tv_time_total);
        }

        /**
         * With isPayloadUpdate it only refreshes the playback widgets from the bean's times;
         * otherwise it also applies the type-specific layout, restores score and comment, and
         * wires every listener to this pos and bean.
         */
        public void setContent(int pos, ScoringSystemListBean scoringSystemBean,boolean isPayloadUpdate) {
            Log.e(TAG, "setContent: " + pos);
            Log.e(TAG, "edComment: " + edComment);
            if (isPayloadUpdate) {
                // Defaults first, since holders are recycled and a row that is not selected must
                // not keep another row's progress.
                tvTime.setText("00:00");
                seekBarPlayProgress.setProgress(0);
                // Only the selected row shows live time, the pause icon and an enabled seek bar;
                // every other row shows the play icon and a disabled bar.
                if (mSelectIndex == pos) {
                    if (!mPlayEnd) {
                        if (mStandardGsyVideoPlayer.isInPlayingState()) {
                            Log.e(TAG, "isInPlayingState: 2");
                            ivBtnPlay.setImageResource(R.mipmap.iv_zi_test_play_zt);
                            tvTime.setText(TimeFormatUtils.formatHMS1(scoringSystemBean.getCurrentTime() / 1000));
                            // Progress and max are both milliseconds, so seek bar positions map
                            // straight to player positions in onStopTrackingTouch.
                            seekBarPlayProgress.setProgress((int) scoringSystemBean.getCurrentTime());
                            seekBarPlayProgress.setMax((int) scoringSystemBean.getTotalTime());
                        } else {
                            Log.e(TAG, "isInPlayingState: 1");
                            ivBtnPlay.setImageResource(R.mipmap.iv_zi_test_play);
                        }
                    } else {
                        Log.e(TAG, "isInPlayingState: 3");
                        ivBtnPlay.setImageResource(R.mipmap.iv_zi_test_play);
                    }
                    seekBarPlayProgress.setEnabled(true);
                } else {
                    Log.e(TAG, "isInPlayingState: 4");
                    ivBtnPlay.setImageResource(R.mipmap.iv_zi_test_play);
                    seekBarPlayProgress.setEnabled(false);
                }
                tvTimeTotal.setText(TimeFormatUtils.formatHMS1(scoringSystemBean.getTotalTime() / 1000));
            }else {
                // Made visible up front because types 4 and 5 hide it below and a recycled holder
                // may still carry that state.
                ivBtnPlay.setVisibility(View.VISIBLE);

                if (type == 1) {
                    tvType.setText("视唱音频");
                    // Type 1 shows shichang_img when it is set and hides the image otherwise.
                    if (StringUtils.isEmpty(scoringSystemBean.getShichang_img())) {
                        ivImg.setVisibility(View.GONE);
                    } else {
                        ImageUtils.getPic(scoringSystemBean.getShichang_img(), ivImg, m_Context, R.mipmap.zhanwei);
                        ivImg.setVisibility(View.VISIBLE);
                    }
                    seekBarPlayProgress.setVisibility(View.VISIBLE);
                } else if (type == 2) {
                    tvType.setText("声乐音频");
                    seekBarPlayProgress.setVisibility(View.VISIBLE);
                } else if (type == 3) {
                    tvType.setText("器乐音频");
                    seekBarPlayProgress.setVisibility(View.VISIBLE);
                } else if (type == 4) {
                    tvType.setText("乐理答题卡");
                    // Types 4 and 5 load the answer-sheet image from path and hide all playback
                    // and comment views.
                    ivImg.setVisibility(View.VISIBLE);
                    llytMusicPlay.setVisibility(View.GONE);
                    llytComment.setVisibility(View.GONE);
                    ivBtnPlay.setVisibility(View.GONE);
                    ImageUtils.getPic(scoringSystemBean.getPath(), ivImg, m_Context, R.mipmap.zhanwei);
                    seekBarPlayProgress.setVisibility(View.GONE);
                } else if (type == 5) {
                    tvType.setText("听写答题卡");
                    ivImg.setVisibility(View.VISIBLE);
                    llytMusicPlay.setVisibility(View.GONE);
                    llytComment.setVisibility(View.GONE);
                    ivBtnPlay.setVisibility(View.GONE);
                    tvScoreSubmit.setVisibility(View.VISIBLE);
                    ImageUtils.getPic(scoringSystemBean.getPath(), ivImg, m_Context, R.mipmap.zhanwei);
                    seekBarPlayProgress.setVisibility(View.GONE);
                }

                // The comment box appears only for types 2 and 3, and only when both is_comment
                // and can_comment are 1; the same test gates the comment checks on submit.
                if (scoringSystemBean.getIs_comment() == 1 && type != 4 && type != 5 && type != 1 && scoringSystemBean.getCan_comment() == 1) {
                    llytComment.setVisibility(View.VISIBLE);
                } else {
                    llytComment.setVisibility(View.GONE);
                }

                tvTitle.setText("" + scoringSystemBean.getCard_number());

                // Opens the full-screen viewer with a one-item list: shichang_img for type 1, path
                // for every other type.
                ivImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> imgList = new ArrayList<>();
                        if (type == 1) {
                            imgList.add(scoringSystemBean.getShichang_img());
                        } else {
                            imgList.add(scoringSystemBean.getPath());
                        }
                        if (imgList.size() > 0) {
                            Intent intent = new Intent(m_Context, EnlargePhotoActivity.class);
                            intent.putExtra(BaseConstants.EXTRA_ENLARGE_INDEX, 0);
                            intent.putExtra(BaseConstants.EXTRA_ENLARGE_PHOTO, (Serializable) imgList);
                            m_Context.startActivity(intent);
                        }
                    }
                });

                // Reached only from the full-bind branch, where the flag is false, so this block
                // runs on every full bind.
                if (!isPayloadUpdate) {
                    Log.e(TAG, "getRemark: " + scoringSystemBean.getRemark());
                    if (isScore){
                        tvScoreSubmit.setText("编辑");
                        edNum.setEnabled(false);
                        edComment.setEnabled(false);
                    }else{
                        edNum.setEnabled(true);
                        edComment.setEnabled(true);
                        tvScoreSubmit.setText("提交");
                    }
                    // The old watcher captured the previously bound bean; detaching it before
                    // setText stops restored text from being written into that bean.
                    if (mCommentWatcher != null) {
                        edComment.removeTextChangedListener(mCommentWatcher);
                    }
                    // A remark of "[]" is treated the same as no remark.
                    if (TextUtils.isEmpty(scoringSystemBean.getRemark()) || "[]".equals(scoringSystemBean.getRemark())) {
                        edComment.setText(null);
                    } else {
                        edComment.setText("" + scoringSystemBean.getRemark());
                        // Puts the cursor at the end of the restored text.
                        edComment.setSelection(scoringSystemBean.getRemark().length());
                    }




                    TextWatcher commentWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            // Stores the trimmed comment in the bean, so a recycled row restores
                            // it on the next bind.
                            scoringSystemBean.setRemark(s.toString().trim() + "");

                        }
                    };
                    edComment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            edComment.setFocusable(true);
                        }
                    });
                    mCommentWatcher = commentWatcher;
                    // Attaching only while focused means programmatic setText during binding never
                    // reaches the bean, while typing, which needs focus, still does.
                    edComment.setOnFocusChangeListener((v, hashFocus) -> {
                        if (hashFocus) {
                            edComment.addTextChangedListener(commentWatcher);
                        } else {
                            edComment.removeTextChangedListener(commentWatcher);
                        }
                    });
                    // Covers a holder rebound while the field already has focus, where no focus
                    // change will fire to attach the new watcher.
                    if (edComment.hasFocus()) {
                        edComment.addTextChangedListener(commentWatcher);
                    }

                    TextWatcher numWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // An empty field clears the raw score, the weighted score and its
                            // label together.
                            if (StringUtils.isEmpty(s.toString().trim())) {
                                tvActualNum.setText("");
                                scoringSystemBean.setBai_score("");
                                scoringSystemBean.setScore("");
                                return;
                            }
                            Log.e(TAG, "afterTextChanged111: " + s.toString().trim());
                            if (NumberUtils.isFormatDouble(s.toString().trim())) {
                                // Values above 100 are cleared; 100 itself passes. Clearing calls
                                // afterTextChanged again with an empty string, which takes the
                                // branch above and also wipes the stored scores, so typing 120
                                // leaves the field, score and bai_score all empty.
                                if (Double.parseDouble(s.toString().trim()) > 100) {
                                    edNum.setText("");
                                    ToastUtil.show("输入分数不能大于100");
                                    return;
                                }
                                // The raw text is stored before calculateScore writes the weighted
                                // bai_score for the same pos.
                                scoringSystemBean.setScore("" + s.toString().trim());
                                calculateScore(Double.parseDouble(s.toString().trim()), tvActualNum, pos);
                            } else {
                                // Text that NumberUtils.isFormatDouble rejects is cleared the same
                                // way, which also empties the stored scores.
                                edNum.setText("");
                                ToastUtil.showToast("请输入数字");
                            }
                        }
                    };


                    // Detached before restoring the score so the setText below does not re-run
                    // validation or calculateScore.
                    if (mNumWatcher != null) {
                        edNum.removeTextChangedListener(mNumWatcher);
                    }
                    // Cursor moved to the end so further typing appends.
                    if (!TextUtils.isEmpty(scoringSystemBean.getScore())) {
                        edNum.setText("" + scoringSystemBean.getScore());
                        edNum.setSelection(edNum.getText().toString().length());
                    } else {
                        edNum.setText(null);
                    }

                    // The weighted label is restored from the bean rather than recomputed.
                    if (!TextUtils.isEmpty(scoringSystemBean.getBai_score())) {
                        tvActualNum.setText("" + scoringSystemBean.getBai_score());
                    } else {
                        tvActualNum.setText(null);
                    }

                    edNum.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            edNum.setFocusable(true);
                        }
                    });
                    mNumWatcher = numWatcher;
                    // Same focus-gated attach as the comment field.
                    edNum.setOnFocusChangeListener((v, hashFocus) -> {
                        if (hashFocus) {
                            edNum.addTextChangedListener(numWatcher);
                        } else {
                            edNum.removeTextChangedListener(numWatcher);
                        }
                    });
                    if (edNum.hasFocus()) {
                        edNum.addTextChangedListener(numWatcher);
                    }
                }
                seekBarPlayProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        Log.e(TAG, "mPlayEnd = " + mPlayEnd + "   进度= ");
                        // Seeking is ignored while mPlayEnd is true.
                        if (!mPlayEnd) {
                            // A drag to the very start seeks to 1 ms rather than 0.
                            if (seekBar.getProgress() == 0) {
                                mStandardGsyVideoPlayer.seekTo(1L);
                            } else {
                                // Progress is in milliseconds, matching the player position.
                                mStandardGsyVideoPlayer.seekTo(seekBar.getProgress());
                            }
                        }
                    }
                });

                if (pos==0){
                    Log.e(TAG, "mSelectIndex = " + mSelectIndex);

                }
                // Same playback-widget refresh as the payload path, so a full bind ends in the
                // same state as a light one.
                tvTime.setText("00:00");
                seekBarPlayProgress.setProgress(0);
                if (mSelectIndex == pos) {
                    if (!mPlayEnd) {
                        if (mStandardGsyVideoPlayer.isInPlayingState()) {
                            Log.e(TAG, "isInPlayingState: 2");
                            ivBtnPlay.setImageResource(R.mipmap.iv_zi_test_play_zt);
                            tvTime.setText(TimeFormatUtils.formatHMS1(scoringSystemBean.getCurrentTime() / 1000));
                            seekBarPlayProgress.setProgress((int) scoringSystemBean.getCurrentTime());
                            seekBarPlayProgress.setMax((int) scoringSystemBean.getTotalTime());
                        } else {
                            Log.e(TAG, "isInPlayingState: 1");
                            ivBtnPlay.setImageResource(R.mipmap.iv_zi_test_play);
                        }
                    } else {
                        Log.e(TAG, "isInPlayingState: 3");
                        ivBtnPlay.setImageResource(R.mipmap.iv_zi_test_play);
                    }
                    seekBarPlayProgress.setEnabled(true);
                } else {
                    Log.e(TAG, "isInPlayingState: 4");
                    ivBtnPlay.setImageResource(R.mipmap.iv_zi_test_play);
                    seekBarPlayProgress.setEnabled(false);
                }
                tvTimeTotal.setText(TimeFormatUtils.formatHMS1(scoringSystemBean.getTotalTime() / 1000));
                ivBtnPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps that OnClickEventUtils.isFastClick flags are dropped.
                        if (OnClickEventUtils.isFastClick()) return;
                        // Tapping the row that owns the player either starts audio again after it
                        // ended or toggles pause; tapping another row moves the player to that
                        // row.
                        if (mSelectIndex == pos) {
                            Log.e(TAG, "是否播放 = " + mPlayEnd + "   " + mStandardGsyVideoPlayer.isInPlayingState() + " isHasPath = " + scoringSystemBean.getIsHasPath());
                            if (mPlayEnd) {
                                // isHasPath caches what is known about the file: -1 none, 0 not
                                // yet checked against the store, 1 confirmed.
                                switch (scoringSystemBean.getIsHasPath()) {
                                    case -1:
                                        ToastUtil.show("此考生无音频");
                                        break;
                                    case 0:
                                        isExistFileOSS(m_Context, scoringSystemBean.getPath(), pos, ivBtnPlay);
                                        break;
                                    case 1:
                                        //播放
                                        ivBtnPlay.setImageResource(R.mipmap.iv_zi_test_play_zt);
                                        play(scoringSystemBean.getPath());
                                        break;
                                }
                            } else {
                                //判断音频格式是否正确
                                if (!CommonUtil.isMusic(scoringSystemBean.getPath())) {
                                    // Paths that CommonUtil.isMusic rejects only get a toast and
                                    // leave the player as it is.
                                    ToastUtils.show(m_Context, "音频格式不正确");
                                    return;
                                }
                                // Pauses and resumes through the manager, so the position is kept
                                // and progress ticks stop while paused.
                                if (mStandardGsyVideoPlayer.getGSYVideoManager().isPlaying()) {
                                    mStandardGsyVideoPlayer.getGSYVideoManager().pause();
                                    ivBtnPlay.setImageResource(R.mipmap.iv_zi_test_play);
                                } else {
                                    // A start that throws is logged and reported in a toast.
                                    try {
                                        mStandardGsyVideoPlayer.getGSYVideoManager().start();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtil.toast("音频文件不正确", m_Context);
                                        com.blankj.utilcode.util.LogUtils.e("音频文件不正确");
                                    }
                                    ivBtnPlay.setImageResource(R.mipmap.iv_zi_test_play_zt);
                                }
                            }
                        } else {
                            com.blankj.utilcode.util.LogUtils.e("getIsHasPath = " + scoringSystemBean.getIsHasPath());
                            switch (scoringSystemBean.getIsHasPath()) {
                                case -1:
                                    ToastUtil.show("此考生无音频");
                                    break;
                                case 0:
                                    isExistFileOSS(m_Context, scoringSystemBean.getPath(), pos, ivBtnPlay);
                                    break;
                                case 1:
                                    ivBtnPlay.setImageResource(R.mipmap.iv_zi_test_play_zt);
                                    // endPlay runs before mSelectIndex changes so the old row is
                                    // reset and redrawn; in the reverse order the new row would be
                                    // reset instead.
                                    endPlay();
                                    mSelectIndex = pos;
                                    //播放
                                    play(scoringSystemBean.getPath());
                                    break;
                            }
                        }
                    }
                });
                tvScoreSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // While the label reads edit, a tap only unlocks both inputs and relabels
                        // the button, without submitting.
                        if ("编辑".equals(tvScoreSubmit.getText().toString())){//编辑的逻辑
                            edNum.setEnabled(true);
                            edComment.setEnabled(true);
                            tvScoreSubmit.setText("提交");
                            return;
                        }
                        //提交
                        if (type != 4 && type != 5 && type != 1 && scoringSystemBean.getIs_comment() == 1 && StringUtils.isEmpty(edComment.getText().toString().trim()) && scoringSystemBean.getCan_comment() == 1) {
                            ToastUtil.show("请评委输入评语");
                            return;
                        }
                        // A required comment must be at least 20 characters after trimming; the
                        // check above reports a blank one first.
                        if (type != 4 && type != 5 && type != 1 && scoringSystemBean.getIs_comment() == 1 && edComment.getText().toString().trim().length() < 20 && scoringSystemBean.getCan_comment() == 1) {
                            ToastUtil.show("评语不少于20字");
                            return;
                        }
                        // The score is read from the field, not the bean, so the field itself must
                        // be non-empty.
                        if (StringUtils.isEmpty(edNum.getText().toString().trim())) {
                            ToastUtil.show("请输入分数");
                            return;
                        }


                        // Pausing happens whether or not a listener is set, so a tap that passes
                        // validation always leaves the audio paused.
                        if (mStandardGsyVideoPlayer.isInPlayingState()) {
                            mStandardGsyVideoPlayer.onVideoPause();
                            ivBtnPlay.setImageResource(R.mipmap.iv_zi_test_play);
                        }

                        if (listener != null) {
                            // When the player still reports a playing state, stopPlay also clears
                            // the selection and rebuilds every row.
                            stopPlay();
                            String num = edNum.getText().toString().trim();
                            // The listener receives the bean, the row's views, the parsed score,
                            // the trimmed comment and pos; the 0 fallback covers an empty score,
                            // which the check above already returns on.
                            listener.submitScotr(scoringSystemBean, edNum, edComment, tvActualNum, tvScoreSubmit, StringUtils.isEmpty(num) ? 0 : Double.parseDouble(num), edComment.getText().toString().trim(), pos);
                        }
                    }
                });

                // Types 4 and 5 have no audio, so the time row is hidden.
                if (type == 4 || type == 5) {
                    llTime.setVisibility(View.GONE);
                } else {
                    llTime.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 判断oss中音频是否存在，存在则播放
     *
     * @param mContext        上下文参数
     * @param remoteFileName  音频名称
     */
    public void isExistFileOSS(Context mContext, String remoteFileName, int pos, ImageView ivBtnPlay) {
        // Requests an STS voucher, then asks DownloadUtil whether remoteFileName exists; only when
        // it does does this row take over the player. The enqueue call casts mContext, so it must
        // be an Activity.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.ALI_YUN_GET_STS_VOUCHER)
                .json()
                .build()
                .enqueue((Activity) mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String toJson, String msg) {
                        // An empty body, or one that parses to null, shows a toast.
                        if (StringUtils.isEmpty(toJson)) {
                            ToastUtil.show("请求失败！");
                            return;
                        }
                        SysVoucherBean data = JSONUtils.jsonString2Bean(toJson, SysVoucherBean.class);
                        // A null parse result shows the same toast as an empty body.
                        if (data != null) {
                            // A missing file caches -1 so later taps on this row only toast,
                            // without another request.
                            if (!DownloadUtil.get().isExistFileOffer(mContext, data, remoteFileName)) {
                                ToastUtil.show("此考生无音频");
                                getItem(pos).setIsHasPath(-1);
                                return;
                            }
                            // Same switch order as a direct play: reset the old row first, then
                            // select this one.
                            endPlay();
                            mSelectIndex = pos;

                            // Caching 1 lets later taps on this row play at once without a
                            // request.
                            getItem(pos).setIsHasPath(1);
                            ivBtnPlay.setImageResource(R.mipmap.iv_zi_test_play_zt);
                            //播放
                            play(remoteFileName);
                        } else {
                            ToastUtil.show("请求失败！");
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server errors show the message and leave isHasPath at 0, so the check
                        // repeats on the next tap.
                        LogUtils.e(TAG, msg);
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // The item stays at 0, so the next tap asks again.
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        ToastUtil.show("请求失败！");
                    }
                });
    }
}
