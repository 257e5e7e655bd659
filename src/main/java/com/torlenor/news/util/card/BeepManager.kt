/*
 * Gives feedback when a code is read. updatePrefs reads the ringer mode and creates the tone
 * generator once, and playBeepSoundAndVibrate uses that state, so no beep sounds until updatePrefs
 * has run. close frees the generator, and a later updatePrefs makes a new one.
 */
package com.torlenor.news.util.card

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Beeps and vibrates when a code is read. The beep is left out while the ringer is not on normal.
 */
class BeepManager(private val activity: Activity) {

    private var playBeep = false
    private var tone: ToneGenerator? = null

    fun updatePrefs() {
        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        playBeep = audio.ringerMode == AudioManager.RINGER_MODE_NORMAL
        if (playBeep && tone == null) {
            // If the generator cannot be made, tone stays null and later beeps are skipped.
            tone = try {
                ToneGenerator(AudioManager.STREAM_MUSIC, 100)
            } catch (e: RuntimeException) {
                null
            }
        }
    }

    fun playBeepSoundAndVibrate() {
        if (playBeep) tone?.startTone(ToneGenerator.TONE_PROP_BEEP, 200)
        // The 200 ms vibration happens whatever the ringer mode is.
        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator?.vibrate(200L)
        }
    }

    fun close() {
        tone?.release()
        tone = null
    }
}
