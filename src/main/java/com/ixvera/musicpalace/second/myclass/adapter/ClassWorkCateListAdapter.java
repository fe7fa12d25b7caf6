/*
 * Lists homework categories grouped by creation time. Each row shows the time and a two-column
 * grid of six homework types with their counts. The grid's cells are rebuilt from the row's counts
 * on every bind. A tap on a cell has its label turned back into a numeric type, and the listener
 * gets that type along with the row index, the cell index and the row's create_time.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.ClassCateDetailBean;
import com.ixvera.musicpalace.bean.resp.ClassDynamicCateBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ClassWorkCateListAdapter extends BaseQuickAdapter<ClassDynamicCateBean.DataBean, BaseViewHolder> {



    /**
     * Set through setOnItemClickListener; cell taps are dropped while it is null.
     */
    public OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener{
        /**
         * parentPosition is the row and position is the cell within its grid. type is the numeric
         * category, or 0 for an unknown label, and paramTime is the row's create_time.
         */
        void onItemClick(View view, int parentPosition,int position, int type, String paramTime);
    }

    public ClassWorkCateListAdapter() {
        super(R.layout.item_class_work_cate_one_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassDynamicCateBean.DataBean item) {
        // Captured once per bind and closed over by the cell click callback, so taps report the
        // index this item had when the row was bound.
        int parentPosition=getItemPosition(item);
        holder.setText(R.id.tv_time,item.getCreate_time());
        //类别：1：视唱作业，2：声乐作业，3：器乐作业,4:乐理作业,8:视频作业, 9图片作业
        List<ClassCateDetailBean> classRecordBeanList = new ArrayList<>();
        classRecordBeanList.add(new ClassCateDetailBean(item.getCreate_time(),"乐理作业",item.getYl_count()+""));
        classRecordBeanList.add(new ClassCateDetailBean(item.getCreate_time(),"视唱作业",item.getSc_count()+""));
        classRecordBeanList.add(new ClassCateDetailBean(item.getCreate_time(),"声乐作业",item.getSy_count()+""));
        classRecordBeanList.add(new ClassCateDetailBean(item.getCreate_time(),"器乐作业",item.getQy_count()+""));
        classRecordBeanList.add(new ClassCateDetailBean(item.getCreate_time(),"视频作业",item.getSp()+""));
        classRecordBeanList.add(new ClassCateDetailBean(item.getCreate_time(),"图片作业",item.getTp()+""));

        // With two columns, the six cells fill three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);

        RecyclerView rlvContent = holder.getView(R.id.rlv_content);
        rlvContent.setLayoutManager(gridLayoutManager);
        ClassDynamicCateDetailListAdapter classDynamicCateListAdapter = new ClassDynamicCateDetailListAdapter();
        classDynamicCateListAdapter.setNewInstance(classRecordBeanList);
        rlvContent.setAdapter(classDynamicCateListAdapter);
        classDynamicCateListAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (mOnItemClickListener != null) {
                    ClassCateDetailBean bean = classDynamicCateListAdapter.getItem(position);
                    //类别：1：视唱作业，2：声乐作业，3：器乐作业,4:乐理作业,8:视频作业, 9图片作业
                    int sonCateType;
                    // The type is taken from the shown label, not the cell index, because the cell
                    // order does not follow the type numbers. For example, tapping the third cell,
                    // 声乐作业, gives type 2, and tapping the first, 乐理作业, gives 4. A label outside
                    // the six gives 0.
                    switch (bean.getName()) {
                        case "乐理作业":
                            sonCateType = 4;
                            break;
                        case "器乐作业":
                            sonCateType = 3;
                            break;
                        case "图片作业":
                            sonCateType = 9;
                            break;
                        case "声乐作业":
                            sonCateType = 2;
                            break;
                        case "视唱作业":
                            sonCateType = 1;
                            break;
                        case "视频作业":
                            sonCateType = 8;
                            break;
                        default:
                            sonCateType = 0;
                            break;
                    }
                    mOnItemClickListener.onItemClick(view, parentPosition,position,sonCateType, item.getCreate_time());
                }
            }
        });
    }
}
