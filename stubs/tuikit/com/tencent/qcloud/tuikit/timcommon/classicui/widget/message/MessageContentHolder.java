// Stand-in for TUIKit's MessageContentHolder (timcommon classicui), which the registry does not serve: the row of one
// message in a chat (time, avatar, name, bubble). The subclass's getVariableLayout() is inflated into the bubble when
// the holder is made, and layoutVariableViews() fills it for each message.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;

import java.util.function.Consumer;

public abstract class MessageContentHolder<T extends TUIMessageBean> extends RecyclerView.ViewHolder {
    /** Set when the row shows in a forwarded-messages or reply-detail list instead of the chat. */
    public boolean isForwardMode;
    public boolean isReplyDetailMode;
    /** Widest a bubble's content may be: the screen width less 132dp. */
    protected int maxWidth;
    protected MessageProperties properties = MessageProperties.getInstance();
    protected TextView chatTimeText;
    protected ImageView leftUserIcon;
    protected ImageView rightUserIcon;
    protected TextView usernameText;
    protected FrameLayout msgArea;
    protected TextView msgReplyDetailLayout;
    protected TextView unreadAudioText;
    protected LinearLayout contentRow;
    protected SelectTextHelper selectableTextHelper;
    /** The chat's forwarding of a message, which the message's long-press menu offers as 转发. */
    protected Consumer<TUIMessageBean> onForward;

    public MessageContentHolder(View itemView) {
        super(itemView);
        Context context = itemView.getContext();
        maxWidth = context.getResources().getDisplayMetrics().widthPixels - dp(context, 132);
        chatTimeText = new TextView(context);
        chatTimeText.setGravity(Gravity.CENTER);
        leftUserIcon = new ImageView(context);
        rightUserIcon = new ImageView(context);
        usernameText = new TextView(context);
        msgArea = new FrameLayout(context);
        msgReplyDetailLayout = new TextView(context);
        unreadAudioText = new TextView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(usernameText);
        column.addView(msgArea);
        column.addView(msgReplyDetailLayout);
        column.addView(unreadAudioText);
        contentRow = new LinearLayout(context);
        contentRow.setOrientation(LinearLayout.HORIZONTAL);
        int icon = dp(context, 40);
        contentRow.addView(leftUserIcon, new LinearLayout.LayoutParams(icon, icon));
        contentRow.addView(column, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentRow.addView(rightUserIcon, new LinearLayout.LayoutParams(icon, icon));
        if (itemView instanceof ViewGroup) {
            ViewGroup root = (ViewGroup) itemView;
            if (root instanceof LinearLayout) ((LinearLayout) root).setOrientation(LinearLayout.VERTICAL);
            root.addView(chatTimeText, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.addView(contentRow, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        int layout = getVariableLayout();
        if (layout != 0) LayoutInflater.from(context).inflate(layout, msgArea, true);
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /** The layout put in the bubble, or 0 when the subclass builds the bubble's content itself. */
    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(T msg, int position);

    /** Lays out the parts every message has, then the content (setContentView). */
    public void layoutViews(T msg, int position) {
        V2TIMMessage message = msg.getV2TIMMessage();
        if (message != null) {
            chatTimeText.setText(DateFormat.format("yyyy-MM-dd HH:mm", message.getTimestamp() * 1000));
        }
        boolean self = msg.isSelf();
        contentRow.setGravity(self ? Gravity.END : Gravity.START);
        leftUserIcon.setVisibility(self ? View.GONE : View.VISIBLE);
        rightUserIcon.setVisibility(self ? View.VISIBLE : View.GONE);
        String face = message == null ? null : message.getFaceUrl();
        GlideEngine.loadUserIcon(self ? rightUserIcon : leftUserIcon, face);
        String name = message == null ? null : message.getNickName();
        usernameText.setText(name == null || name.isEmpty() ? (message == null ? "" : message.getSender()) : name);
        usernameText.setVisibility(self ? View.GONE : View.VISIBLE);
        msgReplyDetailLayout.setVisibility(View.GONE);
        unreadAudioText.setVisibility(View.GONE);
        setContentView(msg, position);
    }

    public void setContentView(T msg, int position) {
        layoutVariableViews(msg, position);
    }

    public void setOnForward(Consumer<TUIMessageBean> onForward) {
        this.onForward = onForward;
    }

    public void setMessageBubbleBackground(int resId) {
        msgArea.setBackgroundResource(resId);
    }

    public void setMessageBubbleZeroPadding() {
        msgArea.setPadding(0, 0, 0, 0);
    }

    /** Lets the text of the message be selected and copied (a long press on the bubble selects all). */
    protected void setSelectableTextHelper(T msg, TextView textView, int position, boolean isEmoji) {
        selectableTextHelper = new SelectTextHelper(textView);
    }
}
