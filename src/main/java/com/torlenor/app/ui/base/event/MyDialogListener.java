/*
 * Single-method interface; an implementer provides OnCloseDialog.
 */
package com.torlenor.app.ui.base.event;

/**
 *用作自定义Dialog的回调事件
 *
 */
public interface MyDialogListener {
    void OnCloseDialog();
}
