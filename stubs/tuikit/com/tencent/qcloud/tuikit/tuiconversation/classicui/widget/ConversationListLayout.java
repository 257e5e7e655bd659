// Stand-in for TUIKit's ConversationListLayout (tuiconversation classicui), which the registry does not serve: the
// conversations of the user logged in now, newest first, each with the other user's avatar and name, the last
// message, its time and the unread count. loadConversations() reads them again; a tap goes to the click listener.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayList;
import java.util.List;

public class ConversationListLayout extends RecyclerView {
    public interface OnItemClickListener {
        void onItemClick(V2TIMConversation conversation);
    }

    private final List<V2TIMConversation> conversations = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void loadConversations() {
        V2TIMManager.getConversationManager().getConversationList(new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> list) {
                conversations.clear();
                conversations.addAll(list);
                getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String desc) {
                conversations.clear();
                getAdapter().notifyDataSetChanged();
            }
        });
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.addView(new ImageView(context), new LinearLayout.LayoutParams(pad * 4, pad * 4));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, pad, 0);
            texts.addView(new TextView(context));
            TextView last = new TextView(context);
            last.setSingleLine(true);
            texts.addView(last);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            LinearLayout side = new LinearLayout(context);
            side.setOrientation(LinearLayout.VERTICAL);
            side.setGravity(Gravity.END);
            side.addView(new TextView(context));
            side.addView(new UnreadCountTextView(context));
            row.addView(side);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            V2TIMConversation conversation = conversations.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            LinearLayout texts = (LinearLayout) row.getChildAt(1);
            LinearLayout side = (LinearLayout) row.getChildAt(2);
            GlideEngine.loadUserIcon((ImageView) row.getChildAt(0), conversation.getFaceUrl());
            ((TextView) texts.getChildAt(0)).setText(conversation.getShowName());
            ((TextView) texts.getChildAt(1)).setText(ChatMessageParser.parse(conversation.getLastMessage()).onGetDisplayString());
            ((TextView) side.getChildAt(0)).setText(DateFormat.format("MM-dd HH:mm", conversation.getLastMessage().getTimestamp() * 1000));
            UnreadCountTextView unread = (UnreadCountTextView) side.getChildAt(1);
            int count = conversation.getUnreadCount();
            unread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            unread.setText(count > 99 ? "99+" : String.valueOf(count));
            row.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onItemClick(conversation);
            });
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }
    }
}
