/*
 * Shows a clear icon in the end compound-drawable slot only while the input has focus and holds
 * text. That slot is refreshed after every text change and every focus change. A touch released
 * over the end icon's area empties the text and calls the registered clear callback instead of
 * passing the touch on. Any focus listener set from outside is wrapped so the icon refresh still
 * runs first.
 */
package com.torlenor.news.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.torlenor.news.R;

/**
 * An input with a clear icon at its end, shown while it has focus and text. Tapping the icon
 * empties the input and tells the clear callback.
 */
public class TextClear extends AppCompatEditText {

    /**
     * Called after the clear icon emptied the input.
     */
    public interface OnClearCallback {
        void onClear();
    }

    /**
     * Sized to its intrinsic bounds; it is null when the drawable can't be loaded, and then no
     * icon shows.
     */
    private final Drawable clearIcon;
    private OnClearCallback clearCallback;

    public TextClear(Context context) {
        this(context, null);
    }

    public TextClear(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearIcon = ContextCompat.getDrawable(context, R.drawable.assets_img_nav_icon_clear);
        if (clearIcon != null) {
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText("") of a clear tap, which hides the
                // icon again.
                updateClearIcon();
            }
        });
        // Installs the wrapping focus listener with no outer listener, so the icon follows focus
        // even if none is ever set.
        setOnFocusChangeListener(null);
    }

    public void setOnClearCallback(OnClearCallback callback) {
        clearCallback = callback;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // Every listener passed in is wrapped, so replacing the focus listener never drops the
        // icon update.
        super.setOnFocusChangeListener((v, hasFocus) -> {
            updateClearIcon();
            if (l != null) {
                l.onFocusChange(v, hasFocus);
            }
        });
    }

    protected void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        boolean show = hasFocus() && length() > 0;
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        // Only the release of a touch counts, and only while an end icon is showing.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            // In right-to-left layouts the end slot sits on the left. Example (left-to-right):
            // width 400, right padding 10, icon 40 wide: any x above 350 is on the icon.
            boolean onIcon = rtl ? x < getPaddingLeft() + end.getBounds().width()
                    : x > getWidth() - getPaddingRight() - end.getBounds().width();
            if (onIcon) {
                setText("");
                if (clearCallback != null) {
                    clearCallback.onClear();
                }
                // Consuming the release keeps super.onTouchEvent from handling this tap.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
