/*
 * Shows the picked LocalMedia as a grid, each cell with a delete badge, plus a trailing add cell
 * while fewer than selectMax are picked. Tapping the add cell passes the current list to
 * onAddPicClickListener so the caller can pick more. Deletes remove items straight from the list
 * handed to setList, so the caller's list reflects them. Picture taps report the adapter position
 * to an optional OnItemClickListener.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片的九宫格：每张图可删除；未选满 selectMax 张时末尾是“添加”格。
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * The add cell is always at position mList.size(), after every picture.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final Context mContext;
    private final onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mOnItemClickListener;
    private List<LocalMedia> mList = new ArrayList<>();
    /**
     * The default limit is 9; setSelectMax changes it, and a later notify is needed for the add
     * cell to appear or vanish.
     */
    private int selectMax = 9;

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        mContext = context;
        mOnAddPicClickListener = listener;
    }

    /**
     * The adapter shows (and deletes from) this same list.
     */
    public void setList(List<LocalMedia> list) {
        mList = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // For example, 3 picked with a max of 9 gives 4 cells, the last one being the add cell; 9
        // picked gives 9 cells and no add cell.
        return mList.size() < selectMax ? mList.size() + 1 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below the list size are pictures; the position equal to the size is the add
        // cell.
        return position == mList.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.ivPic.setImageResource(R.mipmap.shangchuan);
            holder.ivDel.setVisibility(View.GONE);
            // No null check is made here, so the listener passed to the constructor must be
            // non-null.
            holder.ivPic.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick(mList));
            return;
        }
        LocalMedia media = mList.get(position);
        ImageUtils.getPic(media.getAvailablePath(), holder.ivPic, mContext, R.mipmap.banner_default);
        holder.ivDel.setVisibility(View.VISIBLE);
        holder.ivDel.setOnClickListener(v -> {
            // The position is read at click time rather than taken from the bind, because earlier
            // deletes shift the cells. NO_POSITION and the size check skip a holder that is no
            // longer current.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < mList.size()) {
                mList.remove(index);
                // A full notify also brings back the add cell once the count falls below
                // selectMax.
                notifyDataSetChanged();
            }
        });
        holder.ivPic.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The reported position can be RecyclerView.NO_POSITION (-1) if the holder has
                // already left the adapter.
                mOnItemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPic;
        final ImageView ivDel;

        ViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
            ivDel = itemView.findViewById(R.id.iv_del);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick(List<LocalMedia> selectList);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
