// Stand-in for TUIKit's IndexBar (tuicontact), which the registry does not serve: the letter index beside a contact list. A plain View that shows
// what its layout or code puts in it.
package com.tencent.qcloud.tuikit.tuicontact.component.indexlib.indexbar.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

public class IndexBar extends View {
    public IndexBar(Context context) {
        super(context);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
