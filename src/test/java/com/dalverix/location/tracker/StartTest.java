/*
 * Robolectric tests of the app's start: each one builds SplashActivity and checks which screen it
 * opens and the ad settings it leaves in MyApplication's static getters. The first runs offline
 * and follows the splash through the intro and its permission request to MainActivity. The second
 * serves ads_config.json from a StubServer, whose address reaches the app through the "ads.api"
 * system property. tearDown clears that property and stops the server, so neither outlives its
 * test.
 */
package com.dalverix.location.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import com.dalverix.location.tracker.activity.MainActivity;
import com.dalverix.location.tracker.api.MyApplication;
import com.dalverix.location.tracker.baseclasses.IntroActivity;
import com.dalverix.location.tracker.baseclasses.SplashActivity;
import com.dalverix.location.tracker.customclasses.Constants;
import com.karumi.dexter.DexterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Splash, intro and the ad configuration fetched at start.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Only the served-configuration test starts a server, so this stays null in the other test.
     */
    private StubServer server;

    @After
    public void tearDown() {
        // The property is process-wide; clearing it keeps a later test from reaching a stopped
        // server.
        System.clearProperty("ads.api");
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void freshInstallWithoutNetwork_storesMode5_goesThroughIntroToMain() {
        // No active network: the test expects the splash to store 5 as the ads mode without any
        // request.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // A saved language other than the system's is applied to the splash's resources.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(Constants.LangName, "fr").commit();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("Annuler", splash.getString(android.R.string.cancel));
        assertEquals(5, MyApplication.get_AdsInt());
        // Moves the main looper's clock 5 seconds so the splash's delayed hand-over runs.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
        // Starting from page 0, two clicks reach page 2, which the next assertion takes as the
        // last page, so the intro has three layouts.
        intro.findViewById(R.id.btn_next).performClick();
        intro.findViewById(R.id.btn_next).performClick();
        assertEquals(intro.layouts.length - 1, intro.viewPager.getCurrentItem());

        // The permission button asks through Dexter's activity; the user allows both.
        intro.findViewById(R.id.btn_permission).performClick();
        // Dexter asks for permissions through its own activity, so the request shows up as a
        // started activity.
        Intent ask = shadowOf(intro).getNextStartedActivity();
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        // Granting in the shadow application as well keeps later permission checks in line with
        // the result passed to Dexter.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // One result per requested permission; two entries match the two permissions the intro
        // asks for.
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void permissionsGranted_servedConfigStored_splashGoesToMain() throws Exception {
        server = new StubServer("ads_config", "stubs/servers/ads_config.json");
        System.setProperty("ads.api", server.url + "api/");
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The request runs on a real background thread, so the wait uses wall-clock time with a
        // 10-second limit.
        long deadline = System.currentTimeMillis() + 10000;
        // The reply is stored off the main thread; the ironSource show time is its last value.
        while (MyApplication.get_ironsrc_interstitialshowtime() != 1 && System.currentTimeMillis() < deadline) {
            // Idling runs what the reply posted to the main thread; the sleep leaves the
            // background thread time to finish.
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // If the deadline passed first, these fail against whatever values were stored before.
        assertEquals(4, MyApplication.get_AdsInt());
        assertEquals("ab-i", MyApplication.get_Admob_interstitial_Id());
        assertEquals(3, MyApplication.get_facebook_interstitialshowtime());

        // Advances the splash delay again; with both permissions granted the intro is skipped.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
