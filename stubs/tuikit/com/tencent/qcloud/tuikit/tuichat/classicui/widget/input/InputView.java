// Stand-in for TUIKit's InputView (tuichat classicui), which the registry does not serve: the chat's input bar, a text
// box and a send button; a tap on send hands the trimmed, non-empty text to the listener and empties the box.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

public class InputView extends LinearLayout {
    public interface OnSendListener {
        void onSend(String text);
    }

    private final TIMMentionEditText editText;
    private OnSendListener onSendListener;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        editText = new TIMMentionEditText(context);
        editText.setHint("输入消息");
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        send.setText("发送");
        addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        send.setOnClickListener(v -> {
            String text = editText.getText().toString().trim();
            if (text.isEmpty() || onSendListener == null) return;
            onSendListener.onSend(text);
            editText.setText("");
        });
    }

    public TIMMentionEditText getInputText() {
        return editText;
    }

    public void setOnSendListener(OnSendListener listener) {
        onSendListener = listener;
    }
}
