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
     * Set to 1 on show. The delayed callback dismisses only while it is still 1.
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
        status = 1;
        // Dismisses automatically 1600 ms after onShow.
        new Handler().postDelayed(() -> {
            if (status == 1) {
                dismiss();
            }
        }, 1600);
    }
}
