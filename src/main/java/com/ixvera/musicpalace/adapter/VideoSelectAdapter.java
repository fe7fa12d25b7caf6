/*
 * Shows local videos with a cover image, an mm:ss duration and a check box, and keeps a shared
 * list of selected positions. The constructor picks the mode: the context-only one allows a single
 * pick, and the one with a limit allows up to that many. Clicks on the check area change the
 * shared list and redraw all rows, and each bind reads the same list to set its box. In single
 * mode every click is also passed to the listener. getSelectData maps the stored positions back to
 * items in the order they were picked.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.utils.video.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class VideoSelectAdapter extends AFinalRecyclerViewAdapter<LocalMedia> {
    public static final int TYPE_SINGLE = 0x01;
    public static final int TYPE_MULTI = 0x02;

    private int mType = TYPE_SINGLE;
    private int mLimit = 0;

    /**
     * Holds positions, not items, in pick order. They stay as recorded, so they refer to whatever
     * items sit at those positions when getSelectData runs.
     */
    private List<Integer> mSelectIndex = new ArrayList<>();

    public VideoSelectAdapter(Context context) {
        super(context);
        mType = TYPE_SINGLE;
    }

    /**
     * A limit of 0 or less blocks every pick in multi mode, because the size check fails on the
     * first click.
     */
    public VideoSelectAdapter(Context context, int limit) {
        super(context);
        mType = TYPE_MULTI;
        this.mLimit = limit;
    }

    public List<LocalMedia> getSelectData() {
        // Returns null rather than an empty list when nothing is selected, so callers must check
        // for null.
        if (mSelectIndex.isEmpty()) return null;
        List<LocalMedia> selectData = new ArrayList<>();
        for (Integer item : mSelectIndex) {
            selectData.add(getItem(item));
        }
        return selectData;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new VideoSelectAdapter.LocalVideoViewHolder(m_Inflater.inflate(R.layout.video_select_item, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        LocalVideoViewHolder viewHolder = (LocalVideoViewHolder) holder;
        viewHolder.setContent(position, getItem(position));
    }

    public class LocalVideoViewHolder extends BaseRecyclerViewHolder {
        ImageView ivVideoPic;
        TextView tvVideoLength;
        AppCompatCheckBox mCheckBox;
        FrameLayout frameLayout;

        public LocalVideoViewHolder(View view) {
            super(view);
            ivVideoPic = (ImageView) view.findViewById(R.id.iv_video_pic);
            tvVideoLength = (TextView) view.findViewById(R.id.tv_video_length);
            mCheckBox = (AppCompatCheckBox) view.findViewById(R.id.iv_video_select_check);
            frameLayout = (FrameLayout) view.findViewById(R.id.fl_video_select_check);
        }

        public void setContent(final int position, LocalMedia data) {

            ImageUtils.loadVideoFace(data.getPath(), ivVideoPic, m_Context, R.mipmap.banner_default);

            tvVideoLength.setText(timeParse(data.getDuration()));

            // The check state is set from mSelectIndex on every bind, so a recycled holder never
            // keeps a stale tick.
            if (mSelectIndex.contains(position)) {
                mCheckBox.setChecked(true);
            } else {
                mCheckBox.setChecked(false);
            }

            // A new click listener is attached on each bind. It captures this row's position and
            // item.
            frameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (mType == TYPE_SINGLE) {
                        // Clicking the chosen video again clears it, and clicking a different one
                        // replaces the single pick.
                        if (mSelectIndex.contains(position)) {
                            // Integer.valueOf makes remove delete the matching value, not the
                            // element at that index.
                            mSelectIndex.remove(Integer.valueOf(position));
                        } else {
                            mSelectIndex.clear();
                            mSelectIndex.add(position);
                        }
                        notifyDataSetChanged();

                        // The listener also fires on deselect, with the same item. On its own it
                        // cannot tell a pick from an unpick.
                        if (mListener != null) {
                            mListener.onVideoSelected(data);
                        }

                    } else {
                        if (mSelectIndex.contains(position)) {
                            mSelectIndex.remove(Integer.valueOf(position));
                        } else {
                            // For example, with limit 3 and three videos picked, a fourth click
                            // shows the toast and returns with no change and no redraw.
                            if (mSelectIndex.size() >= mLimit) {
                                ToastUtils.show(m_Context, "最多可以选择" + mLimit + "个视频");
                                return;
                            }
                            mSelectIndex.add(position);
                        }
                        notifyDataSetChanged();
                    }
                }
            });

        }

    }

    /**
     * 时间显示格式
     */
    public String timeParse(long duration) {
        String time = "";
        // Milliseconds to mm:ss. For example, 125400 rounds to 125 seconds, so minute 2 and
        // seconds 5, giving "02:05". 59600 gives "01:00". Minutes above 99 print all their digits.
        long minute = Math.round(duration / 1000.0) / 60;
        long seconds = Math.round(duration / 1000.0) % 60;
        if (minute < 10) {
            time += "0";
        }
        time += minute + ":";
        if (seconds < 10) {
            time += "0";
        }
        time += seconds;
        return time;
    }

    public interface LocalVideoListener {
        void onVideoSelected(LocalMedia media);
    }

    /**
     * Null until setListener is called, so until then clicks only update the selection.
     */
    private LocalVideoListener mListener;

    public void setListener(LocalVideoListener listener) {
        mListener = listener;
    }


}
