/*
 * A 3-column RecyclerView grid shows the images in selectList, followed by a "+" cell while fewer
 * than 9 are chosen. Tapping "+" opens the gallery for the remaining count under
 * REQUEST_SELECT_IMAGE. The host must pass its activity result to onActivityResult, which appends
 * the returned paths up to the cap. Tapping a cell's × removes that image. Every change to
 * selectList is followed by a full adapter refresh, and the grid is built in code without layout
 * files.
 */
package com.ixvera.picture.selectgvimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 选图网格：已选图片（点 × 删除）加一个“+”格，点“+”从相册选图，最多 9 张
 */
public class CustomSelectImageView extends RecyclerView {

    /**
     * The gallery request uses this code; onActivityResult ignores results carrying any other
     * code.
     */
    public static final int REQUEST_SELECT_IMAGE = 0x5e1;
    private static final int MAX_COUNT = 9;
    private static final int SPAN_COUNT = 3;

    /**
     * One list backs both the adapter and the public getter.
     */
    private final List<UpdatePhotoInfo> selectList = new ArrayList<>();
    private final ImageAdapter adapter = new ImageAdapter();

    public CustomSelectImageView(Context context) {
        this(context, null);
    }

    public CustomSelectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        setAdapter(adapter);
    }

    /**
     * Returns the live list, not a copy. Changes made through it appear only after the next
     * adapter refresh.
     */
    public List<UpdatePhotoInfo> getSelectImageList() {
        return selectList;
    }

    /**
     * The entries are copied in, so later changes to the caller's list do not reach the grid; null
     * clears the grid.
     */
    public void setSelectList(List<UpdatePhotoInfo> list) {
        selectList.clear();
        if (list != null) {
            selectList.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Takes the images picked in the gallery opened by the "+" cell.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for this grid's own request with data is handled; anything else
        // leaves the list unchanged.
        if (requestCode != REQUEST_SELECT_IMAGE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> paths = SelectImageTools.onImageResult(PictureSelector.obtainSelectorList(data));
        // Extra paths past the cap are dropped. For example, with 7 chosen and 4 returned, only
        // the first 2 are added.
        for (String path : paths) {
            if (selectList.size() < MAX_COUNT) {
                selectList.add(new UpdatePhotoInfo(path));
            }
        }
        adapter.notifyDataSetChanged();
    }

    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            // One extra slot for the "+" cell while under the cap. For example, 4 images give 5
            // items and 9 images give 9.
            return selectList.size() < MAX_COUNT ? selectList.size() + 1 : selectList.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The height is a third of the parent width, which makes square cells. Before the
            // parent has been measured, the cell wraps its content instead.
            int size = parent.getWidth() > 0 ? parent.getWidth() / SPAN_COUNT : ViewGroup.LayoutParams.WRAP_CONTENT;
            FrameLayout cell = new FrameLayout(parent.getContext());
            cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            int padding = (int) (4 * getResources().getDisplayMetrics().density);
            cell.setPadding(padding, padding, padding, padding);
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(Color.parseColor("#EEEEEE"));
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView label = new TextView(parent.getContext());
            label.setTextColor(Color.parseColor("#999999"));
            cell.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract; the
            // cell's children are found by index when binding.
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            FrameLayout cell = (FrameLayout) holder.itemView;
            // These indexes match the order in onCreateViewHolder: the image is child 0 and the
            // label is child 1.
            ImageView image = (ImageView) cell.getChildAt(0);
            TextView label = (TextView) cell.getChildAt(1);
            // The "+" cell is always the position right after the last chosen image.
            if (position == selectList.size()) {
                // Cancels any Glide load left from when this recycled cell showed a photo, so the
                // old image cannot appear in the "+" cell.
                Glide.with(image).clear(image);
                image.setImageDrawable(null);
                label.setText("+");
                label.setTextSize(30);
                // Gravity and listeners are reset on both branches because a recycled cell may
                // have been the other kind before.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) label.getLayoutParams();
                lp.gravity = Gravity.CENTER;
                label.setLayoutParams(lp);
                label.setOnClickListener(null);
                label.setClickable(false);
                // Passes how many more may be picked. For example, with 4 chosen the gallery
                // allows 5.
                cell.setOnClickListener(v -> SelectImageTools.openAllGallery(getContext(),
                        MAX_COUNT - selectList.size(), REQUEST_SELECT_IMAGE));
            } else {
                Glide.with(image).load(selectList.get(position).localPath).into(image);
                label.setText("×");
                label.setTextSize(18);
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) label.getLayoutParams();
                lp.gravity = Gravity.TOP | Gravity.END;
                label.setLayoutParams(lp);
                cell.setOnClickListener(null);
                label.setOnClickListener(v -> {
                    // The position is read when the × is tapped, not when the cell was bound,
                    // because earlier removals shift it. It is NO_POSITION (-1) while unbound,
                    // which the range check rejects.
                    int index = holder.getBindingAdapterPosition();
                    if (index >= 0 && index < selectList.size()) {
                        selectList.remove(index);
                        // A full refresh is used because a removal can bring back the "+" cell and
                        // changes every later position.
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }
}
