/*
 * Keeps the parent's request flow but replaces its final check. permission records the names and
 * also passes them to MRequest, and onCallback re-checks them with a shared DoubleChecker on the
 * WYTaskExecutor thread.
 */
package com.yanzhenjie.permission.runtime;

import androidx.annotation.NonNull;

import com.yanzhenjie.permission.checker.DoubleChecker;
import com.yanzhenjie.permission.checker.PermissionChecker;
import com.yanzhenjie.permission.source.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 使用双重检查器验证权限
 */
public class WYMRequest extends MRequest {

    private static final PermissionChecker DOUBLE_CHECKER = new DoubleChecker();
    private final Source mSource;
    private List<String> mPermissions;

    public WYMRequest(Source source) {
        super(source);
        this.mSource = source;
    }

    @Override
    public PermissionRequest permission(@NonNull String... permissions) {
        this.mPermissions = new ArrayList<>();
        this.mPermissions.addAll(Arrays.asList(permissions));
        // The same array also goes to MRequest, so the parent and this class work from one set of
        // names.
        super.permission(permissions);
        return this;
    }

    @Override
    public void onCallback() {
        new WYTaskExecutor<List<String>>(mSource.getContext()) {
            @Override protected List<String> doInBackground(Void... params) {
                return BaseRequest.getDeniedPermissions(DOUBLE_CHECKER, mSource, mPermissions);
            }

            @Override protected void onFinish(List<String> deniedPermissions) {
                // Unlike WYLRequest, the list is not filtered first, so success receives exactly
                // the names passed to permission.
                if (deniedPermissions.isEmpty()) callbackSucceed(mPermissions);
                else callbackFailed(deniedPermissions);
            }
        }.execute();
    }
}
