/*
 * Shows a titled text field prefilled with content and a hint, plus a clear icon and cancel and OK
 * buttons. A TextWatcher and a focus listener keep the clear icon in step with focus and text
 * length. On show, the text is selected and the keyboard is requested after a short delay. Both
 * button handlers pass the EditText, not the button, to the caller's listener, so the caller can
 * read the entered text.
 */
package com.torlenor.uikit.view.pop;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torlenor.uikit.R;
import com.torlenor.uikit.base.pop.BasePop;
import com.torlenor.kit.common.util.UIUtil;

public class PopInputText extends BasePop<PopInputText> {
    private final String title;
    private final String content;
    private final String hint;
    private View.OnClickListener okClickListener;
    private View.OnClickListener cancelClickListener;

    public PopInputText(Activity activity, final String title, final String content, final String hint) {
        super(activity, R.layout.pop_input_text, false, false);
        this.title = title;
        this.content = content;
        this.hint = hint;
    }

    @Override
    protected void initView() {
        ((TextView) view.findViewById(R.id.popTvTitle)).setText(this.title);

        // 输入框
        EditText etName = view.findViewById(R.id.popEtName);
        etName.setText(this.content);
        etName.setHint(hint);

        // 清空按钮
        View ivClear = view.findViewById(R.id.ivClear);
        etName.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The icon shows only while the field has focus and holds text: typing into an
                // empty focused field shows it, and deleting the last character hides it.
                setClearIconVisible(ivClear, etName.hasFocus() && s.length() > 0);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void afterTextChanged(Editable s) {

            }
        });
        // Focus changes do not fire the TextWatcher, so the same rule is recomputed here.
        etName.setOnFocusChangeListener((v, hasFocus) -> setClearIconVisible(ivClear, etName.hasFocus() && etName.length() > 0));
        // Setting empty text fires onTextChanged with length 0, which hides the icon.
        ivClear.setOnClickListener(v -> etName.setText(""));

        // 取消按钮
        view.findViewById(R.id.popBtnCancel).setOnClickListener(v -> {
            dismiss();
            if (cancelClickListener != null)
                cancelClickListener.onClick(etName);
        });

        // 确认按钮
        view.findViewById(R.id.popBtnOK).setOnClickListener(v -> {
            // The listener runs before dismiss, while cancel dismisses first.
            if (okClickListener != null)
                okClickListener.onClick(etName);
            dismiss();
        });
    }

    private void setClearIconVisible(View ivClear, boolean visible) {
        if (visible) {
            ivClear.setVisibility(View.VISIBLE);
        } else {
            ivClear.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onShow() {
        EditText etName = view.findViewById(R.id.popEtName);
        // Selecting all lets the first keystroke replace the prefilled text; the keyboard is shown
        // 200 ms later through a Handler on the calling thread's looper.
        etName.selectAll();
        new Handler().postDelayed(() -> UIUtil.showKeyboard(etName), 200);
    }

    public PopInputText setOkClickListener(View.OnClickListener listener) {
        this.okClickListener = listener;
        return this;
    }

    public PopInputText setCancelClickListener(View.OnClickListener listener) {
        this.cancelClickListener = listener;
        return this;
    }
}
