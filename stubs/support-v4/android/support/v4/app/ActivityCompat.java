// Stand-in for the support library's android.support.v4.app.ActivityCompat (its AAR does not link
// beside androidx.core 1.6.0 with aapt v1): the two calls ARouter 1.5.2 makes to start activities.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {

    public static void startActivity(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        activity.startActivityForResult(intent, requestCode, options);
    }
}
