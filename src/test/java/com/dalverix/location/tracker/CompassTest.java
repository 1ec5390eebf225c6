/*
 * Drives CompassActivity with sensor events fed through Robolectric's ShadowSensorManager. setUp
 * registers one accelerometer and one magnetometer. readings sends a pair of events for a device
 * lying flat to every listener, then idles the main looper so the label and arrow update. One test
 * reaches the screen from MainActivity and turns it east, then north, and another calls
 * adjustLabel directly with chosen azimuths. The last checks that a reading with no gravity is
 * skipped and that the listener is dropped on pause and added back on resume.
 */
package com.dalverix.location.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.dalverix.location.tracker.activity.MainActivity;
import com.dalverix.location.tracker.baseclasses.CompassActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * The compass screen: opened from the main screen, turned by the accelerometer and magnetic
 * field readings.
 */
@RunWith(RobolectricTestRunner.class)
public class CompassTest {

    private Application app;
    /**
     * Shared by setUp and readings; events sent through it reach whatever listeners the activity
     * has registered.
     */
    private ShadowSensorManager sensors;
    private Sensor accelerometer;
    private Sensor magnetometer;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION);
        sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // Both sensors are added before any activity is built, so they already exist when the
        // screen starts.
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);
    }

    /** Device lying flat; the field's horizontal part along the given device x and y. */
    private void readings(float fieldX, float fieldY) {
        // Gravity of 9.81 on z alone means the device lies flat with its screen up.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{0f, 0f, 9.81f}).build());
        // The z value is the field's vertical part; with the device flat, only x and y decide the
        // heading.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(magnetometer).setValues(new float[]{fieldX, fieldY, -40f}).build());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void btnCompassOpensCompassThatPointsEastThenNorth() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnCompass).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CompassActivity.class.getName(), next.getComponent().getClassName());
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class, next).setup().get();
        TextView label = compass.findViewById(R.id.tvAzimuth);

        // Top of the device to the east: magnetic north lies to its left (-x).
        readings(-25f, 0f);
        // A field along -x puts north 90 degrees to the left of the device top, so the azimuth is
        // 90 and the arrow turns -90 to keep pointing north.
        assertEquals("90° E", label.getText().toString());
        assertEquals(-90f, compass.findViewById(R.id.ivArrow).getRotation(), 0.5f);

        // A field along +y means the device top faces north, giving 0 degrees and no arrow
        // rotation.
        readings(0f, 25f);
        assertEquals("0° N", label.getText().toString());
        assertEquals(0f, compass.findViewById(R.id.ivArrow).getRotation(), 0.5f);
    }

    @Test
    public void labelNamesTheNearestOfEightDirections() {
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        TextView label = compass.findViewById(R.id.tvAzimuth);
        // The pairs sit on sector edges: 22 and 23 straddle the N/NE edge at 22.5, 292.4 stays W
        // below 292.5, 337.6 passes 337.5 into N, and 359.6 rounds to 360, which is shown as 0.
        float[] azimuths = {22f, 23f, 135f, 180f, 247f, 292.4f, 337.6f, 359.6f};
        String[] expected = {"22° N", "23° NE", "135° SE", "180° S", "247° SW", "292° W", "338° N", "0° N"};
        for (int i = 0; i < azimuths.length; i++) {
            // adjustLabel is called directly, with no sensor event, so each value's text is
            // checked on its own.
            compass.adjustLabel(azimuths[i]);
            assertEquals(expected[i], label.getText().toString());
        }
    }

    @Test
    public void compassReadsOnlyInFrontAndSkipsReadingsWithoutDirection() {
        ActivityController<CompassActivity> controller = Robolectric.buildActivity(CompassActivity.class).setup();
        CompassActivity compass = controller.get();
        TextView label = compass.findViewById(R.id.tvAzimuth);
        readings(0f, 25f);
        assertEquals("0° N", label.getText().toString());

        // Free fall: no gravity, so no direction can be told and the label stays.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{0f, 0f, 0f}).build());
        ShadowLooper.idleMainLooper();
        assertEquals("0° N", label.getText().toString());

        // After pause, the listener held in compass.compass must be registered for no sensor at
        // all.
        controller.pause();
        assertFalse(sensors.hasListener(compass.compass));
        controller.resume();
        // After resume, the same listener object is registered again for the magnetometer.
        assertTrue(sensors.hasListener(compass.compass, magnetometer));
    }
}
