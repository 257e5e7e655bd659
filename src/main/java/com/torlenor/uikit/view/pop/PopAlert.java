/*
 * Shows a fixed title and message with one button, set up in initView from strings given at
 * construction.
 */
package com.torlenor.uikit.view.pop;

import android.app.Activity;
import android.widget.TextView;

import com.torlenor.uikit.R;
import com.torlenor.uikit.base.pop.BasePop;

public class PopAlert extends BasePop<PopAlert> {
    private final String title;
    private final String content;

    public PopAlert(Activity activity, final String title, final String content) {
        super(activity, R.layout.pop_alert, false, false);
        this.title = title;
        this.content = content;
    }

    @Override
    protected void initView() {
        ((TextView) view.findViewById(R.id.popTvTitle)).setText(this.title);
        ((TextView) view.findViewById(R.id.popTvContent)).setText(this.content);
        // The cancel button only dismisses; no caller listener is involved.
        view.findViewById(R.id.popBtnCancel).setOnClickListener(v -> dismiss());
    }

}
