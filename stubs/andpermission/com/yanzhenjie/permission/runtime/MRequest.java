package com.yanzhenjie.permission.runtime;

import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.bridge.BridgeRequest;
import com.yanzhenjie.permission.bridge.RequestManager;
import com.yanzhenjie.permission.checker.DoubleChecker;
import com.yanzhenjie.permission.checker.PermissionChecker;
import com.yanzhenjie.permission.checker.StandardChecker;
import com.yanzhenjie.permission.source.Source;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the runtime MRequest of the newer AndPermission release, which the registry does not
 * serve (it shadows the served 2.0.1 class, which has no BaseRequest): from Android 6 the permissions
 * not yet granted are asked through the served bridge (after the rationale, if one is set and the
 * system would show it), and onCallback checks again with the double checker.
 */
class MRequest extends BaseRequest implements RequestExecutor, BridgeRequest.Callback {

    private static final PermissionChecker STANDARD_CHECKER = new StandardChecker();
    private static final PermissionChecker DOUBLE_CHECKER = new DoubleChecker();

    private List<String> mDenied;

    MRequest(Source source) {
        super(source);
    }

    @Override
    public void start() {
        List<String> permissions = filterPermissions(getPermissions());
        mDenied = getDeniedPermissions(STANDARD_CHECKER, getSource(), permissions);
        if (mDenied.isEmpty()) {
            callbackSucceed(permissions);
            return;
        }
        List<String> rationale = new ArrayList<>();
        for (String permission : mDenied) {
            if (getSource().isShowRationalePermission(permission)) rationale.add(permission);
        }
        if (getRationale() != null && !rationale.isEmpty()) {
            getRationale().showRationale(getSource().getContext(), rationale, this);
        } else {
            execute();
        }
    }

    @Override
    public void execute() {
        BridgeRequest request = new BridgeRequest(getSource());
        request.setType(BridgeRequest.TYPE_PERMISSION);
        request.setPermissions(mDenied.toArray(new String[0]));
        request.setCallback(this);
        RequestManager.get().add(request);
    }

    @Override
    public void cancel() {
        onCallback();
    }

    @Override
    public void onCallback() {
        checkAndCallback(DOUBLE_CHECKER);
    }
}
