package com.yanzhenjie.permission.runtime;

import android.Manifest;
import android.os.Build;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.checker.PermissionChecker;
import com.yanzhenjie.permission.source.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the runtime BaseRequest of the newer AndPermission release, which the registry does not
 * serve (it serves only 2.0.1, whose LRequest and MRequest share nothing): holds the permissions, the
 * rationale and the granted/denied actions that LRequest and MRequest (and the app's WYLRequest and
 * WYMRequest) share.
 */
abstract class BaseRequest implements PermissionRequest {

    /** Permissions that Android knows only from the given version on. */
    private static final Map<String, Integer> SINCE = new HashMap<>();

    static {
        SINCE.put(Manifest.permission.ANSWER_PHONE_CALLS, Build.VERSION_CODES.O);
        SINCE.put(Manifest.permission.READ_PHONE_NUMBERS, Build.VERSION_CODES.O);
        SINCE.put(Manifest.permission.ACCEPT_HANDOVER, Build.VERSION_CODES.P);
        SINCE.put(Manifest.permission.ACCESS_BACKGROUND_LOCATION, Build.VERSION_CODES.Q);
        SINCE.put(Manifest.permission.ACTIVITY_RECOGNITION, Build.VERSION_CODES.Q);
    }

    private final Source mSource;
    private List<String> mPermissions;
    private Rationale<List<String>> mRationale;
    private Action<List<String>> mGranted;
    private Action<List<String>> mDenied;

    BaseRequest(Source source) {
        this.mSource = source;
    }

    Source getSource() {
        return mSource;
    }

    List<String> getPermissions() {
        return mPermissions;
    }

    Rationale<List<String>> getRationale() {
        return mRationale;
    }

    @Override
    public PermissionRequest permission(String... permissions) {
        this.mPermissions = new ArrayList<>(Arrays.asList(permissions));
        return this;
    }

    @Override
    public PermissionRequest rationale(Rationale<List<String>> rationale) {
        this.mRationale = rationale;
        return this;
    }

    @Override
    public PermissionRequest onGranted(Action<List<String>> granted) {
        this.mGranted = granted;
        return this;
    }

    @Override
    public PermissionRequest onDenied(Action<List<String>> denied) {
        this.mDenied = denied;
        return this;
    }

    protected void callbackSucceed(List<String> permissions) {
        if (mGranted != null) mGranted.onAction(permissions);
    }

    protected void callbackFailed(List<String> deniedPermissions) {
        if (mDenied != null) mDenied.onAction(deniedPermissions);
    }

    /** Checks the filtered permissions with the checker and calls back. */
    void checkAndCallback(PermissionChecker checker) {
        List<String> permissions = filterPermissions(mPermissions);
        List<String> denied = getDeniedPermissions(checker, mSource, permissions);
        if (denied.isEmpty()) callbackSucceed(permissions);
        else callbackFailed(denied);
    }

    /** The permissions once each, without those that this Android version does not know. */
    static List<String> filterPermissions(List<String> permissions) {
        List<String> filtered = new ArrayList<>();
        for (String permission : permissions) {
            Integer since = SINCE.get(permission);
            if (!filtered.contains(permission) && (since == null || Build.VERSION.SDK_INT >= since)) {
                filtered.add(permission);
            }
        }
        return filtered;
    }

    /** The permissions that the checker finds not granted. */
    static List<String> getDeniedPermissions(PermissionChecker checker, Source source, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!checker.hasPermission(source.getContext(), permission)) denied.add(permission);
        }
        return denied;
    }
}
