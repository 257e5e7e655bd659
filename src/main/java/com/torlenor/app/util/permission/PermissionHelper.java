/*
 * request checks the permission's state and takes one of three paths. If it is already granted,
 * the callback hears so at once. If a rationale should be shown, the callback is told an
 * explanation is needed and nothing is asked. Otherwise the params are saved and the system dialog
 * is shown. onRequestPermissionsResult later reports each permission with those saved params.
 * Subclasses replace shouldShowRationale and requestPermissions to route the request through a
 * fragment instead.
 */
package com.torlenor.app.util.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for one runtime permission at a time and reports the outcome to its callback. The activity
 * must pass its onRequestPermissionsResult on to this helper.
 */
public class PermissionHelper {
    /**
     * One fixed code is used, and results carrying any other code are ignored, so the activity's
     * other permission requests pass through untouched.
     */
    protected static final int REQUEST_CODE = 1;

    private final Activity activity;
    protected final OnPermissionCallback callback;
    private boolean skipExplanation;
    /**
     * Only the latest request's params are kept; a second request made before the first result
     * arrives overwrites them.
     */
    private Object[] pendingParams = new Object[0];

    protected PermissionHelper(Activity activity, OnPermissionCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public static PermissionHelper getInstance(Activity activity, OnPermissionCallback callback) {
        return new PermissionHelper(activity, callback);
    }

    /** When set, a permission declined before is asked again instead of reported as needing an explanation. */
    public PermissionHelper setSkipExplanation(boolean skipExplanation) {
        this.skipExplanation = skipExplanation;
        return this;
    }

    public void request(String permission, Object... params) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            // In this path the callback runs synchronously, inside request, with the params just
            // given.
            callback.onPermissionGranted(permission, REQUEST_CODE, params);
        } else if (!skipExplanation && shouldShowRationale(permission)) {
            callback.onPermissionNeedExplanation(permission, params);
        } else {
            pendingParams = params;
            requestPermissions(new String[]{permission});
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) return;
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no matching entry in grantResults counts as declined. When both
            // arrays are empty, no callback runs at all.
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                callback.onPermissionGranted(permissions[i], requestCode, pendingParams);
            } else {
                callback.onPermissionDeclined(permissions[i], requestCode, pendingParams);
            }
        }
    }

    /**
     * PermissionFragmentHelper overrides this hook to ask through its fragment instead.
     */
    protected boolean shouldShowRationale(String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    protected void requestPermissions(String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }
}
