// Stand-in for TUIKit's FaceManager (timcommon), which the registry does not serve. TUIKit draws emoji codes such as
// "[smile]" as pictures; this stand-in has no emoji pictures, so the text is shown as written.
package com.tencent.qcloud.tuikit.timcommon.component.face;

import android.widget.TextView;

public class FaceManager {
    /** Sets the text; returns whether any emoji picture was put in (never, here). */
    public static boolean handlerEmojiText(TextView textView, String text, boolean typing) {
        textView.setText(text);
        return false;
    }
}
