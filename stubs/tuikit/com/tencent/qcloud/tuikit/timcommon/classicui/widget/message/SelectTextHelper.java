// Stand-in for TUIKit's SelectTextHelper (timcommon), which the registry does not serve: makes a message's text
// selectable so that it can be copied.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

public class SelectTextHelper {
    private final TextView textView;

    public SelectTextHelper(TextView textView) {
        this.textView = textView;
    }

    public void selectAll() {
        textView.setTextIsSelectable(true);
        CharSequence text = textView.getText();
        if (text instanceof Spannable) Selection.selectAll((Spannable) text);
    }
}
