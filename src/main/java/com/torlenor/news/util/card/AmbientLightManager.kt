/*
 * Switches the torch of a CameraManager from light-sensor readings. start stores the camera
 * manager and registers for light events, onSensorChanged turns the torch on or off, and stop
 * unregisters and drops both references.
 */
package com.torlenor.news.util.card

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import com.torlenor.news.util.camera.CameraManager

/**
 * Turns the torch on in the dark and off again in bright light, read from the light sensor.
 */
class AmbientLightManager(private val context: Context) : SensorEventListener {

    private var cameraManager: CameraManager? = null
    private var sensorManager: SensorManager? = null

    fun start(cameraManager: CameraManager?) {
        this.cameraManager = cameraManager
        // When there is no sensor service or no light sensor, start returns with the camera
        // manager stored but nothing registered, so the torch is never switched.
        val manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager? ?: return
        val sensor = manager.getDefaultSensor(Sensor.TYPE_LIGHT) ?: return
        sensorManager = manager
        manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
        sensorManager = null
        cameraManager = null
    }

    override fun onSensorChanged(event: SensorEvent) {
        val lux = event.values[0]
        // With thresholds of 45 and 450 lux, a reading of 30 turns the torch on, 200 leaves it as
        // it is, and 600 turns it off.
        if (lux <= TOO_DARK_LUX) {
            cameraManager?.setTorch(true)
        } else if (lux >= BRIGHT_ENOUGH_LUX) {
            cameraManager?.setTorch(false)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    companion object {
        private const val TOO_DARK_LUX = 45.0f
        private const val BRIGHT_ENOUGH_LUX = 450.0f
    }
}
