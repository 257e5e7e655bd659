/*
 * Runs a permission check with a shared StrictChecker in place of the parent's flow. permission
 * stores the names, and start filters them and checks them on the WYTaskExecutor thread. It then
 * reports success or failure.
 */
package com.yanzhenjie.permission.runtime;

import androidx.annotation.NonNull;

import com.yanzhenjie.permission.checker.PermissionChecker;
import com.yanzhenjie.permission.checker.StrictChecker;
import com.yanzhenjie.permission.source.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 使用严格检查器验证权限
 */

public class WYLRequest extends LRequest {
    private static final PermissionChecker STRICT_CHECKER = new StrictChecker();
    private Source mSource;
    private List<String> mPermissions;

    public WYLRequest(Source source) {
        super(source);

        this.mSource = source;
    }

    @Override
    public PermissionRequest permission(@NonNull String... permissions) {
        // Each call replaces the stored list instead of appending to it, and start reads that
        // list, so permission must come first.
        this.mPermissions = new ArrayList<>();
        this.mPermissions.addAll(Arrays.asList(permissions));

        return this;
    }

    @Override
    public void start() {
        List<String> permissions = BaseRequest.filterPermissions(mPermissions);
        mPermissions = permissions;

        new WYTaskExecutor<List<String>>(mSource.getContext()) {
            @Override protected List<String> doInBackground(Void... params) {
                return BaseRequest.getDeniedPermissions(STRICT_CHECKER, mSource, mPermissions);
            }

            @Override
            protected void onFinish(List<String> deniedPermissions) {
                // Success receives the whole filtered list; failure receives only the denied
                // names. For example, checking camera and microphone with only camera denied
                // passes just camera.
                if (deniedPermissions.isEmpty()) callbackSucceed(mPermissions);
                else callbackFailed(deniedPermissions);
            }
        }.execute();
    }
}
