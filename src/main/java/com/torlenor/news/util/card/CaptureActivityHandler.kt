/*
 * Runs a decode loop on its own HandlerThread. Each pass takes the current frame from
 * CameraManager and tries to read a code with the configured hints. It then either posts the
 * result to this main-thread handler or schedules the next pass, and the first success ends the
 * loop. running is written from the main thread and read on the worker, hence volatile.
 */
package com.torlenor.news.util.card

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.torlenor.news.ui.controller.card.CardScanAc
import com.torlenor.news.util.camera.CameraManager

import java.util.EnumMap

/**
 * Decodes preview frames on a worker thread until a code is found, then hands it to the scan
 * screen on the main thread. A frame without a code is retried after a short pause.
 */
class CaptureActivityHandler(
    private val activity: CardScanAc,
    decodeFormats: Collection<BarcodeFormat>?,
    baseHints: Map<DecodeHintType, *>?,
    characterSet: String?,
    private val cameraManager: CameraManager?
) : Handler(Looper.getMainLooper()) {

    private val reader = MultiFormatReader()
    private val thread = HandlerThread("decode").apply { start() }
    private val decodeHandler = Handler(thread.looper)
    @Volatile
    private var running = true

    init {
        val hints = EnumMap<DecodeHintType, Any>(DecodeHintType::class.java)
        // Null hint values are dropped. A non-empty decodeFormats then replaces any
        // POSSIBLE_FORMATS from baseHints, and characterSet replaces any CHARACTER_SET.
        baseHints?.forEach { (key, value) -> if (value != null) hints[key] = value }
        if (!decodeFormats.isNullOrEmpty()) hints[DecodeHintType.POSSIBLE_FORMATS] = decodeFormats
        if (characterSet != null) hints[DecodeHintType.CHARACTER_SET] = characterSet
        reader.setHints(hints)
        // The first pass is queued on the worker thread rather than run inline, so the constructor
        // returns at once.
        decodeHandler.post(::decode)
        activity.drawViewfinder()
    }

    private fun decode() {
        if (!running) return
        // A null frame, when the camera is closed or there is no still image, is retried the same
        // way as a frame without a code.
        val frame = cameraManager?.requestFrame()
        if (frame != null) {
            val pixels = IntArray(frame.width * frame.height)
            frame.getPixels(pixels, 0, frame.width, 0, 0, frame.width, frame.height)
            val source = RGBLuminanceSource(frame.width, frame.height, pixels)
            try {
                val result = reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
                // running is checked again on the main thread, since quitSynchronously may run
                // between decoding and delivery. Returning here schedules no further pass.
                post { if (running) activity.handleDecode(result, frame, 1f) }
                return
            } catch (e: NotFoundException) {
                // no code in this frame
            } finally {
                // The reader is reset after every attempt, whether a code was found or not.
                reader.reset()
            }
        }
        decodeHandler.postDelayed(::decode, RETRY_DELAY)
    }

    /**
     * Stops decoding and waits for the worker thread to end.
     */
    fun quitSynchronously() {
        running = false
        // Pending passes are dropped so that none starts after the quit. The join then waits at
        // most 500 ms.
        decodeHandler.removeCallbacksAndMessages(null)
        thread.quit()
        try {
            thread.join(500L)
        } catch (e: InterruptedException) {
        }
        // Drops results already posted to the main thread but not yet delivered.
        removeCallbacksAndMessages(null)
    }

    companion object {
        private const val RETRY_DELAY = 500L
    }
}
