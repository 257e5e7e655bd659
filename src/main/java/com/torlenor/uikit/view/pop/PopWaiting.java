/*
 * Shows a message with no buttons and no timer, so it stays up until the caller dismisses it; the
 * text is fixed at construction and set in initView.
 */
package com.torlenor.uikit.view.pop;

import android.app.Activity;
import android.widget.TextView;

import com.torlenor.uikit.R;
import com.torlenor.uikit.base.pop.BasePop;

// 等待提示，不会自动隐藏
public class PopWaiting extends BasePop<PopWaiting> {
    private final String content;

    public PopWaiting(Activity activity, final String content) {
        super(activity, R.layout.pop_waiting, false, false, 0.0f);
        this.content = content;
    }

    @Override
    protected void initView() {
        ((TextView) view.findViewById(R.id.popTvContent)).setText(this.content);
    }
}
