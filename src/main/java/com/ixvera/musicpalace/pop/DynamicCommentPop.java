/*
 * Shows a bottom-anchored input popup for writing a comment, with an optional friend list for
 * @-mentions, and passes the typed text and a comma-separated list of mentioned user ids to an
 * OnCallback. Selecting or clearing a contact updates contactItemBeans and at_fiends_id, and
 * through addInputText a styled mention is inserted into the input with AtUserHelper. The
 * TextWatcher uses the last picked name and id when an @ is typed, and hands removals to
 * AtUserHelper. flagAt tracks whether the friend panel is shown: setFlag sets it with the
 * visibility, and the @ button flips it. While the popup is open the activity window is dimmed,
 * and dismiss restores it.
 */
package com.ixvera.musicpalace.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.ixvera.base.ait.AtUserHelper;
import com.ixvera.base.utils.NumberUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.PopDynamicCommentLayoutBinding;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;
import com.tencent.qcloud.tuikit.tuicontact.ui.view.ContactListAtFriendsView;

import java.util.ArrayList;
import java.util.List;

public class DynamicCommentPop extends PopupWindow implements View.OnClickListener {

    private Activity mContext;
    private PopDynamicCommentLayoutBinding mBinding;
    private OnCallback onCallback;
    private String content;
    /**
     * Colour of the mention spans placed in the input.
     */
    private int color = Color.parseColor("#1A7EFF");
    /**
     * name and id hold the last user passed to addInputText with a non-empty id, and the
     * TextWatcher reads them.
     */
    String name;
    String id;
    private List<ContactItemBean> contactItemBeans;
    private ContactPresenter presenter;
    private int flag;
    /**
     * 0 when the friend panel is hidden, 1 when it is shown.
     */
    private int flagAt;
    /**
     * Holds ids as in "12,34", or null when no friend is selected.
     */
    private String at_fiends_id;//@的好友

    /**
     * initView must run first, because initClick and initData both use the binding it creates.
     */
    public DynamicCommentPop(Activity mContext, OnCallback onCallback) {
        this.mContext = mContext;
        this.onCallback = onCallback;
        initView();
        initClick();
        initData();
    }

    public void setFlag(int flag){
        this.flag = flag;
        // 0 hides the friend panel, and any other value shows it.
        if(flag == 0){
            //不显示@好友列表
            mBinding.llAtFriend.setVisibility(View.GONE);
            flagAt=0;
        }else{
            mBinding.llAtFriend.setVisibility(View.VISIBLE);
            flagAt=1;
        }
    }

    private void initData() {
        contactItemBeans = new ArrayList<>();
        presenter = new ContactPresenter();
        mBinding.contactList.setPresenter(presenter);
        mBinding.contactList.setNotFoundTip("通讯录暂无好友");
        presenter.setContactListView(mBinding.contactList);
        mBinding.contactList.loadDataSource(1);
        // 设置ContactListView的监听

        mBinding.contactList.setOnSelectChangeListener(new ContactListAtFriendsView.OnSelectChangedListener() {
            @Override
            public void onSelectChanged(ContactItemBean bean, boolean isSelected) {
                // A new selection is recorded, and a deselection removes the bean from the list.
                boolean added = false;
                // The contains check stops the same bean from being added twice.
                if (isSelected && !contactItemBeans.contains(bean)) {
                    contactItemBeans.add(bean);
                    added = true;
                } else if (!isSelected) {
                    contactItemBeans.remove(bean);
                }
                // A userId of 0 means there is no usable id, and such a selection changes neither
                // the ids nor the input.
                int userId=0;
                if(!TextUtils.isEmpty(bean.getId())){
                    // The "yydt-" prefix is stripped before parsing, e.g. "yydt-123" gives userId
                    // 123. Ids that fail NumberUtils.isFormatInt leave userId at 0.
                    if(bean.getId().startsWith("yydt-")){

                        String idString = bean.getId().substring(5,bean.getId().length());
                        if (NumberUtils.isFormatInt(idString)) {
                            userId = Integer.parseInt(idString);
                        }
                    } else if (NumberUtils.isFormatInt(bean.getId())) {
                        userId = Integer.parseInt(bean.getId());
                    }
                }
                LogUtils.e("传递的userId =    "+ userId);
                if(userId!=0){
                    if (added) {
                        // Selecting 12 and then 34 gives "12,34", and clearing 12 then leaves
                        // "34".
                        if (TextUtils.isEmpty(at_fiends_id)) {
                            //只有一个
                            at_fiends_id = ""+userId;
                        }else{
                            at_fiends_id = at_fiends_id + ","+userId;
                        }
                    } else if (!isSelected && !TextUtils.isEmpty(at_fiends_id)) {
                        at_fiends_id = removeId(at_fiends_id, userId + "");
                    }
                    LogUtils.e("at_fiends_id = "+at_fiends_id);
                    // Runs for both selection and deselection, but only a selection adds text to
                    // the input.
                    addInputText(bean.getNickName(),userId+"",isSelected);
                }
            }
        });

    }



