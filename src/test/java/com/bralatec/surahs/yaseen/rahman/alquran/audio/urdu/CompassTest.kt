/*
 * Robolectric tests of the Qibla compass screen and of the Compass class. Before each test an
 * accelerometer and a magnetometer are registered; heading() feeds readings of a phone lying flat
 * at a chosen heading until the smoothing settles, and turned() reads the angle a view's rotation
 * animation ends at. Device locations are simulated with a chosen age, and one test answers
 * geocoding with a single fixed address. The checks cover the shown bearing and cardinal point,
 * the values saved in QiblaPreference, the alignment text, colour and vibration, and the fallback
 * to a saved location.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.os.Vibrator
import android.view.View
import android.view.animation.Transformation
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities.MainActivity
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers.Compass
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.utils.QiblaPreference
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class CompassTest {

    /** A geocoder that knows one place, for the city and country the compass shows. */
    @Implements(Geocoder::class)
    class KarachiGeocoder {
        /**
         * Only the listener form of getFromLocation is replaced; for any point the listener
         * receives one address in Karachi, Pakistan.
         */
        @Implementation
        fun getFromLocation(lat: Double, lng: Double, max: Int, listener: Geocoder.GeocodeListener) =
            listener.onGeocode(listOf(Address(Locale.ENGLISH).apply { locality = "Karachi"; countryName = "Pakistan" }))
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val sensors get() = app.getSystemService(SensorManager::class.java)

    @Before
    fun addSensors() = listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD)
        .forEach { shadowOf(sensors).addSensor(ShadowSensor.newInstance(it)) }

    private fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    /**
     * ageMs moves both the wall-clock time and the elapsed-realtime stamp back, so the reading
     * looks that old by either clock.
     */
    private fun setDeviceLocation(lat: Double, lng: Double, ageMs: Long = 0) =
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis() - ageMs
            elapsedRealtimeNanos = (SystemClock.elapsedRealtime() - ageMs) * 1_000_000
        })

    /** Starts the main screen and opens the compass from the dashboard's Qibla card. */
    private fun openCompass(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also {
            // Idles so work posted by setup runs before the click, and again so the navigation
            // completes.
            idle()
            it.get().findViewById<View>(R.id.cardQibla).performClick()
            idle()
        }

    private fun ActivityController<MainActivity>.text(id: Int) = get().findViewById<TextView>(id).text.toString()

    private fun send(sensorType: Int, vararg v: Float) = shadowOf(sensors).sendSensorEventToListeners(
        SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(sensorType)).setValues(v).setTimestamp(SystemClock.elapsedRealtimeNanos()).build())
    /**
     * Gravity along z only: the phone lies flat, screen up.
     */
    private fun accel() = send(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.81f)
    /**
     * x and y set the horizontal direction of the field; z stays at -40 in every reading.
     */
    private fun magnet(x: Float, y: Float) = send(Sensor.TYPE_MAGNETIC_FIELD, x, y, -40f)
    /** Holds the phone flat with its top [deg] degrees east of magnetic north, long enough to settle. */
    private fun heading(deg: Double) = repeat(100) {
        // Example: 90 degrees gives x = -30 and y = 0. A hundred repeats leave little of the old
        // field: at a tenth per reading, 0.9^100 is about 0.00003.
        accel(); magnet((-30 * sin(Math.toRadians(deg))).toFloat(), (30 * cos(Math.toRadians(deg))).toFloat())
    }

    /** The angle, 0 until 360, a view's finished rotation animation leaves it turned by. */
    private fun turned(v: View): Double {
        val t = Transformation()
        // Starting at 0 and sampling at 10 000 ms puts any animation shorter than 10 s at its end.
        v.animation.apply { startTime = 0 }.getTransformation(10_000, t)
        val m = FloatArray(9).also { t.matrix.getValues(it) }
        // For a rotation matrix m[3] is the sine and m[0] the cosine of the angle; atan2 gives
        // -180 to 180, and +360 mod 360 maps, for example, -90 to 270.
        return (Math.toDegrees(atan2(m[3], m[0]).toDouble()) + 360) % 360
    }

    @Test
    @Config(shadows = [KarachiGeocoder::class])
    fun qiblaCardShowsTheLiveBearingAndTheDialTurnsUntilFacingQibla() {
        // Permission and location are set before the screen opens so it starts with a live
        // reading.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        setDeviceLocation(24.8607, 67.0011)
        val c = openCompass()
        // In Karachi the bearing is 267.74°, shown rounded as "268°" and pointing W.
        assertEquals(listOf("Karachi", "Pakistan", "● Live", "268°", "W", "Direction to Kaaba", "24.8607°,  67.0011°"),
            listOf(R.id.cityNameCompass, R.id.countryNameCompass, R.id.tvLocationSource, R.id.degree,
                R.id.tvCardinalDir, R.id.tvAlignStatus, R.id.coordinates).map { c.text(it) })
        assertEquals(View.VISIBLE, c.get().findViewById<View>(R.id.dirrection).visibility)
        assertEquals(listOf("24.8607", "67.0011"), listOf(QiblaPreference.getLatitude(app), QiblaPreference.getLongitude(app)))
        assertEquals(267.74f, QiblaPreference.getQibla(app), 0.01f)

        heading(90.0)
        // At heading 90 the dial reads 270, that is -90, and the needle 267.74 - 90 = 177.74.
        assertEquals(270.0, turned(c.get().findViewById(R.id.compass)), 0.6)
        assertEquals(177.74, turned(c.get().findViewById(R.id.dirrection)), 0.6)
        heading(265.0)
        // At 265 the heading is 2.74° from the bearing, inside the alignment band, so the text,
        // teal colour and vibration pattern all change; 250 is 17.74° off and reverts the text.
        assertEquals("✓  Facing Qibla", c.text(R.id.tvAlignStatus))
        assertEquals(ContextCompat.getColor(app, R.color.teal_primary), c.get().findViewById<TextView>(R.id.tvAlignStatus).currentTextColor)
        assertArrayEquals(longArrayOf(0, 80, 60, 120), shadowOf(app.getSystemService(Vibrator::class.java)).pattern)
        heading(250.0)
        assertEquals("Direction to Kaaba", c.text(R.id.tvAlignStatus))

        // The chip locates again: the device has moved to London.
        setDeviceLocation(51.5074, -0.1278)
        // Tapping the chip takes the new location: London gives 119°, SE.
        c.get().findViewById<View>(R.id.compassLocationChip).performClick(); idle()
        assertEquals(listOf("51.5074°,  -0.1278°", "119°", "SE"), listOf(R.id.coordinates, R.id.degree, R.id.tvCardinalDir).map { c.text(it) })
        c.get().findViewById<View>(R.id.btnBack).performClick(); idle()
        // The back button returns to the dashboard.
        assertEquals(R.id.dashboardFragment, c.get().findViewById<View>(R.id.hostFragment).findNavController().currentDestination!!.id)
    }

    @Test
    fun bearingAndCardinalPointCoverEverySectorAndAlignmentFoldsAcrossNorth() {
        val c = openCompass()
        // Each entry maps a saved latitude and longitude to the bearing and label shown, covering
        // N, NE, E, SE, S, SW, W, NW and N again at 359°.
        for ((at, shown) in listOf(-1.29 to 36.82 to "7° N", 40.7128 to -74.006 to "58° NE", 14.7 to -17.4 to "74° E",
                51.5074 to -0.1278 to "119° SE", 55.7558 to 37.6173 to "176° S", 41.3 to 69.2 to "240° SW",
                24.8607 to 67.0011 to "268° W", -6.2088 to 106.8456 to "295° NW", -20.0 to 40.5 to "359° N")) {
            QiblaPreference.setLatitude(app, at.first.toString())
            QiblaPreference.setLongitude(app, at.second.toString())
            // Pausing and resuming makes the screen read the saved coordinates again.
            c.pause().resume(); idle()
            assertEquals(shown, "${c.text(R.id.degree)} ${c.text(R.id.tvCardinalDir)}")
        }
        // The bearing is 359.05°: a heading of 2° is within 5° across north, 10° is not.
        heading(2.0)
        assertEquals("✓  Facing Qibla", c.text(R.id.tvAlignStatus))
        heading(10.0)
        assertEquals("Direction to Kaaba", c.text(R.id.tvAlignStatus))
    }

    @Test
    fun withoutPermissionOrFreshFixTheCompassFallsBackToTheSavedLocation() {
        val c = openCompass()
        // Without permission or a saved location the bearing and label show "--" and the source
        // label is hidden.
        assertEquals(listOf("--", "--"), listOf(c.text(R.id.degree), c.text(R.id.tvCardinalDir)))
        assertEquals(View.GONE, c.get().findViewById<View>(R.id.tvLocationSource).visibility)

        QiblaPreference.setLatitude(app, "24.8607"); QiblaPreference.setLongitude(app, "67.0011")
        c.pause().resume(); idle()
        assertEquals(listOf("● Saved", "268°", "W", "24.8607°,  67.0011°"),
            listOf(R.id.tvLocationSource, R.id.degree, R.id.tvCardinalDir, R.id.coordinates).map { c.text(it) })

        // With permission, a fix eleven minutes old is no fix: after the fused provider's wait,
        // the saved location is used.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        setDeviceLocation(51.5074, -0.1278, ageMs = 11 * 60_000)
        QiblaPreference.setLatitude(app, "40.7128"); QiblaPreference.setLongitude(app, "-74.006")
        c.pause().resume(); idle(31_000)
        // New York's saved 58° NE appears instead of London's 119° SE, so the eleven-minute-old
        // reading was ignored.
        assertEquals(listOf("● Saved", "58°", "NE"), listOf(R.id.tvLocationSource, R.id.degree, R.id.tvCardinalDir).map { c.text(it) })
    }

    @Test
    fun compassSmoothsReadingsAndEmitsOnlyChangesOfHalfADegree() {
        val out = mutableListOf<Float>()
        // Drives the Compass class directly: start begins listening, and the listener records each
        // emitted azimuth.
        Compass(app).apply {
            setListener(object : Compass.CompassListener { override fun onNewAzimuth(azimuth: Float) { out += azimuth } })
            start()
        }
        accel()
        // An accelerometer reading alone emits nothing.
        assertEquals(emptyList<Float>(), out)
        repeat(100) { magnet(0f, 30f) }
        // A hundred identical north readings emit 0 once; repeats within half a degree stay quiet.
        assertEquals(listOf(0f), out)
        // One east reading moves the smoothed field a tenth of the way: 6.34°, not 90°.
        magnet(-30f, 0f)
        // Smoothed field: 0.9 × (0, 30) + 0.1 × (-30, 0) = (-3, 27), and atan(3 / 27) is 6.34°.
        assertEquals(6.34f, out.last(), 0.01f)
        // 0.42° from the last emitted heading stays quiet; the next reading, 0.79° away, is emitted.
        magnet(-5f, 27f)
        assertEquals(2, out.size)
        // Smoothed x goes -3 to -3.2 to -3.38 with y staying 27, giving 6.76° and then 7.14°.
        magnet(-5f, 27f)
        assertEquals(3, out.size)
        assertEquals(7.14f, out.last(), 0.01f)
    }
}
