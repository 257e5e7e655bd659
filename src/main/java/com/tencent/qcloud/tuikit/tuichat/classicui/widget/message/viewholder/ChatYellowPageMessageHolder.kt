/*
 * Top-level helpers that read the display size once from the application's window service and
 * reuse it to derive the widest allowed message card.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.content.Context
import android.graphics.Point
import android.view.WindowManager

import com.torlenor.kit.base.view.BaseApplication
import com.torlenor.kit.common.util.dp

var deviceSize: Point? = null

/**
 * For example, a 1080px-wide screen at density 3 gives 1080 - 396 = 684px.
 */
fun getMaxWidth() = deviceSize().x - 132.dp

fun deviceSize(): Point {
	if (deviceSize == null) {
		deviceSize = Point().also { point ->
			(BaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE) as WindowManager)
				.defaultDisplay
				.getSize(point)
		}
	}
	return deviceSize!!
}
