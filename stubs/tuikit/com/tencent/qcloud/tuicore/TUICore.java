// Stand-in for TUIKit's TUICore, which the registry does not serve: opens a screen named by its class's simple name
// (e.g. "TUIC2CChatAc"), found among the activities the app's manifest declares, with the bundle as extras.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

public class TUICore {
    private static final String TAG = "TUICore";

    public static void startActivity(String activityName, Bundle param) {
        Context context = ServiceInitializer.getAppContext();
        if (context == null || activityName == null) return;
        String className = findActivity(context, activityName);
        if (className == null) {
            Log.e(TAG, "no activity named " + activityName);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, className);
        if (param != null) intent.putExtras(param);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens the named screen from a fragment, whose onActivityResult gets the screen's result with requestCode. */
    public static void startActivity(Fragment starter, String activityName, Bundle param, int requestCode) {
        String className = findActivity(starter.requireContext(), activityName);
        if (className == null) {
            Log.e(TAG, "no activity named " + activityName);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(starter.requireContext(), className);
        if (param != null) intent.putExtras(param);
        starter.startActivityForResult(intent, requestCode);
    }

    private static String findActivity(Context context, String simpleName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities == null) return null;
            for (ActivityInfo a : info.activities) {
                if (a.name.equals(simpleName) || a.name.endsWith("." + simpleName)) return a.name;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "package not found", e);
        }
        return null;
    }
}
