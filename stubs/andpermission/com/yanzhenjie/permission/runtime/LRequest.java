package com.yanzhenjie.permission.runtime;

import com.yanzhenjie.permission.checker.PermissionChecker;
import com.yanzhenjie.permission.checker.StrictChecker;
import com.yanzhenjie.permission.source.Source;

/**
 * Stand-in for the runtime LRequest of the newer AndPermission release, which the registry does not
 * serve (it shadows the served 2.0.1 class, which has no BaseRequest): before Android 6 nothing can be
 * asked, so start only checks with the strict checker and calls back.
 */
class LRequest extends BaseRequest {

    private static final PermissionChecker STRICT_CHECKER = new StrictChecker();

    LRequest(Source source) {
        super(source);
    }

    @Override
    public void start() {
        checkAndCallback(STRICT_CHECKER);
    }
}
