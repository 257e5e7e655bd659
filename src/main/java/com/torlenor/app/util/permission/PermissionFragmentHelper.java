package com.torlenor.app.util.permission;

import androidx.fragment.app.Fragment;

/**
 * PermissionHelper for a fragment that is its own OnPermissionCallback: the request and its result
 * go through the fragment.
 */
public class PermissionFragmentHelper extends PermissionHelper {
    private final Fragment fragment;

    private PermissionFragmentHelper(Fragment fragment) {
        super(fragment.requireActivity(), (OnPermissionCallback) fragment);
        this.fragment = fragment;
    }

    public static PermissionFragmentHelper getInstance(Fragment fragment) {
        return new PermissionFragmentHelper(fragment);
    }

    @Override
    protected boolean shouldShowRationale(String permission) {
        return fragment.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    protected void requestPermissions(String[] permissions) {
        fragment.requestPermissions(permissions, REQUEST_CODE);
    }
}
