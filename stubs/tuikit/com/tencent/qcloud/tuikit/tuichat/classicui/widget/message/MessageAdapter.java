// Part of the TUIKit stand-in (tuichat classicui), which the registry does not serve: shows a chat's messages, each
// drawn by the holder ChatMessageParser picks for its bean.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Turns each message's holder class, from ChatMessageParser, into a view type: its index in a list
 * grown on first sight. Holders are built by reflection through their View constructor and take
 * onForward then, so set it first.
 */
public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<TUIMessageBean> messages;
    private final List<Class<? extends MessageContentHolder>> holderTypes = new ArrayList<>();
    private Consumer<TUIMessageBean> onForward;

    public MessageAdapter(List<TUIMessageBean> messages) {
        this.messages = messages;
    }

    /** What 转发 (forward) in a message's long-press menu does with the message. */
    public void setOnForward(Consumer<TUIMessageBean> onForward) {
        this.onForward = onForward;
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MessageContentHolder> holder = ChatMessageParser.holderOf(messages.get(position));
        int type = holderTypes.indexOf(holder);
        if (type < 0) {
            holderTypes.add(holder);
            type = holderTypes.size() - 1;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout itemView = new LinearLayout(parent.getContext());
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        try {
            MessageContentHolder<?> holder = holderTypes.get(viewType).getConstructor(View.class).newInstance(itemView);
            holder.setOnForward(onForward);
            return holder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + holderTypes.get(viewType), e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MessageContentHolder<TUIMessageBean>) holder).layoutViews(messages.get(position), position);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
