/*
 * Builds an AndPermission Option around one ActivitySource and one Boot, both made once for each
 * call of with. runtime() returns a new RuntimeOption on every call. Its permission methods create
 * the request themselves and pick the class by SDK level, while its setting, and every other
 * option, come from the Boot over the same source.
 */
package com.torlenor.uikit.util.permission;

import android.app.Activity;
import android.os.Build;

import com.yanzhenjie.permission.Boot;
import com.yanzhenjie.permission.install.InstallRequest;
import com.yanzhenjie.permission.notify.option.NotifyOption;
import com.yanzhenjie.permission.option.Option;
import com.yanzhenjie.permission.overlay.OverlayRequest;
import com.yanzhenjie.permission.runtime.PermissionRequest;
import com.yanzhenjie.permission.runtime.WYLRequest;
import com.yanzhenjie.permission.runtime.WYMRequest;
import com.yanzhenjie.permission.runtime.option.RuntimeOption;
import com.yanzhenjie.permission.runtime.setting.SettingRequest;
import com.yanzhenjie.permission.setting.Setting;
import com.yanzhenjie.permission.source.ActivitySource;
import com.yanzhenjie.permission.source.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * AndPermission.with, but runtime permissions go straight to AndPermission's own requests, without
 * its manifest check: MRequest (double checker) from Android 6, LRequest (strict checker) before.
 * Everything else is AndPermission's.
 */
public class WYAndPermission {

    public static Option with(Activity activity) {
        final Source source = new ActivitySource(activity);
        final Boot boot = new Boot(source);
        return new Option() {
            @Override
            public RuntimeOption runtime() {
                return new RuntimeOption() {
                    @Override
                    public PermissionRequest permission(String... permissions) {
                        // Build.VERSION_CODES.M is API 23: on 23 and above WYMRequest is used,
                        // below it WYLRequest. A new request is made for each call, so requests
                        // share nothing but the source.
                        PermissionRequest request = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                ? new WYMRequest(source) : new WYLRequest(source);
                        return request.permission(permissions);
                    }

                    @Override
                    public PermissionRequest permission(String[]... groups) {
                        List<String> all = new ArrayList<>();
                        // Groups are joined in the order given, keeping duplicates, and the flat
                        // array goes to the varargs overload above, so both paths choose the
                        // request the same way. For {A,B} and {B,C} the request gets A, B, B, C.
                        for (String[] group : groups) all.addAll(Arrays.asList(group));
                        return permission(all.toArray(new String[0]));
                    }

                    @Override
                    public SettingRequest setting() {
                        return boot.runtime().setting();
                    }
                };
            }

            @Override
            public InstallRequest install() {
                return boot.install();
            }

            @Override
            public OverlayRequest overlay() {
                return boot.overlay();
            }

            @Override
            public NotifyOption notification() {
                return boot.notification();
            }

            @Override
            public Setting setting() {
                return boot.setting();
            }
        };
    }
}
