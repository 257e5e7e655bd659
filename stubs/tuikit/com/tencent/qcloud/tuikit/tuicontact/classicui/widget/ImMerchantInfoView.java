// Stand-in for TUIKit's ImMerchantInfoView (tuicontact), which the registry does not serve: a merchant's card on a profile. A plain LinearLayout that shows
// what its layout or code puts in it.
package com.tencent.qcloud.tuikit.tuicontact.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class ImMerchantInfoView extends LinearLayout {
    public ImMerchantInfoView(Context context) {
        super(context);
    }

    public ImMerchantInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
