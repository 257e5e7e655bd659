/*
 * Callback with one method, OnCloseDialog, that a dialog calls once it has been closed.
 */
package com.torlenor.news.base.event;

/**
 * 对话框点击关闭事件
 */
public interface MyDialogListener {
    void OnCloseDialog();
}
