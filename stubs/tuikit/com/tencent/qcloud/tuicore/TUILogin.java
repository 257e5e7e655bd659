// Stand-in for TUIKit's TUILogin (tuicore), which the registry does not serve: logs the app's user in to the in-process
// IM (com.tencent.imsdk.v2.V2TIMManager) with the user id and the signature the app got from its server.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUILogin {
    private static final List<TUILoginListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * In this stub sdkAppId is ignored and the user is logged straight in to the in-process IM,
     * unlike TUIKit's TUILogin, which uses it to initialise the IM SDK before logging in.
     */
    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        ServiceInitializer.setAppContext(context);
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    public static void logout(TUICallback callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    public static boolean isUserLogined() {
        return V2TIMManager.getInstance().getLoginUser() != null;
    }

    public static String getUserId() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public static String getLoginUser() {
        return getUserId();
    }

    public static void addLoginListener(TUILoginListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public static void removeLoginListener(TUILoginListener listener) {
        listeners.remove(listener);
    }
}
