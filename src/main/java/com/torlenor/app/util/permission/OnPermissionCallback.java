package com.torlenor.app.util.permission;

/**
 * Outcome of a PermissionHelper request. params are the values given to request(), handed back
 * unchanged (for example the number to dial once CALL_PHONE is granted).
 */
public interface OnPermissionCallback {

    void onPermissionGranted(String permissionName, int requestCode, Object... params);

    void onPermissionDeclined(String permissionName, int requestCode, Object... params);

    /** The user declined before; the screen may explain why it needs the permission. */
    void onPermissionNeedExplanation(String permissionName, Object... params);
}
