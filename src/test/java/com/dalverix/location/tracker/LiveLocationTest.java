/*
 * Tests the live-location screen under Robolectric by reaching LocationActivity from the main
 * screen's button and feeding it simulated GPS fixes through the shadow LocationManager. It then
 * checks that the latitude and longitude text and the map camera follow each fix. Other tests
 * switch the GPS provider and the location permission to raise the screen's dialogs, and check
 * that their buttons open location settings, request the permission, or finish the activity. Every
 * helper idles the main looper after acting, so work the screen posted has run before anything is
 * asserted.
 */
package com.dalverix.location.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.dalverix.location.tracker.activity.LocationActivity;
import com.dalverix.location.tracker.activity.MainActivity;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Live location: btnliveloc opens LocationActivity, which follows GPS fixes.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveLocationTest {

    /**
     * Robolectric's application for this test; its shadow queues every intent any activity starts
     * and holds the granted permission set, so the helpers read started screens from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Clicks btnliveloc on the main screen and opens the screen it starts. */
    private LocationActivity openFromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnliveloc).performClick();
        ShadowLooper.idleMainLooper();
        // Pops the intent the click queued; if the click started nothing it is null and the next
        // line throws.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LocationActivity.class.getName(), next.getComponent().getClassName());
        // Building from the captured intent gives the screen the same extras a real launch would;
        // setup drives it through create, start and resume.
        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class, next).setup().get();
        // Runs callbacks the screen posted while starting, so callers assert against a fully
        // started screen.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Tests take this shadow from one activity and use it to change the provider state that later
     * activities in the same test see.
     */
    private static ShadowLocationManager gps(LocationActivity activity) {
        return shadowOf((LocationManager) activity.getSystemService(Application.LOCATION_SERVICE));
    }

    /** A GPS fix now, delivered after the listener's one second minimum interval. */
    private static void deliverFix(LocationActivity activity, double latitude, double longitude) {
        // Moving the looper clock two seconds before every fix keeps consecutive fixes, such as
        // the two in fixesMoveTextAndCamera, well over one second apart even though the test
        // itself runs instantly.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // Accuracy, wall-clock time and elapsed realtime are filled in so the fix carries the
        // fields a complete GPS location has; the elapsed time reflects the clock just advanced.
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        gps(activity).simulateLocation(fix);
        // The listener's work may be posted to the main looper, so idling here makes the update
        // visible before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Text must match exactly as Java prints the double, e.g. 31.5204 gives "Latitude: 31.5204";
     * the camera is compared within 1e-9.
     */
    private static void assertShown(LocationActivity activity, double latitude, double longitude) {
        assertEquals("Latitude: " + latitude, activity.tvLatitude.getText().toString());
        assertEquals("Longitude: " + longitude, activity.tvLongitude.getText().toString());
        LatLng camera = activity.mMap.getCameraPosition().target;
        assertEquals(latitude, camera.latitude, 1e-9);
        assertEquals(longitude, camera.longitude, 1e-9);
    }

    /** Clicks a button of the newest dialog the given screen shows. */
    private static void clickDialog(Activity owner, int which) {
        // Holds every dialog shown so far in the test, oldest first, including ones from earlier
        // activities, so the loop walks from the end to find the newest.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            Context context = dialog.getContext();
            // A dialog's context is usually a wrapper around its activity; unwrapping through
            // getBaseContext until the owner or a non-wrapper tells which screen the dialog
            // belongs to.
            while (context != owner && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Dismissed dialogs stay in the list, so only one that is still showing counts; the
            // cast throws if that dialog is not an androidx AlertDialog.
            if (dialog.isShowing() && context == owner) {
                ((AlertDialog) dialog).getButton(which).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // Reached only when no showing dialog belongs to the owner.
        fail("no dialog on " + owner);
    }

    @Test
    public void fixesMoveTextAndCamera() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationActivity activity = openFromMain();

        deliverFix(activity, 31.5204, 74.3587);
        assertShown(activity, 31.5204, 74.3587);

        // A second, different fix shows the screen keeps following rather than only taking the
        // first fix.
        deliverFix(activity, 24.8607, 67.0011);
        assertShown(activity, 24.8607, 67.0011);
    }

    @Test
    public void locationOffShowsDialogThatOpensSettings() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationActivity activity = openFromMain();

        // turned off while the screen follows it
        gps(activity).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // Lets the screen react to the provider turning off; clickDialog then expects a dialog on
        // this activity.
        ShadowLooper.idleMainLooper();
        clickDialog(activity, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        // already off when the screen opens: Settings opens the settings, and back from them with
        // location on, fixes come
        ActivityController<LocationActivity> again = Robolectric.buildActivity(LocationActivity.class).setup();
        ShadowLooper.idleMainLooper();
        clickDialog(again.get(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        gps(activity).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The full pause-to-resume round trip stands in for coming back from the settings screen
        // with the provider now on; the fix after it must reach the screen.
        again.pause().stop().restart().start().resume();
        deliverFix(again.get(), 31.5204, 74.3587);
        assertShown(again.get(), 31.5204, 74.3587);

        // Cancel closes the screen
        gps(activity).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // Provider is off again, so this third screen shows the dialog at once, and its negative
        // button must finish the screen.
        LocationActivity third = Robolectric.buildActivity(LocationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        clickDialog(third, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(third.isFinishing());
    }

    @Test
    public void withoutPermissionAsksThenFollows() {
        // Nothing is granted in this test, so the screen starts without location permission.
        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        clickDialog(activity, DialogInterface.BUTTON_POSITIVE);
        assertEquals(99, shadowOf(activity).getLastRequestedPermission().requestCode);

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Robolectric does not answer permission requests itself, so the grant is made on the
        // shadow and the result is delivered by hand with request code 99.
        activity.onRequestPermissionsResult(99, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        deliverFix(activity, 31.5204, 74.3587);
        assertShown(activity, 31.5204, 74.3587);

        // Revoking the grant makes the next screen lack permission again, so its dialog's negative
        // button must close it.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationActivity refused = Robolectric.buildActivity(LocationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        clickDialog(refused, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(refused.isFinishing());
    }
}
