// Stand-in for TUIKit's TUIChat module (com.tencent.qcloud.tuikit.tuichat.ui.view.message), not
// served here: the chat's message list; each bean kind gets its view holder (text, tip, or the one
// registered with TUIChatService), created from the holder's (View) constructor as TUIKit does.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.TextMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.TipsMessageHolder;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageContentHolder> {
    private final List<TUIMessageBean> messages = new ArrayList<>();
    private final List<Class<? extends MessageContentHolder>> holderTypes = new ArrayList<>();

    public void setMessages(List<TUIMessageBean> list) {
        messages.clear();
        messages.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        TUIMessageBean bean = messages.get(position);
        Class<? extends MessageContentHolder> holder = bean instanceof TextMessageBean ? TextMessageHolder.class
                : TUIChatService.getInstance().getHolderClass(bean.getClass());
        if (holder == null) {
            holder = TipsMessageHolder.class;
        }
        if (!holderTypes.contains(holder)) {
            holderTypes.add(holder);
        }
        return holderTypes.indexOf(holder);
    }

    @NonNull
    @Override
    public MessageContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_adapter_item_content, parent, false);
        try {
            return holderTypes.get(viewType).getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MessageContentHolder holder, int position) {
        holder.layoutViews(messages.get(position), position);
    }
}
