/*
 * Shows a text message with no buttons and dismisses it 1600 ms after each show.
 */
package com.torlenor.uikit.view.pop;

import android.app.Activity;
import android.os.Handler;
import android.widget.TextView;

import com.torlenor.uikit.R;
import com.torlenor.uikit.base.pop.BasePop;

// 一个消息提示，1.6秒后自动隐藏
public class PopToast extends BasePop<PopToast> {
    private final String content;
    /**
     * Incremented on each show. The delayed callback dismisses only the showing that posted it.
     */
    private int status = 0;

    public PopToast(Activity activity, final String content) {
        super(activity, R.layout.pop_toast, true, false, 0.0f);
        this.content = content;
    }

    @Override
    protected void initView() {
        ((TextView) view.findViewById(R.id.popTvContent)).setText(this.content);
    }

    @Override
    protected void onShow() {
        // Showing at 0 ms (status 1) and again at 1000 ms (status 2) makes the first callback at
        // 1600 ms skip, so the second showing stays until 2600 ms.
        final int shown = ++status;
        new Handler().postDelayed(() -> {
            if (status == shown) {
                dismiss();
            }
        }, 1600);
    }
}
