/*
 * Lists ServiceBean contacts in item_customer rows, each showing a title and a WeChat id. Tapping
 * a row copies that id to the clipboard and shows a toast when the copy succeeds. When the bean
 * has a user id, a chat button is shown. Tapping it asks the Tencent IM SDK for that user's
 * profile, and a successful answer opens a one-to-one chat named with the returned nickname.
 */
package com.ixvera.musicpalace.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ServiceBean;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerAdapter extends AFinalRecyclerViewAdapter<ServiceBean> {

    public CustomerAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Always returns a CustomerViewHolder, which onBindCustomerViewHolder relies on when it
        // casts.
        return new CustomerViewHolder(m_Inflater.inflate(R.layout.item_customer, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((CustomerViewHolder) holder).setContent(position, getItem(position));
    }

    protected class CustomerViewHolder extends BaseRecyclerViewHolder {

        TextView tvTitle;
        TextView tvContent;
        ShapeTextView tvIm;

        public CustomerViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvIm = itemView.findViewById(R.id.stv_send_im);
        }

        /**
         * Both listeners are reassigned on every bind, so they act on the bean this recycled row
         * currently shows.
         */
        private void setContent(final int position, ServiceBean mBean) {
            tvContent.setText(mBean.getWechat());
            tvTitle.setText(mBean.getTitle());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // copy returns false when the clipboard call throws, and in that case no toast
                    // appears.
                    if (copy(mBean.getWechat())) {
                        ToastUtils.show(m_Activity, "复制成功！");
                    }
                }
            });

            // TextUtils.isEmpty treats both null and "" as empty, so either value hides the
            // button. Setting visibility in both branches stops a recycled row from keeping an
            // earlier bean's button.
            if (!TextUtils.isEmpty(mBean.getUser_id())) {
                tvIm.setVisibility(View.VISIBLE);
                tvIm.setOnClickListener((v) -> {
                    String userID = mBean.getUser_id();
                    List<String> userIDLists = new ArrayList<String>();
                    userIDLists.add(userID);
                    // The profile lookup is asynchronous, so the chat is opened from the callback.
                    // Only the first returned profile is used.
                    V2TIMManager.getInstance().getUsersInfo(userIDLists, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                        @Override
                        public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                            V2TIMUserFullInfo v2TIMUserFullInfo = v2TIMUserFullInfos.get(0);
                            if (v2TIMUserFullInfo != null) {
                                String nickName = v2TIMUserFullInfo.getNickName();
                                // The chat is keyed by the bean's user id and uses the C2C
                                // conversation type; the profile's nickname becomes the chat name.
                                ContactUtils.startChatActivity(userID, V2TIMConversation.V2TIM_C2C, nickName, "");
                            }
                        }

                        // Errors are ignored, so when the lookup fails the tap has no visible
                        // effect.
                        @Override
                        public void onError(int code, String desc) {

                        }
                    });
                });
            } else {
                tvIm.setVisibility(View.GONE);
            }
        }

        /**
         * 复制微信号
         *
         * @param wechat 微信号字符串
         */
        private boolean copy(String wechat) {
            // Any exception from the clipboard service is turned into a false result instead of
            // being propagated to the click handler.
            try {
                ((ClipboardManager) m_Activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Label", wechat));
                return true;
            } catch (Exception e) {
                return false;
            }
        }
    }
}
