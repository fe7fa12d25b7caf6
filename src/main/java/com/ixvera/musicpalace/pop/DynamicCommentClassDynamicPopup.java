/*
 * A full-screen focusable popup for typing a comment or reply. Text can be sent from the
 * keyboard's send action or the send button. Both paths trim the text, reject empty input with a
 * toast, and otherwise pass it to AddComment and dismiss. A non-empty nickname turns the input
 * hint into a reply prompt. Tapping the root background closes the popup without sending.
 */
package com.ixvera.musicpalace.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.PopCommentClassDynamicLayoutBinding;

/**
 *   主页评论
 */
public class DynamicCommentClassDynamicPopup extends PopupWindow {

    private Activity mContext;
    private View view;
    private String nikeName;
    private PopCommentClassDynamicLayoutBinding mBinding;
    private AddComment addComment;
    private InputMethodManager imm;

    public DynamicCommentClassDynamicPopup(Activity context, AddComment addComment, String nikeName) {
        super(context);
        mContext = context;
        this.addComment = addComment;
        this.nikeName = nikeName;
        init();
    }

    private void init() {
        // The input method manager is kept for the soft-keyboard helpers below.
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_comment_class_dynamic_layout, null);
        mBinding = DataBindingUtil.bind(view);

        setContentView(view);
        setAnimationStyle(R.style.AppTheme);
        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        // Focusable so the EditText inside the popup can receive keyboard input.
        setFocusable(true);

        //设置背景颜色
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Tapping the surrounding root area discards whatever was typed.
        mBinding.llRoot.setOnClickListener(view ->{
            dismiss();
        });

        mBinding.edtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_SEND is handled. It returns true even after the empty-input
                // toast, consuming the action, while any other action returns false for default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEND){//发送
                    String content = mBinding.edtContent.getText().toString().trim();
                    if (StringUtils.isEmpty(content)){//判断用户是否输入内容
                        ToastUtils.show(mContext, "请输入评论内容");
                    }else{
                        // With no AddComment set, valid text is ignored and the popup stays open.
                        if (addComment != null) {
                            addComment.addComment(content);
                            dismiss();
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        // A null or empty nickname leaves the layout's own hint in place.
        if (!TextUtils.isEmpty(nikeName)){
            mBinding.edtContent.setText("");
            mBinding.edtContent.setHint("回复" + nikeName);
        }
        // Repeats the send-action logic, so a change to one path must be made in the other too.
        mBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = mBinding.edtContent.getText().toString().trim();
                if (StringUtils.isEmpty(content)){//判断用户是否输入内容
                    ToastUtils.show(mContext, "请输入评论内容");
                }else{
                    if (addComment != null) {
                        addComment.addComment(content);
                        dismiss();
                    }
                }
            }
        });

    }

    /**
     * addComment receives trimmed text that is never empty.
     */
    public interface AddComment{
        void addComment(String content);
    }

    // 显示inputMethodManager输入框
    private void showSoftInput() {
        if (imm != null) {
            imm.showSoftInput(mBinding.edtContent, InputMethodManager.SHOW_FORCED);
        }
        if (mBinding.edtContent != null) {
            mBinding.edtContent.requestFocus();//获取焦点 光标出现
        }
    }

    //隐藏inputMethodManager输入框，不然可能会挡住popwindow
    private void hideSoftInput() {
        if (imm != null) {
            imm.hideSoftInputFromWindow(mBinding.edtContent.getWindowToken(), 0);
        }
    }


}
