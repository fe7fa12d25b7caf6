/*
 * Lists the TrendsLogBean entries of one MyDynamicListBean data item as item_dynamic_detail_list
 * rows, each with browse time, creation time and a remark prefixed by an action tag in brackets;
 * MyDynamicTimeListAdapter creates one of these for every row it binds.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.MyDynamicListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.view.text.view.TagTextView;

public class MyDynamicContentAdapter extends BaseQuickAdapter<MyDynamicListBean.ListBean.DataBean.TrendsLogBean, BaseViewHolder> {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MyDynamicContentAdapter() {
        super(R.layout.item_dynamic_detail_list);

    }

    @Override
    protected void convert(BaseViewHolder helper, MyDynamicListBean.ListBean.DataBean.TrendsLogBean item) {
        helper.setText(R.id.tv_duration, item.getBrowse_time() + "");
        helper.setText(R.id.tv_time, item.getCreate_time() + "");
        TagTextView tv_dynamic_content = helper.getView(R.id.tv_dynamic_content);
        // A change_type of 1 gets the recording tag and every other value gets the browsing tag.
        tv_dynamic_content.setText("【" + (item.getChange_type() == 1 ? "录制" : "浏览") + "】" + item.getRemark());
    }
}
