/*
 * Builds one review form per ordered good: its image and title, a comment box, a star rating and a
 * grid of picked photos. Text and star changes are sent out through OnCommentClickListener, tagged
 * with the row's position. Tapping add in a row's grid records that row in currentPos and opens
 * the gallery picker, whose result goes to onChangePhotoData. setmSelectList later stores a list
 * under currentPos, reports it and refreshes that one row. Photo selections are kept in
 * mSelectList keyed by row position, not in the OrderGoodsBean.
 */
package com.ixvera.musicpalace.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.RatingBar;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.goods.OrderGoodsBean;
import com.ixvera.picture.selectgvimage.GlideEngine;
import com.ixvera.picture.selectgvimage.SelectImageTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class EvaluateItemAdapter extends BaseQuickAdapter<OrderGoodsBean, BaseViewHolder> {

    private int postion;
    /**
     * Checked for null in every callback inside convert and in addClick.
     */
    OnCommentClickListener onCommentClickListener;
    /**
     * Written when add is tapped and read by setmSelectList. If add is tapped on another row
     * before the result arrives, later results go to that other row.
     */
    private int currentPos;//要刷新的位置
    private int mMaxSelectNum = 9;//最多选择数量
    /**
     * Keys are adapter positions, so inserting or removing rows changes which row a saved list
     * belongs to.
     */
    private SparseArray<ArrayList<LocalMedia>> mSelectList = new SparseArray<>();//各行已选图片

    public void setPostion(int postion) {
        this.postion = postion;
        notifyDataSetChanged();
    }

    public EvaluateItemAdapter() {
        super(R.layout.adapter_evaluate_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGoodsBean item) {
        RoundedImageView riv = helper.getView(R.id.riv_goods_img);//商品图片
        ImageUtils.loadNetImage(getContext(), item.getGoods_thumb(), R.mipmap.banner_default, riv);
        helper.setText(R.id.tv_goods_title, item.getGoods_name());//商品标题
        //评论内容输入监听
        EditText et_content = helper.getView(R.id.et_content);
        // The previous watcher is kept in the EditText tag and removed first. Otherwise a recycled
        // field would keep writing into the bean it was bound to earlier, and the setText call
        // below would trigger that watcher.
        if (et_content.getTag() instanceof TextWatcher) {
            et_content.removeTextChangedListener((TextWatcher) et_content.getTag());
        }
        // No watcher is attached at this point, so restoring the saved text is not echoed back as
        // an edit.
        et_content.setText(item.getContent());
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The typed text is saved in the bean, which is what setText restores when this
                // row is recycled and bound again.
                item.setContent(s.toString());
                if (onCommentClickListener != null) {
                    // getItemPosition resolves the bean to its index when the event fires, instead
                    // of using a position captured at bind time.
                    onCommentClickListener.onEditText(getItemPosition(item), s.toString());
                }
            }
        };
        et_content.addTextChangedListener(textWatcher);
        et_content.setTag(textWatcher);
        //评分监听
        RatingBar ratingBar = helper.getView(R.id.ratingbar);
        // numberOfClick is forwarded as the score; starCount is not passed on.
        ratingBar.setListener(new RatingBar.OnStarChangeListener() {
            @Override
            public void OnStarChanged(float numberOfClick, int starCount) {
                if (onCommentClickListener != null) {
                    onCommentClickListener.onEvaluateScores(getItemPosition(item), numberOfClick);
                }
            }
        });
        //图片选择器
        final GridImageAdapter adapter = new GridImageAdapter(getContext(), new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(List<LocalMedia> selectList) {
                currentPos = getItemPosition(item);
                addClick(selectList);
            }
        });
        // The grid shows this row's own selection and allows at most mMaxSelectNum (9)
        // pictures.
        ArrayList<LocalMedia> selectList = mSelectList.get(getItemPosition(item), new ArrayList<>());
        // When the row has nothing stored, the empty default list is not put into mSelectList, so
        // it lasts only for this bind.
        adapter.setList(selectList);
        adapter.setSelectMax(mMaxSelectNum);
        RecyclerView rv_photo = helper.getView(R.id.rv_photo);
        rv_photo.setAdapter(adapter);

        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Preview opens only when the row has photos, starting at the tapped index and
                // showing this row's list.
                if (selectList.size() > 0) {
                    // The context is cast to Activity, so this adapter must be attached with an
                    // Activity context.
                    PictureSelector.create((Activity) getContext())
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                @Override
                                public void onPreviewDelete(int position) {
                                }

                                @Override
                                public boolean onLongPressDownload(Context context, LocalMedia media) {
                                    return false;
                                }
                            })
                            .startActivityPreview(position, true, selectList);
                }
            }

        });
    }

    /**
     * selectList comes from the grid adapter's callback and is copied before it is handed to the
     * picker, so the picker never changes the caller's list.
     */
    private void addClick(List<LocalMedia> selectList) {
        Log.e("TAG", "selectList---->" + JSONUtils.toJsonString(selectList));
        // The picker opens with the row's selection and a limit of 9. Its result goes only to
        // onChangePhotoData, and cancelling does nothing.
        SelectImageTools.openImageAndSelectGallery(getContext(), mMaxSelectNum, new ArrayList<>(selectList), new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (onCommentClickListener != null) {
                    onCommentClickListener.onChangePhotoData(result);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener;
    }

    /**
     * onChangePhotoData receives raw picker results with no row attached. onSelectPhotoData
     * receives the stored list together with currentPos. Both text and score callbacks carry the
     * index from getItemPosition.
     */
    public interface OnCommentClickListener {
        void onChangePhotoData(ArrayList<LocalMedia> selectList);

        void onEditText(int position, String content);

        void onEvaluateScores(int position, float scores);

        void onSelectPhotoData(int pos, List<LocalMedia> selectList);
    }

    /**
     * Replaces the selection of row currentPos, reports it for that row, then rebinds only that
     * row. The listener must already be set before this is called.
     */
    public void setmSelectList(ArrayList<LocalMedia> selectList) {
        this.mSelectList.put(currentPos, selectList);
        onCommentClickListener.onSelectPhotoData(currentPos, selectList);
        // notifyItemChanged reruns convert for that row, which then reads the new list from
        // mSelectList.
        this.notifyItemChanged(currentPos);
    }
}
