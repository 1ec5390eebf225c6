/*
 * Tests MainActivity under Robolectric: the screen each feature button starts, the Dexter
 * permission flow after a permanent denial, and the navigation drawer with its update toast and
 * rate dialog. It also covers the exit sheet shown on back and the failure snackbar after the
 * app-update flow. openMain builds the screen with or without the two permissions and idles the
 * looper; clickAndNext clicks a view and returns the intent it started. AppUpdateManager's
 * availability is set through a static method, so it is put back to 1 after every test.
 */
package com.dalverix.location.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;

import com.dalverix.location.tracker.activity.IsdActivity;
import com.dalverix.location.tracker.activity.LocationActivity;
import com.dalverix.location.tracker.activity.MainActivity;
import com.dalverix.location.tracker.activity.ReviewActivity;
import com.dalverix.location.tracker.baseclasses.CompassActivity;
import com.dalverix.location.tracker.baseclasses.Deviceinfo;
import com.dalverix.location.tracker.baseclasses.FavListActivity;
import com.dalverix.location.tracker.baseclasses.LocatorActivity;
import com.dalverix.location.tracker.baseclasses.SpeedActivity;
import com.dalverix.location.tracker.baseclasses.StdActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.karumi.dexter.DexterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * The main screen: drawer, feature buttons, permission denial, rate dialog, exit sheet and update.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Set statically, so without this reset a value from one test would carry into the next.
        AppUpdateManager.setUpdateAvailability(1);
    }

    private MainActivity openMain(boolean granted) {
        // When false nothing is granted, so the screen starts without contacts or location
        // permission.
        if (granted) {
            shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    private Intent clickAndNext(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        // Null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void featureButtons_openTheirScreens() {
        MainActivity main = openMain(true);
        // Each row pairs a view id with the screen it must start; btnLocate and btnNmbrInfo both
        // lead to LocatorActivity.
        Object[][] targets = {
                {R.id.btnLocate, LocatorActivity.class}, {R.id.btnNmbrInfo, LocatorActivity.class},
                {R.id.btnCompass, CompassActivity.class}, {R.id.btnFav, FavListActivity.class},
                {R.id.btnISD, IsdActivity.class}, {R.id.btnliveloc, LocationActivity.class},
                {R.id.phoneinfo, Deviceinfo.class}, {R.id.btnSTD, StdActivity.class},
                {R.id.btnSpeedTest, SpeedActivity.class}};
        for (Object[] target : targets) {
            // Intents are popped in order, so a click that started more than one would shift every
            // later check.
            Intent next = clickAndNext(main, (Integer) target[0]);
            assertEquals(((Class<?>) target[1]).getName(), next.getComponent().getClassName());
        }
        // The contacts button starts an implicit VIEW on the contacts URI with no component, so it
        // is checked apart from the table.
        Intent contacts = clickAndNext(main, R.id.btnContactList);
        assertEquals(Intent.ACTION_VIEW, contacts.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, contacts.getData());
    }

    @Test
    public void permanentDenial_settingsDialogOpensAppSettings() {
        MainActivity main = openMain(false);
        Intent ask = clickAndNext(main, R.id.btnliveloc);
        // The click's intent builds Dexter's own activity, which then makes the actual permission
        // request.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        // Denied with "don't ask again": the system gives no rationale any more.
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();

        // The dialog shown after the denial, cast to the androidx AlertDialog so its button can be
        // clicked.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent must point at this app's own package.
        assertEquals("package:" + app.getPackageName(), settings.getData().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void drawer_opens_updateToast_rateSmileyOpensReview() {
        MainActivity main = openMain(true);
        main.findViewById(R.id.drawer).performClick();
        // The drawer slides in as frames are drawn.
        View decor = main.getWindow().getDecorView();
        // An offscreen bitmap the size of the window, so each step can draw a real frame: 40 steps
        // of 20 ms give 800 ms of looper time.
        Bitmap frame = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            decor.draw(new Canvas(frame));
        }
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));

        main.findViewById(R.id.upadtever).performClick();
        // Compared exactly, including the escaped character at the end.
        assertEquals("Update Coming Soon...\ud83e\udd17", ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.rateapp).performClick();
        assertTrue(main.rate_alertDialog.isShowing());
        ((ViewGroup) main.smileRating).getChildAt(4).performClick();
        assertFalse(main.rate_alertDialog.isShowing());
        assertEquals(ReviewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void back_showsExitSheet_exitFinishes() {
        MainActivity main = openMain(true);
        // Called directly; it must show the exit sheet rather than finish the screen.
        main.onBackPressed();
        assertTrue(main.dialog1.isShowing());
        main.dialogView.findViewById(R.id.tv_Exit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void updateInProgress_startsUpdateFlow_failedInstallShowsSnackbar() {
        // Set before the screen is built, so the update check made during startup sees it.
        AppUpdateManager.setUpdateAvailability(3);
        MainActivity main = openMain(true);
        ShadowActivity.IntentForResult flow = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(flow);
        // The update flow must be started for a result with request code 1010.
        assertEquals(1010, flow.requestCode);

        // Answering that request as cancelled must make the screen show the failure snackbar once
        // the looper runs.
        shadowOf(main).receiveResult(flow.intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertTrue(hasText(main.getWindow().getDecorView(), "Installation Failed!"));
    }

    /**
     * Searches the view tree depth first; a matching TextView counts only while it is shown, and a
     * hidden match lets the search go on to its siblings.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
