/*
 * Shows a full-screen list of strings and reports which position the user tapped. The other two
 * popups use it to pick a year or a time slot, and map the returned index back into their own
 * lists. Tapping a row dismisses the popup and then calls submit. The close icon and taps outside
 * the list only dismiss it.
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

import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.TitleAdapter;
import com.ixvera.musicpalace.databinding.PopTestCulturalYearBinding;

import java.util.List;

/**
 * 自定义弹窗-选项列表
 */
public class TestCulturalYearPopup extends PopupWindow {
    public static final String LOAD_SUCCESS = "LOAD_SUCCESS";
    private Activity mContext;
    private View view;
    private PopTestCulturalYearBinding mBinding;


    /**
     * The list is bound once here, so every position passed to submit is an index into this list.
     */
    public TestCulturalYearPopup(Activity context, List<String> list) {
        super(context);
        mContext = context;
        init(list);
    }

    private void init(List<String> list) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_test_cultural_year, null);
        mBinding = DataBindingUtil.bind(view);
        mBinding.rlvImg.setLayoutManager(new LinearLayoutManager(mContext));
        TitleAdapter adapter = new TitleAdapter(mContext);
        adapter.refreshList(list);
        mBinding.rlvImg.setAdapter(adapter);
        mBinding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The popup is dismissed before submit, so the caller's handler runs after it has closed.
        adapter.setListener(new TitleAdapter.TitleListener() {
            @Override
            public void onItemClicked(int position, String title) {
                dismiss();
                if (mOnTipsCallback!=null){
                    mOnTipsCallback.submit(position);
                }
            }
        });
        setContentView(view);
        setClippingEnabled(true);
        setAnimationStyle(R.style.AppTheme);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height adds the status bar and navigation bar heights to the screen height, matching
        // TestCulturalSorcePopup.
        setHeight(ScreenUtils.getScreenHeight(mContext)+ScreenUtils.getStatusHeight(mContext)+ScreenUtils.getNavigationBarHeight(mContext));
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A release above or below llyt_pop dismisses the popup without calling the callback.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int top = view.findViewById(R.id.llyt_pop).getTop();
                int bottom = view.findViewById(R.id.llyt_pop).getBottom();

                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top || y > bottom) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    /**
     * Tips回调接口
     */
    private OnTipsCallback mOnTipsCallback;

    /**
     * Without a callback, tapping a row only closes the popup.
     */
    public void setmOnTipsCallback(OnTipsCallback onTipsCallback) {
        this.mOnTipsCallback = onTipsCallback;
    }

    public interface OnTipsCallback {
        void submit(int index);
        void cancel();
    }

}
