/*
 * Turns accelerometer and magnetometer readings into a compass heading in degrees for one
 * listener. Between start and stop, each sensor event updates the smoothed vector for its own
 * sensor. Both vectors then give a rotation matrix and an azimuth, which is passed on only when it
 * has moved at least the noise gate since the last value sent.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.abs

/**
 * Sensor smoothing with exponential moving average:
 * 0.9 * old + 0.1 * new for both accelerometer and magnetometer.
 * Emits azimuth only when change exceeds a noise threshold.
 */
class Compass(context: Context) : SensorEventListener {

    interface CompassListener {
        fun onNewAzimuth(azimuth: Float)
    }

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val aSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private val mSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

    private var listener: CompassListener? = null
    /**
     * Degrees added to every azimuth before it is wrapped into 0 to 360.
     */
    private var azimuthFix = 0f

    private val aData = FloatArray(3)
    private val mData = FloatArray(3)
    private val rotMatrix = FloatArray(9)
    private val inclinationMatrix = FloatArray(9)

    /**
     * Last azimuth handed to the listener; the noise gate measures change against it.
     */
    private var lastEmitted = -1f

    companion object {
        private const val ALPHA = 0.9f      // smoothing factor
        private const val NOISE_GATE = 0.5f // min degrees change before emitting
    }

    fun start() {
        sensorManager.registerListener(this, aSensor, SensorManager.SENSOR_DELAY_GAME)
        sensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_GAME)
    }

    fun stop() {
        sensorManager.unregisterListener(this)
    }

    fun setListener(l: CompassListener) { listener = l }

    override fun onSensorChanged(event: SensorEvent) {
        synchronized(this) {
            when (event.sensor.type) {
                Sensor.TYPE_ACCELEROMETER -> {
                    // Low-pass: old * 0.9 + new * 0.1
                    aData[0] = aData[0] * ALPHA + event.values[0] * (1f - ALPHA)
                    aData[1] = aData[1] * ALPHA + event.values[1] * (1f - ALPHA)
                    aData[2] = aData[2] * ALPHA + event.values[2] * (1f - ALPHA)
                }
                Sensor.TYPE_MAGNETIC_FIELD -> {
                    // Low-pass: old * 0.9 + new * 0.1
                    mData[0] = mData[0] * ALPHA + event.values[0] * (1f - ALPHA)
                    mData[1] = mData[1] * ALPHA + event.values[1] * (1f - ALPHA)
                    mData[2] = mData[2] * ALPHA + event.values[2] * (1f - ALPHA)
                }
            }

            // Every event uses both smoothed vectors, so a new reading from one sensor is paired
            // with the last smoothed value of the other; no azimuth is produced when this returns
            // false.
            val success = SensorManager.getRotationMatrix(
                rotMatrix, inclinationMatrix, aData, mData
            )
            if (success) {
                val orientation = FloatArray(3)
                SensorManager.getOrientation(rotMatrix, orientation)
                var azimuth = Math.toDegrees(orientation[0].toDouble()).toFloat()
                // getOrientation gives radians from -pi to pi; adding 360 before the modulo maps,
                // for example, -90 degrees to 270.
                azimuth = (azimuth + azimuthFix + 360) % 360

                // Noise gate
                val delta = abs(azimuth - lastEmitted)
                // Takes the shorter way round the circle: going from 359 to 1, the raw delta is
                // 358 but the effective change is 2.
                val effectiveDelta = if (delta > 180) 360 - delta else delta
                // Reads the listener once so the null check and the call use the same reference.
                val current = listener
                if (current != null && effectiveDelta >= NOISE_GATE) {
                    lastEmitted = azimuth
                    current.onNewAzimuth(azimuth)
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
