// Stand-in for TUIKit's TIMMentionEditText (tuichat), which the registry does not serve: the text box of the chat
// input, a plain EditText.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class TIMMentionEditText extends EditText {
    public TIMMentionEditText(Context context) {
        super(context);
    }

    public TIMMentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
