/*
 * Builds a MainExamListAdapter under Robolectric with a header item and one exam parsed from JSON,
 * binds the exam row, and checks its status label. statusOf does all the setup and returns the
 * bound label, so each test only reads the label's text and visibility.
 */
package com.ixvera.musicpalace.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.temp.ExamItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The exam list's status label: in list type 3, jx_status gives 报名中 / 已结束 / 未开始.
 */
@RunWith(RobolectricTestRunner.class)
public class MainExamListAdapterTest {

    private TextView statusOf(String json, int listType) {
        Context context = ApplicationProvider.getApplicationContext();
        MainExamListAdapter adapter = new MainExamListAdapter(context, listType);
        // The header item takes position 0, which puts the exam at position 1. That is why the
        // view type and the bind both use 1.
        adapter.refreshData(Arrays.asList(new ExamItem(true, "考试动态"),
                new ExamItem(JSONUtils.jsonString2Bean(json, GetInfoBean.class))));
        // The view type is read from position 1 so that the holder inflates the exam row's layout
        // and not the header's.
        BaseRecyclerViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(1));
        adapter.onBindViewHolder(holder, 1);
        return holder.itemView.findViewById(R.id.is_status);
    }

    @Test
    public void examOpenForSignUpShowsStatus() {
        TextView status = statusOf("{\"title\":\"钢琴考级\",\"type\":1,\"jx_status\":1,\"add_time\":\"2024-05-01\"}", 3);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals("报名中", status.getText().toString());
        // A jx_status of 0 in list type 3 gives 未开始.
        assertEquals("未开始", statusOf("{\"title\":\"声乐考级\",\"type\":3,\"jx_status\":0}", 3).getText().toString());
    }

    @Test
    public void otherListTypesHideStatus() {
        // With list type 1 the label is GONE even though jx_status is 1.
        assertEquals(View.GONE, statusOf("{\"title\":\"钢琴考级\",\"type\":1,\"jx_status\":1}", 1).getVisibility());
    }
}
