/*
 * Shows the saved score record of one major as a single-row list and lets a member tap its test
 * button to open a popup that collects a score, year and minimum score. After submit, it opens
 * AspirationSchoolCulturalSorceActivity with those values, the screen title and labels built from
 * the major's flags. startWithType writes the major and the title into the Intent, and initData
 * reads them back under the same keys. One popup instance is created in initData and reused for
 * every tap. Its title, bean and callback are set again on each tap, so it always reflects the
 * tapped row.
 */
package com.ixvera.musicpalace.ui.aspiration;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AspirationSchoolScoreCateAdapter;
import com.ixvera.musicpalace.bean.temp.AspirationSchoolDescItem;
import com.ixvera.musicpalace.databinding.ActivityAspirationSchoolScoreDescBinding;
import com.ixvera.musicpalace.pop.TestCulturalSorcePopup;
import com.ixvera.musicpalace.ui.OpenVipActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 往年分数详情
 */
public class AspirationSchoolScoreDescActivity extends BaseActivity<ActivityAspirationSchoolScoreDescBinding> {

    private static final String TAG = "AspirationSchoolScoreDescActivity";

    private static final String EXTRA_KEY_DATA = "EXTRA_KEY_DATA";
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";

    /**
     * The two extra keys written here must match the keys that initData reads. The major is read
     * back with getSerializableExtra, so it travels as a Serializable extra.
     */
    public static void startWithType(Context context, AspirationSchoolDescItem.MajorsBean data, String title) {
        Intent intent = new Intent(context, AspirationSchoolScoreDescActivity.class);
        intent.putExtra(EXTRA_KEY_DATA, data);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        context.startActivity(intent);
    }

    private AspirationSchoolScoreCateAdapter cateAdapter;

    private AspirationSchoolDescItem.MajorsBean majorsBean;
    private String title;

    @Override
    protected boolean needFitsSystemWindows() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_aspiration_school_score_desc;
    }

    @Override
    protected void initData() {
        majorsBean = (AspirationSchoolDescItem.MajorsBean) getIntent().getSerializableExtra(EXTRA_KEY_DATA);
        title = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        // The screen title is also kept in the title field, because the submit callback later
        // passes it on as the school title.
        mBinding.titleBar.tvTitle.setText(title);

        cateAdapter = new AspirationSchoolScoreCateAdapter(mActivity, 2);
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rlvList.setAdapter(cateAdapter);

        // The popup is built once and shared by every tap. The tap handler below replaces its
        // state each time instead of building a new one.
        mPopup = new TestCulturalSorcePopup(mActivity);

        cateAdapter.setListener(new AspirationSchoolScoreCateAdapter.AspirationSchoolScoreCateListener() {
            @Override
            public void onTestClicked(View view, int position, AspirationSchoolDescItem.MajorsBean data, int type) {
                // 非会员先开通会员
                if (MusicPalaceApplication.mPreferenceProvider.getUserLevel() <= 0) {
                    OpenVipActivity.startWithType(mContext, 1, 5, 0, 0);
                    // Returning here means users with a level of zero or below never see the
                    // popup. They only get the membership screen.
                    return;
                }

                // The type comes from the adapter for the tapped button and is passed through
                // unchanged to both the popup and the next activity.
                mPopup.setTitle(type);
                mPopup.setBean(data);
                mPopup.setmOnTipsCallback(new TestCulturalSorcePopup.OnTipsCallback() {
                    @Override
                    public void submit(String score, String year, String minScore) {
                        // When both flags are set, the later check wins. With is_history and
                        // is_physics both 1, the value ends as "物理类". With neither set, it stays
                        // an empty string.
                        String selKnowledgeScope = "";
                        if (data.getIs_history() == 1) {
                            selKnowledgeScope = "历史类";
                        }
                        if (data.getIs_physics() == 1) {
                            selKnowledgeScope = "物理类";
                        }
                        // Same last-wins rule as the scope. With is_education and is_performance
                        // both 1, the class is "音乐表演". With neither set, it is empty, so the final
                        // label may be only the instrument part or empty.
                        String selMajorClass = "";
                        if (data.getIs_education() == 1) {
                            selMajorClass = "音乐教育";
                        }
                        if (data.getIs_performance() == 1) {
                            selMajorClass = "音乐表演";
                        }
                        // With both vocal and instrumental set, "(器乐)" wins. With neither set, the
                        // suffix is empty and the label is just the major class.
                        String instrumentType = "";
                        if (data.getIs_vocal() == 1) {
                            instrumentType = "(声乐)";
                        }
                        if (data.getIs_instrumental() == 1) {
                            instrumentType = "(器乐)";
                        }
                        // The target takes the year before the score, which is the
                        // reverse of the order submit receives them in. The last argument joins
                        // class and instrument, e.g. "音乐表演" + "(声乐)" gives "音乐表演(声乐)".
                        AspirationSchoolCulturalSorceActivity.startWithType(mActivity,
                                year,
                                score,
                                minScore,
                                AspirationSchoolScoreDescActivity.this.title,
                                type,
                                selKnowledgeScope,
                                selMajorClass + instrumentType);
                    }

                    @Override
                    public void cancel() {

                    }
                }, true);
                // The tapped view only supplies the window token. The popup is centred on screen
                // with no offset.
                mPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
            }

            @Override
            public void onItemClicked(int position, AspirationSchoolDescItem.MajorsBean bean) {

            }

            @Override
            public void onMoreClicked(int position, AspirationSchoolDescItem.MajorsBean bean) {

            }
        });

        // The adapter takes a list, so the single major passed in is wrapped in a one-element list
        // and shown as one row.
        List<AspirationSchoolDescItem.MajorsBean> data = new ArrayList<>();
        data.add(majorsBean);
        cateAdapter.refreshList(data);
    }

    private void getData() {

    }

    TestCulturalSorcePopup mPopup;

    @Override
    protected void initViewsAndEvents() {

    }
}
