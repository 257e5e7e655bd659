/*
 * Single-method callback interface; implementers react through OnDialogSuccess.
 */
package com.torlenor.app.ui.base.event;

public interface DialogSuccessListener {
    void OnDialogSuccess();
}
