/*
 * Shows local videos as rows with a thumbnail and a duration, in one of two modes fixed by the
 * constructor. In single mode a thumbnail tap is passed straight to the listener. In multi mode
 * each tap toggles the row's position in a selection list, capped at the limit, and then every row
 * is rebound so the check marks follow. getSelectData later reads the items at those stored
 * positions in the current data through getItem.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.utils.video.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地视频
 */
public class LocalVideoAdapter extends AFinalRecyclerViewAdapter<LocalMedia> {
    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_MULTI = 2;

    /**
     * Set by the constructor: TYPE_SINGLE unless the constructor that takes a limit is used.
     */
    private int mType = TYPE_SINGLE;
    /**
     * Upper bound on selections in multi mode. With a limit of 0 no position can ever be added.
     */
    private int mLimit = 0;
    /**
     * Adapter positions of the selected rows, in the order they were tapped. These are positions,
     * not items.
     */
    private List<Integer> mSelectIndex = new ArrayList<>();

    private LocalVideoListener mListener;

    public LocalVideoAdapter(Context context) {
        super(context);
        mType = TYPE_SINGLE;
    }

    public LocalVideoAdapter(Context context, int limit) {
        super(context);
        mType = TYPE_MULTI;
        mLimit = limit;
    }

    /**
     * Returns null rather than an empty list when nothing is selected, so callers must check for
     * null. Items come back in tap order: tapping row 4 and then row 1 yields item 4 and then item
     * 1.
     */
    public List<LocalMedia> getSelectData() {
        if (mSelectIndex.isEmpty()) {
            return null;
        }
        List<LocalMedia> list = new ArrayList<>();
        for (Integer id :
                mSelectIndex) {
            list.add(getItem(id));
        }
        return list;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new LocalVideoViewHolder(m_Inflater.inflate(R.layout.item_local_video, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        LocalVideoViewHolder myHolder = (LocalVideoViewHolder) holder;
        myHolder.setContent(position, getItem(position));
    }

    public class LocalVideoViewHolder extends BaseRecyclerViewHolder {
        ImageView ivVideoPic;
        TextView tvVideoLength;
        ImageView ivSelect;

        public LocalVideoViewHolder(View itemView) {
            super(itemView);
            ivVideoPic = itemView.findViewById(R.id.iv_video_pic);
            tvVideoLength = itemView.findViewById(R.id.tv_video_length);
            ivSelect = itemView.findViewById(R.id.iv_select);
        }

        public void setContent(int position, LocalMedia data) {
            ImageUtils.loadVideoFace(data.getPath(), ivVideoPic, m_Context, R.mipmap.banner_default);
            tvVideoLength.setText(timeParse(data.getDuration()));
            // The check mark is derived from the position on every bind, so a recycled holder
            // shows the right state after notifyDataSetChanged.
            if (mSelectIndex.contains(position)) {
                ivSelect.setVisibility(View.VISIBLE);
            } else {
                ivSelect.setVisibility(View.GONE);
            }
            ivVideoPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mType == TYPE_SINGLE) {
                        if (mListener != null) {
                            mListener.onVideoSelected(data);
                        }
                    } else {
                        if (mSelectIndex.contains(position)) {
                            // The cast makes List.remove(Object) remove the value. remove(int)
                            // would remove by index instead.
                            mSelectIndex.remove((Integer) position);
                        } else {
                            // At the limit a new pick is refused with a toast and the method
                            // returns before the redraw. With a limit of 3 and three rows picked,
                            // a fourth tap changes nothing.
                            if (mSelectIndex.size() < mLimit) {
                                mSelectIndex.add(position);
                            } else {
                                ToastUtils.show(m_Context, "最多可以选择"+ mLimit +"个视频");
                                return;
                            }
                        }
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Formats milliseconds as mm:ss, rounding seconds to the nearest whole one. For 125600 the
     * remainder 5600 rounds to 6, giving 02:06. For 119700 the remainder 59700 rounds to 60, and
     * the carry turns that into 02:00. Minutes of 100 or more print with all their digits.
     */
    public String timeParse(long duration) {
        long minute = duration / 60000;
        long seconds = Math.round((duration % 60000) / 1000f);
        if (seconds == 60) {
            minute++;
            seconds = 0;
        }
        String time = "";

        // 分钟
        if (minute < 10) {
            time += "0";
        }
        time += minute + ":";

        // 秒
        if (seconds < 10) {
            time += "0";
        }
        time += seconds;
        return time;
    }

    public void setListener(LocalVideoListener listener) {
        mListener = listener;
    }

    /**
     * Only used in single mode. Multi mode reports choices through getSelectData instead.
     */
    public interface LocalVideoListener {
        void onVideoSelected(LocalMedia data);
    }
}
