/*
 * Lets the user pick contacts from the messaging contact list and sends them back as one RxBus
 * event with code 3005. The contact view's select-change callback adds and removes picks in
 * contactItemBeans. The confirm button joins their numeric ids and nicknames into one "uids&names"
 * string, posts it and closes the screen. The contact list and its presenter are built again on
 * each onResume.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;

import com.ixvera.base.utils.NumberUtils;
import com.ixvera.commoncore.rxbus2.RxBus;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.EventEntity;
import com.ixvera.musicpalace.databinding.ActivityZhidingFriendsBinding;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;
import com.tencent.qcloud.tuikit.tuicontact.ui.view.ContactListNewView;

import java.util.ArrayList;
import java.util.List;

public class ZhidingFriendsListActivity extends BaseActivity<ActivityZhidingFriendsBinding> {


    public static void startWithData(Context context) {
        Intent intent = new Intent(context, ZhidingFriendsListActivity.class);

        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_zhiding_friends;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewsAndEvents() {
        init();

    }

    private void init() {

        contactItemBeans = new ArrayList<>();
        mBinding.tvTitle.setText("指定人不可看");
        mBinding.rlytBack.setOnClickListener(view -> {
            finish();
        });
        mBinding.stvNum.setOnClickListener(v -> {
            if (contactItemBeans.isEmpty()) {
                toast("请选择");
                return;
            }
            // Builds two comma lists at the same positions. Example: picks "yydt-12" named A and
            // an id without the prefix named B give "12,&A,B".
            String uids = "";
            String names = "";
            String temp;
            for (int i = 0; i < contactItemBeans.size(); i++) {
                if (contactItemBeans.get(i).getId().startsWith("yydt-")) {
                    // Drops the five-character "yydt-" prefix, and a numeric rest is parsed again
                    // so leading zeros go away, as in "yydt-007" giving "7". An id without the
                    // prefix adds an empty entry, so each id still lines up with its name.
                    temp = contactItemBeans.get(i).getId().substring(5, contactItemBeans.get(i).getId().length());
                    if (NumberUtils.isFormatInt(temp)) {
                        temp = "" + Integer.parseInt(temp);
                    }
                } else {
                    temp = "";
                }
                if (i == contactItemBeans.size() - 1) {
                    uids = uids + temp;
                    names = names + payloadName(contactItemBeans.get(i).getNickName());
                } else {
                    uids = uids + temp + ",";
                    names = names + payloadName(contactItemBeans.get(i).getNickName()) + ",";
                }

            }
            uids = uids + "&" + names;
            RxBus.getDefault().post(new EventEntity(3005, uids));
            LogUtils.e("发送 = " + uids);
            finish();
        });
    }


    // Keeps a nickname from adding separators of its own to the "uids&names" text.
    private static String payloadName(String name) {
        // A null nickname stays null, and the string concatenation in the caller then writes it as
        // the text null.
        return name == null ? null : name.replace(",", "，").replace("&", "＆");
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadDataSource();
    }

    /**
     * Picked contacts in the order they were selected. contains() and remove() depend on
     * ContactItemBean equality, so selecting the same contact again does not add a second entry.
     */
    private List<ContactItemBean> contactItemBeans;


    private ContactPresenter presenter;

    /**
     * Each call makes a new presenter, binds it to the view in both directions and sets the
     * listener again. The earlier picks in contactItemBeans are kept across resumes.
     */
    public void loadDataSource() {
        presenter = new ContactPresenter();
        //绑定界面
        mBinding.contactList.setPresenter(presenter);
        mBinding.contactList.setNotFoundTip(getString(R.string.contact_no_block_list));
        presenter.setContactListView(mBinding.contactList);
        //加载数据源
        mBinding.contactList.loadDataSource(1);

        mBinding.contactList.setOnSelectChangeListener(new ContactListNewView.OnSelectChangedListener() {
            @Override
            public void onSelectChanged(ContactItemBean bean, boolean selected) {
                if (selected == true) {
                    if (!contactItemBeans.contains(bean)) {
                        contactItemBeans.add(bean);
                    }
                } else {
                    if (contactItemBeans.contains(bean)) {
                        contactItemBeans.remove(bean);
                    }
                }
                // The confirm button shows the current number of picks after every change.
                mBinding.stvNum.setText("确定" + "(" + contactItemBeans.size() + ")");

            }
        });
    }

    @Override
    public void finish() {
        super.finish();
    }


}
