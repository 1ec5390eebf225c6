/*
 * Checks the values Deviceinfo shows, each read back as a TextView's string through text. setUp
 * fixes total RAM and the size of the data directory through Robolectric shadows before any
 * activity is built, so the RAM and storage labels have known inputs. The first test reaches the
 * screen from MainActivity and compares each label with the platform value it should mirror. The
 * second sets Build fields through ShadowBuild to check how spaces, empty values and null values
 * are shown.
 */
package com.dalverix.location.tracker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.dalverix.location.tracker.activity.MainActivity;
import com.dalverix.location.tracker.baseclasses.Deviceinfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The device info screen, opened from the main screen's phoneinfo.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION);
        // 3,865,470,566 bytes of RAM; 15,000,000 blocks of 4096 bytes of storage.
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 3_865_470_566L;
        // The memory info is set on the application's ActivityManager before any screen exists to
        // ask for it.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 15_000_000, 1, 1);
    }

    private static String text(Deviceinfo screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void phoneinfoShowsThePlatformValues() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clears starts queued by MainActivity's own setup, so the next started activity is the
        // one phoneinfo asks for.
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.phoneinfo).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Deviceinfo.class.getName(), next.getComponent().getClassName());
        Deviceinfo info = Robolectric.buildActivity(Deviceinfo.class, next).setup().get();

        assertEquals(Build.MODEL, text(info, R.id.tvModel));
        assertEquals(Build.BRAND, text(info, R.id.tvBuildBrand));
        assertEquals(Build.ID, text(info, R.id.tvBuildID));
        assertEquals(Build.HARDWARE, text(info, R.id.tvHardware));
        assertEquals(Build.VERSION.RELEASE, text(info, R.id.tvOSVersion));
        DisplayMetrics metrics = new DisplayMetrics();
        info.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Height is expected before width in the resolution text.
        assertEquals(metrics.heightPixels + "x" + metrics.widthPixels, text(info, R.id.tvResolution));
        // 3,865,470,566 bytes is about 3.6 GiB and 61,440,000,000 bytes about 57.2 GiB; both
        // expected labels are the next whole number up.
        assertEquals("4 GB", text(info, R.id.tvRAM));
        assertEquals("58 GB", text(info, R.id.tvStorage));
    }

    @Test
    public void spacesBecomeUnderscoresAndMissingValuesShowUnknown() {
        // The model has spaces, the brand is empty and the hardware is null, so one screen shows
        // all three rules.
        ShadowBuild.setModel("Pixel 8 Pro");
        ShadowBuild.setBrand("");
        ShadowBuild.setHardware(null);
        Deviceinfo info = Robolectric.buildActivity(Deviceinfo.class).setup().get();
        assertEquals("Pixel_8_Pro", text(info, R.id.tvModel));
        assertEquals("Unknown", text(info, R.id.tvBuildBrand));
        assertEquals("Unknown", text(info, R.id.tvHardware));
    }
}