    /**
     * Splits on commas and drops every exact match, so "12,34,12" without "12" gives "34". When
     * nothing is left it returns null rather than an empty string, for example "12" without "12".
     */
    private String removeId(String ids, String userId) {
        List<String> kept = new ArrayList<>();
        for (String s : ids.split(",")) {
            if (!s.equals(userId)) kept.add(s);
        }
        return kept.isEmpty() ? null : TextUtils.join(",", kept);
    }

    private void initClick() {
        mBinding.stvSendMsg.setOnClickListener(this);
        mBinding.tvAt.setOnClickListener(this);
        mBinding.etInput.addTextChangedListener(mTextWatcher);
        // Registers the watcher and the AtUserHelper selection listener on the input, then gives
        // it focus.
        AtUserHelper.addSelectionChangeListener(mBinding.etInput);
        mBinding.etInput.setFocusable(true);
        mBinding.etInput.setFocusableInTouchMode(true);
        mBinding.etInput.requestFocus();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_dynamic_comment_layout, null);
        mBinding = DataBindingUtil.bind(view);
        // Lets the popup take keyboard input, with the window resized when the soft keyboard is
        // shown.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(view);
        //设置可以获取焦点
        setFocusable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0x0000));
    }

    /**
     * The isShowing guard prevents a second show and a second dimming while the popup is already
     * open.
     */
    public void show() {
        if (!isShowing()) {
            setBackground(0.7f);
            showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void dismiss() {
        // Every way of closing the popup passes through this override, so the window alpha is
        // always set back to 1.
        super.dismiss();
        setBackground(1f);
    }

    /**
     * 设置屏幕背景透明度
     *
     * @param alpha
     */
    private void setBackground(float alpha) {
        // Changes the alpha of the whole activity window, not only the area behind the popup.
        WindowManager.LayoutParams layoutParams = mContext.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        mContext.getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onClick(View view) {
        // The text is passed exactly as typed, with no trim or empty check. at_fiends_id is null
        // if no friend was chosen since the last send, which clears the choice with the text.
        if (view.getId() == R.id.stv_send_msg) {
            if (onCallback != null) {
                content = mBinding.etInput.getText().toString();
                onCallback.mOnCommentCallback(content,at_fiends_id);
            }
            // Sending also clears the text, the mention ids and the selected beans, and reloads
            // the contact list before closing.
            mBinding.etInput.setText("");
            at_fiends_id = null;
            contactItemBeans.clear();
            mBinding.contactList.loadDataSource(1);
            dismiss();
        } else if (view.getId() == R.id.tv_at) {
            // Flips the panel between hidden and shown and keeps flagAt in step with it.
            if(flagAt == 0){
                flagAt = 1;
                mBinding.llAtFriend.setVisibility(View.VISIBLE);
            }else{
                flagAt = 0;
                mBinding.llAtFriend.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 评论回调
     */
    public interface OnCallback {
        /**
         * content is the raw input text, and at_fiends_id is a comma-separated id list or null.
         */
        void mOnCommentCallback(String content,String at_fiends_id);
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        private SpannableStringBuilder beforeText;
        private SpannableStringBuilder afterText;
        private int beforeEditStart;
        private int beforeEditEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // The text and selection are copied before the edit, so afterTextChanged can compare
            // the old and new states.
            beforeText = new SpannableStringBuilder(s);
            beforeEditStart = mBinding.etInput.getSelectionStart();
            beforeEditEnd = mBinding.etInput.getSelectionEnd();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            afterText = new SpannableStringBuilder(s);
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (name != null && AtUserHelper.isInputAt(beforeText.toString(), afterText.toString(),
                    mBinding.etInput.getSelectionEnd())) {
                // Uses the last picked user held in name and id. Before any pick the @ stays as
                // typed.
                AtUserHelper.appendChooseUser(mBinding.etInput, name, id, mTextWatcher, color, 0);
            }
            // Runs after every edit, with the before and after copies and the old selection range.
            AtUserHelper.isRemoveAt(mBinding.etInput, mTextWatcher, beforeText, afterText,
                    s, beforeEditStart, beforeEditEnd);
        }
    };


    /**
     * 点击item，填充数据
     *
     * @param nickName
     * @param id
     * @param flag     标志，为true时将选中的用户追加到输入框，为false时输入框不变
     */
    public void addInputText(String nickName, String id, boolean flag) {
        // A null or empty id returns early and leaves name and id unchanged.
        if (id == null || id.isEmpty()) return;
        LogUtils.e("昵称 = "+nickName+" 是否选中 = "+flag);
        this.name = nickName;
        this.id = id;
        if (flag){
            AtUserHelper.appendChooseUser(mBinding.etInput, nickName, id, mTextWatcher, color, 1);
        }
    }
}
