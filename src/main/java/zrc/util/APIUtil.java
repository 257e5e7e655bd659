/*
 * Reports whether the running device's Android API level is at least the given version.
 */
package zrc.util;

import android.os.Build;

public class APIUtil {

	public static boolean isSupport(int version) {
		return Build.VERSION.SDK_INT >= version;
	}
}
