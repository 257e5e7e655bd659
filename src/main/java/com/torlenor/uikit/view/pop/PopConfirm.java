/*
 * Shows a title and message with cancel and OK buttons. Optional button labels and click listeners
 * are set through chained setters, and both buttons close the popup.
 */
package com.torlenor.uikit.view.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.torlenor.uikit.R;
import com.torlenor.uikit.base.pop.BasePop;

// 确认弹窗，有取消和确定两个按钮
public class PopConfirm extends BasePop<PopConfirm> {
    private final String title;
    private final String content;
    private String cancelText = null;
    private String okText = null;
    private View.OnClickListener okClickListener;
    private View.OnClickListener cancelClickListener;

    public PopConfirm(Activity activity, String title, String content) {
        super(activity, R.layout.pop_confirm, false, false);
        this.title = title;
        this.content = content;
    }

    @Override
    protected void initView() {
        ((TextView) view.findViewById(R.id.popTvTitle)).setText(title);
        ((TextView) view.findViewById(R.id.popTvContent)).setText(content);

        // 取消按钮
        TextView btnCancel = view.findViewById(R.id.popBtnCancel);
        // Labels are read only in initView, so a null keeps the layout's text, and a setter called
        // after setup does not change the button.
        if (cancelText != null)
            btnCancel.setText(cancelText);
        btnCancel.setOnClickListener((v -> {
            // Cancel closes the popup before its listener runs.
            dismiss();
            if (cancelClickListener != null)
                cancelClickListener.onClick(v);
        }));

        // 确定按钮
        TextView btnOK = view.findViewById(R.id.popBtnOK);
        if (okText != null)
            btnOK.setText(okText);
        btnOK.setOnClickListener((v -> {
            // OK runs the listener first and dismisses afterwards, the opposite order from cancel.
            // Listeners are read at click time, so they can be set at any point.
            if (okClickListener != null)
                okClickListener.onClick(v);
            dismiss();
        }));
    }

    public PopConfirm setCancelButtonText(String title) {
        this.cancelText = title;
        return this;
    }

    public PopConfirm setOkButtonText(String title) {
        this.okText = title;
        return this;
    }

    public PopConfirm setOkClickListener(View.OnClickListener listener) {
        this.okClickListener = listener;
        return this;
    }

    public PopConfirm setCancelClickListener(View.OnClickListener listener) {
        this.cancelClickListener = listener;
        return this;
    }
}
