/*
 * Callback with one method, OnDialogSuccess, that a dialog calls to report success.
 */
package com.torlenor.news.base.event;

/**
 * 对话框点击成功事件
 */
public interface DialogSuccessListener {
    void OnDialogSuccess();
}
