/*
 * Lets the user pick one school from a list and hands it back through a callback. loadData fills
 * the adapter and resets the selection. Item clicks record the chosen position both here and in
 * the adapter, and the submit button passes the item at that position to OnTipsCallback.submit. A
 * tap on an item's detail area goes straight to showSchoolInfo without changing the selection.
 * Cancel or a tap outside the panel closes the window without notifying the callback.
 */
package com.ixvera.musicpalace.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AspiratuibSimulationChangeSchoolAdapter;
import com.ixvera.musicpalace.bean.temp.AspirationVolunteerResultItem;
import com.ixvera.musicpalace.databinding.PopTestChangeSchoolBinding;

import java.util.List;

public class SimulationChangeSchoolPopup extends PopupWindow {

    public static final String LOAD_SUCCESS = "LOAD_SUCCESS";
    private Activity mContext;
    private View view;
    /**
     * Position of the chosen row in the adapter's list, or -1 while nothing is chosen; submit
     * refuses to proceed while it is negative.
     */
    private int selectIndex = -1;
    private OnTipsCallback mOnTipsCallback;
    private PopTestChangeSchoolBinding mBinding;
    private AspiratuibSimulationChangeSchoolAdapter adapter;

    public SimulationChangeSchoolPopup(Activity context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_test_change_school, null);
        mBinding = DataBindingUtil.bind(view);

        adapter = new AspiratuibSimulationChangeSchoolAdapter(mContext);
        mBinding.rlvImg.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvImg.setAdapter(adapter);
        adapter.setOnItemClickListener(new AspiratuibSimulationChangeSchoolAdapter.OnSchoolItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The adapter keeps its own copy of the index, so both copies are updated
                // together. notifyDataSetChanged rebinds every row, not just the two that changed.
                adapter.setSelectIndex(pos);
                selectIndex = pos;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSchoolInfoClick(View view, int pos, AspirationVolunteerResultItem.SchoolsBean schoolsBean) {
                if (mOnTipsCallback != null) {
                    mOnTipsCallback.showSchoolInfo(schoolsBean);
                }
            }
        });

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectIndex < 0) {
                    ToastUtils.show(mContext, "请选择学校");
                    return;
                }
                // The window closes before the callback runs. The item is read from the adapter's
                // current list, so the index must belong to that list, which loadData ensures by
                // resetting it.
                dismiss();
                if (mOnTipsCallback != null) {
                    mOnTipsCallback.submit(adapter.getList().get(selectIndex));
                }
            }
        });

        //设置弹出窗体的View
        this.setContentView(view);
        this.setClippingEnabled(true);
        this.setAnimationStyle(R.style.AppTheme);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // Dismisses on a finger lift above or below llyt_pop. The horizontal position is ignored,
        // and every touch reaching the root is consumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                int top = view.findViewById(R.id.llyt_pop).getTop();
                int y = (int) e.getY();
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top || y > view.findViewById(R.id.llyt_pop).getBottom()) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }


    public void loadData(List<AspirationVolunteerResultItem.SchoolsBean> list, int type) {
        // Resetting both copies of the selection first stops an index from an earlier, possibly
        // longer list from being submitted against the new one.
        selectIndex = -1;
        adapter.setSelectIndex(-1);
        // The title shows the count; for example, 12 schools gives 共12所.
        mBinding.tvTitle.setText("共" + list.size() + "所");
        adapter.refreshList(list);
        // type 1 styles the tag as 音教院校 in purple; any other value, including 0, shows 音表院校 in
        // blue.
        if (type == 1) {
            mBinding.tvCate.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#BD4CFF")).intoBackground();
            mBinding.tvCate.setTextColor(Color.parseColor("#BD4CFF"));
            mBinding.tvCate.setText("音教院校");
        } else {
            mBinding.tvCate.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#5D79FD")).intoBackground();
            mBinding.tvCate.setTextColor(Color.parseColor("#5D79FD"));
            mBinding.tvCate.setText("音表院校");
        }
    }

    public void setmOnTipsCallback(OnTipsCallback onTipsCallback) {
        this.mOnTipsCallback = onTipsCallback;
    }

    public interface OnTipsCallback {
        void submit(AspirationVolunteerResultItem.SchoolsBean schoolsBean);

        void showSchoolInfo(AspirationVolunteerResultItem.SchoolsBean schoolsBean);

        void cancel();
    }

}
