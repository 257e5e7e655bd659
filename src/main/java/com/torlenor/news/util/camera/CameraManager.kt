package com.torlenor.news.util.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.view.SurfaceHolder

import java.io.File

/**
 * Frame source of the scan screen. There is no camera here: a still image stands in for the
 * preview, the file camera_frame.png in the app's files folder, read when the driver opens.
 */
class CameraManager(private val context: Context) {

    private var frame: Bitmap? = null

    var isOpen = false
        private set

    private var torchOn = false

    /**
     * The scan frame on screen, centred, 5/6 of the screen width, in the 315:196 proportion of the
     * design.
     */
    val framingRect: Rect?
        get() {
            val metrics = context.resources.displayMetrics
            val width = metrics.widthPixels * 5 / 6
            val height = width * 196 / 315
            val left = (metrics.widthPixels - width) / 2
            val top = (metrics.heightPixels - height) / 3
            return Rect(left, top, left + width, top + height)
        }

    fun openDriver(holder: SurfaceHolder?) {
        val file = File(context.filesDir, STILL_FRAME)
        frame = if (file.exists()) BitmapFactory.decodeFile(file.absolutePath) else null
        isOpen = true
    }

    fun closeDriver() {
        frame = null
        isOpen = false
        torchOn = false
    }

    fun setTorch(on: Boolean) {
        torchOn = on
    }

    /**
     * The current preview frame, null when there is none.
     */
    fun requestFrame(): Bitmap? = if (isOpen) frame else null

    companion object {
        const val STILL_FRAME = "camera_frame.png"
    }
}
