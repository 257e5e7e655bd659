/*
 * Coil target that hides the splash layer and fits the loaded ad bitmap into the ad container. It
 * compares aspect ratios by cross-multiplying: a container taller than the image uses
 * CENTER_INSIDE and upscales narrower images to the container width. Otherwise it uses
 * CENTER_CROP. An unmeasured container gives 0 > 0, so it falls to the crop branch.
 */
package com.torlenor.news.ui.controller.main

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import coil.target.Target
import com.torlenor.kit.common.util.UIUtil

class SplashImageTarget(private val ac: SplashAc?, private val layout: LinearLayout?, private val view: ImageView?) : Target {

    override fun onStart(placeholder: Drawable?) {


    }

    override fun onSuccess(result: Drawable) {
        var bitmap: Bitmap = UIUtil.drawableToBitmap(result)

        ac!!.splashBind.rlSplash.visibility = View.GONE
        val imgW = bitmap.width
        val imgH = bitmap.height
        val w = layout!!.width
        val h = layout!!.height
        if (h * imgW > w * imgH) {
            view!!.scaleType = ImageView.ScaleType.CENTER_INSIDE
            // Example: a 1000x1000 image in a 1080x2000 container scales by 1.08 to 1080x1080.
            if (imgW < w) {
                val scale = w * 1.0f / imgW
                val matrix = Matrix()
                matrix.postScale(scale, scale)
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, imgW, imgH, matrix, false)
                view!!.setImageBitmap(bitmap)
            } else {
                view!!.setImageBitmap(bitmap)
            }
        } else {
            view!!.scaleType = ImageView.ScaleType.CENTER_CROP
            view!!.setImageBitmap(bitmap)
        }

    }


    override fun onError(error: Drawable?) {

    }
}
