// Stand-in for TUIKit's message look settings (timcommon), which the registry does not serve: font size and text
// colours of message bubbles; 0 means "not set, keep the theme's".
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

public class MessageProperties {
    private static final MessageProperties INSTANCE = new MessageProperties();

    private int chatContextFontSize;
    private int leftChatContentFontColor;
    private int rightChatContentFontColor;

    public static MessageProperties getInstance() {
        return INSTANCE;
    }

    public int getChatContextFontSize() {
        return chatContextFontSize;
    }

    public void setChatContextFontSize(int size) {
        chatContextFontSize = size;
    }

    public int getLeftChatContentFontColor() {
        return leftChatContentFontColor;
    }

    public void setLeftChatContentFontColor(int color) {
        leftChatContentFontColor = color;
    }

    public int getRightChatContentFontColor() {
        return rightChatContentFontColor;
    }

    public void setRightChatContentFontColor(int color) {
        rightChatContentFontColor = color;
    }
}
