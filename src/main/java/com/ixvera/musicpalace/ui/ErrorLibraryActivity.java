/*
 * Shows an empty-state message whose text depends on an int extra named "mForm", which start()
 * puts in the intent. initViewsAndEvents reads the extra first, then sets the text and registers
 * the back button, which finishes the activity.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActMyErrorBinding;

/**
 * 类描述：我的错题
 */
public class ErrorLibraryActivity extends BaseActivity<ActMyErrorBinding> implements View.OnClickListener {

    private static final String TAG = "ErrorLibraryActivity";
    private int mForm;

    /**
     * A form of 1 shows the no-wrong-questions text, 2 shows the no-favourites text, and any other
     * value shows the generic no-data text.
     */
    public static void start(Context context, int form) {
        Intent intent = new Intent(context, ErrorLibraryActivity.class);
        intent.putExtra("mForm", form);
        context.startActivity(intent);
    }

    @Override
    protected void initViewsAndEvents() {
        // If the extra is missing this defaults to 0, which falls to the generic text in initView.
        mForm = getIntent().getIntExtra("mForm",0);
        initView();
        initClick();
    }

    @Override
    protected void initData() {

    }

    private void initView() {
        switch (mForm){
            case 1:
                mBinding.tvText.setText("暂无错题");
                break;
            case 2:
                mBinding.tvText.setText("暂无收藏");
                break;
            default:
                mBinding.tvText.setText("暂无数据");
                break;
        }
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(ErrorLibraryActivity.this);
    }

    @Override
    public void onClick(View v) {
        // The back button is the only view registered with this listener.
        switch (v.getId()) {
            case R.id.rlyt_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_my_error;
    }
}
