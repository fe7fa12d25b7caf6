/*
 * Search entry screen that keeps past queries as a string set in shared preferences under the key
 * historySearch. A search starts from the keyboard search action or the search button, and both go
 * through mSearch, which stores the term, rebuilds the history chips and opens
 * SearchVideoDynamicActivity. The adapter and the stored set are kept in step by rewriting the
 * whole set after each removal or clear. The clear button's visibility follows whether any history
 * is left.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.ixvera.base.utils.CommonUtil;
import com.ixvera.base.utils.DensityUtil;
import com.ixvera.base.utils.SPUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.FlowLayoutManager;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.HistorySearchAdapter;
import com.ixvera.musicpalace.databinding.ActivityDynamicSearchBinding;
import com.ixvera.musicpalace.pop.DelHistoryPop;
import com.ixvera.musicpalace.utils.SpacesItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 动态搜索
 */
public class SearchDynamicActivity extends BaseActivity<ActivityDynamicSearchBinding> implements View.OnClickListener {
    private HistorySearchAdapter historySearchAdapter;
    private DelHistoryPop delHistoryPop;
    public static void start(Context context) {
        Intent intent = new Intent(context, SearchDynamicActivity.class);
        context.startActivity(intent);
    }

    private static final String TAG = "SearchDynamicActivity";

    @Override
    protected View getTitleBarView() {
        return mBinding.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_dynamic_search;
    }

    @Override
    protected void initViewsAndEvents() {
        historySearchAdapter = new HistorySearchAdapter();
        // A set keeps no order, so the chips appear in the set's iteration order, not in the order
        // the terms were searched.
        Set<String> words = SPUtils.getInstance().getStringSet(mActivity, "historySearch", null);
        if (words != null && words.size() != 0){
            List<String> list = new ArrayList<>();
            list.addAll(words);
            historySearchAdapter.setNewInstance(list);
        }
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        mBinding.rlvHistorySearch.setLayoutManager(layoutManager);
        mBinding.rlvHistorySearch.setAdapter(historySearchAdapter);
        mBinding.rlvHistorySearch.addItemDecoration(new SpacesItemDecoration(DensityUtil.dp2px(12), true, true));

        // A child view tap deletes that entry: the adapter drops it first and its remaining data
        // is saved back as a new set, so storage mirrors what is shown.
        historySearchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            historySearchAdapter.removeAt(position);
            Set<String> his = new HashSet<>(historySearchAdapter.getData());
            SPUtils.getInstance().putSet(mActivity, "historySearch", his);
            if (historySearchAdapter.getItemCount() == 0) {
                mBinding.rlDel.setVisibility(View.INVISIBLE);
            }
        });
        historySearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Tapping a chip reruns that past query directly, without touching the stored
                // history.
                SearchVideoDynamicActivity.start(mActivity, historySearchAdapter.getItem(i));
            }
        });
        // INVISIBLE keeps the clear button's space in the layout. This check sets the initial
        // state.
        if (historySearchAdapter.getItemCount() == 0){
            mBinding.rlDel.setVisibility(View.INVISIBLE);
        }else {
            mBinding.rlDel.setVisibility(View.VISIBLE);
        }
        initSearchEvent();
        initClick();
    }

    /**
     * 搜索功能
     */
    private void initSearchEvent() {
        mBinding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is handled; returning false for other actions lets the editor
            // treat them normally.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                return mSearch();
            }
            return false;
        });
    }


    private boolean mSearch() {
        String search = mBinding.edtSearch.getText().toString().trim();
        // Blank or whitespace-only input shows a prompt and returns false, so the keyboard action
        // is not consumed and no screen opens.
        if (StringUtils.isEmpty(search)) {
            toast("请输入搜索内容");
            return false;
        }
        CommonUtil.hideSoftInput(mActivity);

        Set<String> his = SPUtils.getInstance().getStringSet(mActivity, "historySearch", null);
        if (his == null) {
            his = new HashSet<>();
        }
        // Adding to a set ignores repeats, so searching the same term twice keeps a single entry.
        his.add(search);
        SPUtils.getInstance().putSet(mActivity,"historySearch",his);
        if (his != null && his.size() != 0){
            List<String> list = new ArrayList<>();
            list.addAll(his);
            // The chip list is rebuilt from the whole stored set, not just the new term.
            historySearchAdapter.setNewInstance(list);
            mBinding.rlDel.setVisibility(View.VISIBLE);
        }
        // The box is cleared before the results screen opens, so it is empty when the user comes
        // back.
        mBinding.edtSearch.setText("");
        SearchVideoDynamicActivity.start(mActivity, search);
        return true;
    }

    private void initClick() {
        mBinding.rlDel.setOnClickListener(this);
        mBinding.rlSearch.setOnClickListener(this);
        mBinding.rlytBack.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rlyt_back){
            finish();
        }
        if (v.getId() == R.id.rl_del){
            // The confirmation popup is created on the first tap and reused on later taps.
            if (delHistoryPop == null){
                delHistoryPop = new DelHistoryPop(mActivity, new DelHistoryPop.OnCallback() {
                    @Override
                    public void mOnCallback() {
                        // On confirm, storage is overwritten with an empty set,
                        // setNewInstance(null) empties the adapter, and the clear button is hidden
                        // again.
                        Set<String> his = new HashSet<>();
                        SPUtils.getInstance().put(mActivity, "historySearch", his);
                        historySearchAdapter.setNewInstance(null);
                        mBinding.rlDel.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void mOnCancel() {

                    }
                });
            }
            delHistoryPop.show();
        }
        if (v.getId() == R.id.rl_search){
            // The button ignores mSearch's result; the return value matters only to the keyboard
            // listener.
            mSearch();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the popup reference when the screen is destroyed.
        if(delHistoryPop != null){
            delHistoryPop = null;
        }
    }
    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
}
