/*
 * Lists student exam submissions so a teacher can enter a raw score from 0 to 100 and a remark for
 * each row and submit them. The adapter-wide type chooses both the audio label shown on every row
 * and the factor calculateScore uses to turn the raw score into the displayed weighted score. Each
 * bind copies the bean into the edit fields, then attaches text watchers that write edits back
 * into that same bean. The previous bind's watchers are detached first, so recycled holders do not
 * write into another item. The submit buttons check the score and pass the row's bean, views and
 * values to the OnSubmitScoreListener given at construction.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.TimeTools;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.adapter.BaseRecyclerViewHolder;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.ixvera.musicpalace.second.myclass.bean.ExamScoringBean;
import com.ixvera.musicpalace.ui.interfaces.OnSubmitScoreListener;
import com.piterwilson.audio.MP3RadioStreamPlayer;

import java.util.Timer;

public class ExamScoringAdapter extends AFinalRecyclerViewAdapter<ExamScoringBean> {
    private static final String TAG = "ShiChangXiaoKaoListAdap";

    private MP3RadioStreamPlayer mMusicPlayer;
    private Timer mTimer;
    private int mSelectIndex = -1;
    private boolean mSeekBarTouch = false;
    private boolean mPlayEnd = true;
    private int mMaxProgress = 10000;
    private int mCurrProgress = 0;
    private double mSteep = 1F;
    /**
     * The exam category code is fixed at construction and read by setContent for the label and by
     * calculateScore for the weighting.
     */
    private int type;
    /**
     * When true, both submit buttons read as edit instead of submit; the change shows only on rows
     * bound after it.
     */
    private boolean isScore = false;

    public void setScore(boolean score) {
        isScore = score;
    }

    private OnSubmitScoreListener listener;

    public ExamScoringAdapter(Activity context, int type, OnSubmitScoreListener listener) {
        super(context);
        this.type = type;
        this.listener = listener;
        initTimer();
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ShiChangXiaoKaoViewHolder(m_Inflater.inflate
                (R.layout.item_exam_scoring, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        final ShiChangXiaoKaoViewHolder viewHolder = (ShiChangXiaoKaoViewHolder) holder;
        ExamScoringBean data = getItem(position);
        viewHolder.setContent(position, data);
    }

    /**
     * The row id is the position itself, so ids move with rows rather than following the bean.
     */
    public long getItemId(int position) {
        return position;
    }

    private void initTimer() {

    }

    /**
     * Writes the weighted score into calculationView. Type 1 multiplies by 0.4 (80 gives 32),
     * types 2 and 3 multiply by 1.9 (50 gives 95), types 4 and 5 show the raw value as is, and
     * types 6 and 7 multiply by 0.25 (80 gives 20). Any other type leaves the view untouched, and
     * the products are formatted by TimeTools.getDoubleString.
     */
    void calculateScore(double scoll, TextView calculationView, int position) {
        if (type == 1) {
            calculationView.setText(TimeTools.getDoubleString(scoll * 0.4));
        } else if (type == 2 || type == 3) {
            calculationView.setText
                    (TimeTools.getDoubleString(scoll
                            * 1.9));
        } else if (type == 4 || type == 5) {
            calculationView.setText("" + scoll);
        } else if (type == 6 || type == 7) {
            calculationView.setText
                    (TimeTools.getDoubleString(scoll
                            * 0.25));
        }
    }

    /**
     * Holds one row's views; the two watcher fields remember what was attached on the last bind so
     * the next bind can remove it.
     */
    public class ShiChangXiaoKaoViewHolder extends BaseRecyclerViewHolder {
        TextView tvTitle, tvType;
        ImageView ivImg;
        ImageView ivBtnPlay;
        AppCompatSeekBar seekBarPlayProgress;
        LinearLayout llytMusicPlay, llytScore, llytComment;
        EditText edNum, edComment;
        TextView tvActualNum;
        TextView tvSubmit, tvScoreSubmit;
        TextView tvCommentTitle;
        TextWatcher mNumWatcher, mCommentWatcher;

        public ShiChangXiaoKaoViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvType = itemView.findViewById(R.id.tv_type);
            ivImg = itemView.findViewById(R.id.iv_img);
            ivBtnPlay = itemView.findViewById(R.id.iv_btn_play);
            seekBarPlayProgress = itemView.findViewById(R.id.seek_bar_play_progress);
            llytMusicPlay = itemView.findViewById(R.id.llyt_music_play);
            edNum = itemView.findViewById(R.id.ed_num);
            tvActualNum = itemView.findViewById(R.id.tv_actual_num);
            llytScore = itemView.findViewById(R.id.llyt_score);

            tvCommentTitle = itemView.findViewById(R.id.tv_comment_title);
            edComment = itemView.findViewById(R.id.ed_comment);
            tvSubmit = itemView.findViewById(R.id.tv_submit);
            llytComment = itemView.findViewById(R.id.llyt_comment);
            tvScoreSubmit = itemView.findViewById(R.id.tv_score_submit);
        }

        public void setContent(int position, ExamScoringBean data) {

            tvScoreSubmit.setVisibility(View.VISIBLE);
            // The label depends only on the adapter type, so every row shows the same audio label.
            if (type == 1) {
                tvType.setText("视唱音频");
            } else if (type == 2) {
                tvType.setText("声乐音频");
            } else if (type == 3) {
                tvType.setText("器乐音频");
            } else if (type == 4) {
                tvType.setText("声乐加试音频");
            } else if (type == 5) {
                tvType.setText("器乐加试音频");
            } else if (type == 6) {
                tvType.setText("乐理音频");
            } else if (type == 7) {
                tvType.setText("练耳音频");
            }
            if (isScore) {
                    tvSubmit.setText("编辑");
                    tvScoreSubmit.setText("编辑");
            } else {

                tvSubmit.setText("提交");
                tvScoreSubmit.setText("提交");
            }
            // The title numbers rows from 1; for example, position 0 shows (1) before the user
            // name.
            tvTitle.setText("(" + (position + 1) + ")"+ data.getUser_name());


            // Old watchers are removed before setText; otherwise the programmatic text change
            // would fire them and write this bean's values into the previously bound bean.
            if (mNumWatcher != null) {
                edNum.removeTextChangedListener(mNumWatcher);
            }
            if (mCommentWatcher != null) {
                edComment.removeTextChangedListener(mCommentWatcher);
            }
            edNum.setText("" + data.getBai_score());
            edComment.setText("" + data.getRemark());

            // Places the cursor at the end of the loaded text, using the lengths of the same
            // strings just set.
            edNum.setSelection(data.getBai_score().length());
            edComment.setSelection(data.getRemark().length());

            TextWatcher textWatcherNum = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Clearing the field clears the raw and weighted scores in the bean and
                    // empties the weighted display.
                    if (StringUtils.isEmpty(editable.toString().trim())) {
                        tvActualNum.setText("");
                        data.setBai_score("");
                        data.setScore("");
                    } else {
                        double v = Double.parseDouble(editable.toString().trim());
                        // Values above 100 are rejected by clearing the field, and that setText
                        // re-enters this watcher with empty text, which clears the bean scores
                        // through the branch above. For example, typing 105 leaves the field, the
                        // bean scores and the display all empty.
                        if (v > 100) {
                            edNum.setText("");
                            ToastUtil.show("输入分数不能大于100");
                            return;
                        }
                        // Stores the trimmed raw text, then recomputes the displayed weighted
                        // score from it.
                        data.setBai_score(""+editable.toString().trim());
                        calculateScore(Double.parseDouble(editable.toString().trim())
                                , tvActualNum, position);
                    }
                }
            };

            TextWatcher textWatcherComment = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Each remark edit is trimmed and saved into the bean at once, so the next
                    // bind reloads it even before submission.
                    data.setRemark(""+editable.toString().trim());
                }
            };
            // 分数监听只在输入框获得焦点时生效
            edNum.setOnFocusChangeListener((view, b) -> {
                // Setting this listener replaces the one from the previous bind, so focus changes
                // attach or detach only the current row's score watcher.
                if (b)
                    edNum.addTextChangedListener(textWatcherNum);
                else {
                    edNum.removeTextChangedListener(textWatcherNum);
                }
            });

            mNumWatcher = textWatcherNum;
            mCommentWatcher = textWatcherComment;
            edComment.addTextChangedListener(textWatcherComment);
            // If the field already holds focus, no focus change will arrive, so the watcher is
            // attached directly.
            if (edNum.hasFocus()) {
                edNum.addTextChangedListener(textWatcherNum);
            }

            // Shows the stored weighted score rather than recomputing it from the raw one.
            tvActualNum.setText("" + data.getScore());
            tvScoreSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty score blocks submission with a prompt, while the remark may be
                    // empty.
                    if (StringUtils.isEmpty(edNum.getText().toString().trim())) {
                        ToastUtil.show("请输入分数");
                        return;
                    }
                    if (mMusicPlayer != null) {
                        if (mMusicPlayer.isPause()) {
                            mMusicPlayer.setPause(false);
                        } else {
                            mMusicPlayer.setPause(true);
                        }
                    }
                    // The listener receives the bean, the edit views, the weighted-score view and
                    // this button, along with the raw score parsed as an integer, the trimmed
                    // remark and the row position.
                    if (listener != null) {

                        String bai_score = edNum.getText().toString().trim();
                        listener.submitScotr(data, edNum, edComment, tvActualNum, tvScoreSubmit, StringUtils.isEmpty(bai_score) ? 0.0 : Integer.parseInt(bai_score), edComment.getText().toString().trim(), position);
                    }
                }
            });
            // Runs the same checks as the button above, but refreshes the whole list before
            // calling the listener and passes itself as the button argument.
            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (StringUtils.isEmpty(edNum.getText().toString().trim())) {
                        ToastUtil.show("请输入分数");
                        return;
                    }
                    if (mMusicPlayer != null) {
                        if (mMusicPlayer.isPause()) {
                            mMusicPlayer.setPause(false);
                        } else {
                            mMusicPlayer.setPause(true);
                        }
                    }
                    // Rebinds all rows so the edited values held in the beans are redrawn.
                    notifyDataSetChanged();
                    if (listener != null) {
                        String bai_score = edNum.getText().toString().trim();
                        listener.submitScotr(data, edNum, edComment, tvActualNum, tvSubmit, StringUtils.isEmpty(bai_score) ? 0.0 : Integer.parseInt(bai_score), edComment.getText().toString().trim(), position);
                    }
                }
            });
        }
    }
}
