/*
 * Shows a layout in a full-screen PopupWindow whose container paints a translucent black scrim,
 * with the layout either full-width at the bottom or centered. show() only clears the dismissed
 * flag and posts showDialog() to the decor view, so building and showing happen on a later
 * main-thread pass. The PopupWindow is built once, guarded by isInit, and kept across dismissals,
 * so initView() runs a single time while onShow() runs before every display. A dismiss() that
 * arrives before the posted run keeps the popup hidden.
 */
package com.torlenor.uikit.base.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.torlenor.uikit.R;
import com.torlenor.kit.common.util.UIUtil;

public class BasePop<T extends BasePop<T>> {
    protected Activity activity;
    protected View view;
    protected PopupWindow popupWindow;

    protected final float alpha;
    protected final boolean isCancelable;
    protected final boolean isBottom;
    protected final int layoutId;
    protected boolean isInit = false;
    private boolean isDismiss;
    private PopupWindow.OnDismissListener dialogDismissListener;
    private View.OnClickListener cancelClickListener;

    public BasePop(Activity activity, int layoutId, boolean isCancelable, boolean isBottom) {
        this(activity, layoutId, isCancelable, isBottom, 0.6f);
    }

    public BasePop(Activity activity, int layoutId, boolean isCancelable, boolean isBottom, float alpha) {
        this.activity = activity;
        this.layoutId = layoutId;
        this.isCancelable = isCancelable;
        this.isBottom = isBottom;
        this.alpha = alpha;
    }

    public final void show() {
        isDismiss = false;
        var decorView = activity.getWindow().getDecorView();
        // Posting makes showDialog read the activity state and isDismiss when it runs, not when
        // show() is called.
        decorView.post(this::showDialog);
    }

    protected void showDialog() {
        // The activity can finish between show() and the posted run, so it is checked again here.
        // create和show时都要判断activity是否有效
        if (!isActivityAvailable()) {
            return;
        }
        UIUtil.hideKeyboard(activity.getCurrentFocus());
        if (!isInit) {
            // RelativeLayout添加layoutId的view是为了实现点击非弹窗区域dismiss
            RelativeLayout container = new RelativeLayout(activity);
            // Alpha is scaled to 0–255 and placed in the top byte with zero RGB, which gives
            // black. For example, 0.6 gives 153, i.e. 0x99000000, and 1.0 gives 0xFF000000.
            int backgroundColor = ((int) (alpha * 255f)) << 24;
            container.setBackgroundColor(backgroundColor);
            // The root's own LayoutParams are not kept; addView below replaces them with bottom or
            // centered rules.
            view = LayoutInflater.from(activity).inflate(layoutId, container, false);
            RelativeLayout.LayoutParams layoutParams;
            if (isBottom) {
                layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            } else {
                layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            }
            container.addView(this.view, layoutParams);
            View popBtnCancel = this.view.findViewById(R.id.popBtnCancel);
            if (popBtnCancel != null) {
                popBtnCancel.setOnClickListener(v -> {
                    dismiss();
                    if (cancelClickListener != null) cancelClickListener.onClick(v);
                });
            }
            // Taps that reach the scrim container dismiss the popup only when it is cancelable.
            if (isCancelable) {
                container.setOnClickListener(v -> dismiss());
            }
            // Both dimensions match the parent so the scrim covers the screen. The window is
            // focusable only when the popup is not cancelable.
            popupWindow = new PopupWindow(container, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, !isCancelable);

            // 设置对外触摸事件为true
            popupWindow.setOutsideTouchable(true);
            // 软键盘弹出时调整布局
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            // The window is not nulled here, so the next show() reuses it without rebuilding or
            // calling initView() again.
            popupWindow.setOnDismissListener(() -> {
                onDialogDismiss();
                if (dialogDismissListener != null) dialogDismissListener.onDismiss();
            });
            initView();
            isInit = true;
        }
        // Skips display when dismiss() ran between show() and this posted call; the window is
        // still built in that case.
        if (!isDismiss) {
            onShow();
            var decorView = activity.getWindow().getDecorView();
            popupWindow.showAtLocation(decorView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    protected void initView() {
        throw null;
    }

    public T setDialogDismissListener(PopupWindow.OnDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
        return (T) this;
    }

    protected void onDialogDismiss() {
    }

    protected void onShow() {
    }

    protected boolean isActivityAvailable() {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public void dismiss() {
        // The flag is recorded even when no window exists yet, so a pending showDialog() will not
        // display it.
        isDismiss = true;
        if (popupWindow != null && isActivityAvailable()) {
            popupWindow.dismiss();
        }
    }
}
