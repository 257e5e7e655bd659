/*
 * Shows an inflated layout in a PopupWindow at the bottom of an activity's decor view, and dims
 * the activity window while it is open. The constructor inflates the layout once and wires an
 * optional popBtnCancel button to dismiss. show() builds the PopupWindow lazily, after the init()
 * hook. Its dismiss listener restores full window alpha, runs onDialogDismiss() and the external
 * listener, then drops the PopupWindow so the next show() wraps the same view in a new one.
 */
package com.torlenor.uikit.base.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.torlenor.uikit.R;
import com.torlenor.kit.common.util.UIUtil;

public abstract class BasePW<T extends BasePW<T>> {
    /**
     * Window alpha applied to the activity while the popup is open. The default 0.6 leaves the
     * screen at 60% opacity, and dismissal resets it to 1.
     */
    protected float alpha = 0.6f;
    protected View view;
    protected PopupWindow popupWindow;
    protected Activity activity;
    private PopupWindow.OnDismissListener dialogDismissListener;
    private View.OnClickListener cancelClickListener;
    protected boolean isInit = false;

    protected BasePW(Activity context, int layoutId) {
        activity = context;
        view = LayoutInflater.from(context).inflate(layoutId, null);
        View popBtnCancel = view.findViewById(R.id.popBtnCancel);
        if (popBtnCancel != null) {
            // The cancel button closes the popup first, then forwards the click to
            // cancelClickListener when one is set.
            popBtnCancel.setOnClickListener(v -> {
                dismiss();
                if (cancelClickListener != null) cancelClickListener.onClick(v);
            });
        }
    }

    public void show() {
        UIUtil.hideKeyboard(activity.getCurrentFocus());
        var window = activity.getWindow();
        if (popupWindow == null) {
            init();
            // After a dismissal the view can still hang in the old window's container. A view may
            // have only one parent, so it is detached before a new PopupWindow takes it.
            if (view.getParent() != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // 设置对外触摸事件为true
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            //窗口消失时回调
            popupWindow.setOnDismissListener(() -> {
                if (view.getParent() != null && view.getParent() instanceof ViewGroup)
                    ((ViewGroup) view.getParent()).removeView(view);
                // 恢复窗口透明度
                var attributes = window.getAttributes();
                attributes.alpha = 1f;
                window.setAttributes(attributes);
                onDialogDismiss();
                if (dialogDismissListener != null) dialogDismissListener.onDismiss();
                // 置空菜单引用
                popupWindow = null;
            });
        }
        // The window is built even for a finishing activity, but dimming and showing happen only
        // while it is alive, because showing on a dead activity's window can throw.
        if (isActivityAvailable()) {
            var attributes = window.getAttributes();
            attributes.alpha = alpha;
            window.setAttributes(attributes);
            View decorView = activity.getWindow().getDecorView();
            innerShow(decorView);
        }
    }

    /**
     * Default placement is the bottom edge; an override can use popupWindow, which show() has
     * already built.
     */
    protected void innerShow(View decorView) {
        popupWindow.showAtLocation(decorView, Gravity.BOTTOM, 0, 0);
    }

    public T setDialogDismissListener(PopupWindow.OnDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
        return (T) this;
    }

    /**
     * activity是否有效
     *
     * @return activity是否有效
     */
    private boolean isActivityAvailable() {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    protected void init() {
    }

    protected void onDialogDismiss() {
    }

    public void dismiss() {
        // Skipped for a finishing activity, so in that case neither the alpha reset nor the
        // dismiss callbacks run from here.
        if (popupWindow != null && isActivityAvailable()) {
            popupWindow.dismiss();
        }
    }
}
