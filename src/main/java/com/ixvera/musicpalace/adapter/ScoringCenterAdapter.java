/*
 * Binds MyWorkBean rows with a title, a creation time and a scoring button whose text, size,
 * colour and background follow the work's status. mIsSelect, fixed at construction, hides the
 * scoring button on every row. One listener receives three events. A tap on the row or the scoring
 * button goes to onSubmitScoring, a long press on either goes to onLongClick, and the delete
 * button goes to onDelete. Every handler reads the listener at event time and is rebuilt on each
 * bind with that bind's position and item.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.MyWorkBean;

public class ScoringCenterAdapter extends AFinalRecyclerViewAdapter<MyWorkBean> {

    /**
     * Set only in the constructor. When true, the scoring button is hidden on every row, but its
     * text and handlers are still bound.
     */
    private boolean mIsSelect;

    public ScoringCenterAdapter(Context context, boolean isSelect) {
        super(context);
        mIsSelect = isSelect;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ScoringCenterViewHolder(m_Inflater.inflate(R.layout.item_scoring_center, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ScoringCenterViewHolder) holder).setContent(position, getItem(position));
    }

    /**
     * Null until setListener; every handler checks it, so events are dropped while it is null.
     */
    private ScoringCenterListener mListener;

    public void setListener(ScoringCenterListener listener) {
        mListener = listener;
    }

    public interface ScoringCenterListener {

        /**
         * Raised by a tap on either the row or the scoring button.
         */
        void onSubmitScoring(int position, MyWorkBean data);

        /**
         * Raised by a long press on either the row or the scoring button.
         */
        void onLongClick(int position, MyWorkBean data);

        /**
         * Raised only by the delete button.
         */
        void onDelete(int position, MyWorkBean data);

    }

    public class ScoringCenterViewHolder extends BaseRecyclerViewHolder {

        View llytRootView;
        TextView tvName;
        TextView tvTime;
        Button btnScoring;

        Button btnDelete;
        Button btnUnRead;
        Button btnTop;

        public ScoringCenterViewHolder(View itemView) {
            super(itemView);
            llytRootView = itemView.findViewById(R.id.llyt_root_view);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            btnScoring = itemView.findViewById(R.id.btn_scoring);
            btnDelete = itemView.findViewById(R.id.btnDelete);
            btnUnRead = itemView.findViewById(R.id.btnUnRead);
            btnTop = itemView.findViewById(R.id.btnTop);
        }

        public void setContent(int position, MyWorkBean data) {
            tvName.setText(data.getTitle());
            tvTime.setText(data.getCreate_time());

            // Visibility is set in both branches on every bind, so a recycled holder always
            // matches this adapter's mode.
            if (mIsSelect) {
                btnScoring.setVisibility(View.GONE);
            } else {
                btnScoring.setVisibility(View.VISIBLE);
            }

            //0未评分 1评分中 2已评分
            switch (data.getStatus()) {
                // Status 0 and 1 show white 13sp text on two different red drawables. Status 2
                // shows the score in 20sp dark text on a transparent background.
                case 0:
                    btnScoring.setTextColor(ContextCompat.getColor(m_Context, R.color.white));
                    btnScoring.setText("我要评分");
                    btnScoring.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    btnScoring.setBackgroundResource(R.drawable.shape_red_15radius_bg_610001);
                    break;
                case 1:
                    btnScoring.setTextColor(ContextCompat.getColor(m_Context, R.color.white));
                    btnScoring.setText("评分中");
                    btnScoring.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    btnScoring.setBackgroundResource(R.drawable.shape_red_15radius_bg_da6239);
                    break;
                case 2:
                    btnScoring.setTextColor(ContextCompat.getColor(m_Context, R.color.color_333333));
                    // String.valueOf turns the score into text, so a numeric score is never read
                    // as a string resource id.
                    btnScoring.setText(String.valueOf(data.getScore()));
                    btnScoring.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    // Status 2 replaces the drawable with a plain colour. Cases 0 and 1 set a
                    // drawable again, so a recycled button gets its shape back.
                    btnScoring.setBackgroundColor(ContextCompat.getColor(m_Context, R.color.transparent));
                    break;
            }

            llytRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onSubmitScoring(position, data);
                    }
                }
            });

            // The button is clickable and takes its own taps instead of passing them to the row,
            // so it needs its own handler to reach onSubmitScoring.
            btnScoring.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onSubmitScoring(position, data);
                    }
                }
            });

            llytRootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (mListener != null) {
                        mListener.onLongClick(position, data);
                    }
                    // Returning true consumes the long press, so no click is delivered on
                    // release and onSubmitScoring does not follow onLongClick.
                    return true;
                }
            });

            // Setting this listener makes the button long-clickable, so long presses on it land
            // here and not on the row's handler.
            btnScoring.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (mListener != null) {
                        mListener.onLongClick(position, data);
                    }
                    // Same as the row: the long press is consumed, so no click follows it.
                    return true;
                }
            });

            // onDelete fires only from this button; the row and scoring-button handlers never call
            // it.
            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onDelete(position, data);
                    }
                }
            });
        }
    }
}
