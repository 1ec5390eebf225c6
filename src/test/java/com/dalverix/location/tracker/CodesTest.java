/*
 * Checks the ISD and STD code lists under Robolectric. openFromMain clicks a button on a new
 * MainActivity, reads the intent that click queued and builds the screen that intent names.
 * rowTexts then renders every adapter row of that screen to read its text, and the first two tests
 * chain the two helpers. The third test checks the raw isd_codes array directly, with no screen
 * built.
 */
package com.dalverix.location.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalverix.location.tracker.activity.IsdActivity;
import com.dalverix.location.tracker.activity.MainActivity;
import com.dalverix.location.tracker.baseclasses.StdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The ISD and STD code lists, opened from the main screen's btnISD and btnSTD.
 */
@RunWith(RobolectricTestRunner.class)
public class CodesTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both permissions are granted before any activity is built, so each screen in the test
        // starts as if the user had already allowed them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Clicks the main screen's button and starts the screen it asks for. */
    private <T extends Activity> T openFromMain(int button, Class<T> expected) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops intents queued while MainActivity set itself up, so that getNextStartedActivity
        // below returns the one the click produced.
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(button).performClick();
        // Runs anything the click posted to the main thread before the queue of started activities
        // is read.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Building from the captured intent passes on any extras the main screen put in it.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** The text each row of the screen's list shows. */
    private static List<String> rowTexts(Activity screen) {
        ListView list = screen.findViewById(R.id.lvCodes);
        ListAdapter adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is inflated fresh with a null convertView and read through
            // txtViewCountryName, which both list screens use; an ISD entry such as 92,PK is
            // expected to show as 92,PK - Pakistan.
            texts.add(((TextView) adapter.getView(i, null, list).findViewById(R.id.txtViewCountryName)).getText().toString());
        }
        return texts;
    }

    @Test
    public void btnIsdListsTheCountries() {
        List<String> rows = rowTexts(openFromMain(R.id.btnISD, IsdActivity.class));
        // The count guards against a list cut short, and the two entries check the row format of
        // code, region and English country name.
        assertTrue(rows.size() > 200);
        assertTrue(rows.contains("92,PK - Pakistan"));
        assertTrue(rows.contains("91,IN - India"));
    }

    @Test
    public void btnStdListsCitiesWithTheirCodes() {
        List<String> rows = rowTexts(openFromMain(R.id.btnSTD, StdActivity.class));
        // STD rows put the city and country first and the dialling code, with its leading zero,
        // after the dash.
        assertTrue(rows.contains("Lahore, Pakistan - 042"));
        assertTrue(rows.contains("Mumbai, India - 022"));
    }

    /** CountriesListAdapter splits each entry at its comma; a bad entry would break its row. */
    @Test
    public void everyIsdEntryIsACodeAndAKnownRegion() {
        for (String entry : app.getResources().getStringArray(R.array.isd_codes)) {
            // One to four digits with no leading zero, a comma, then two capital letters: 92,PK
            // passes, while 092,PK or 92,pk fails.
            assertTrue(entry, entry.matches("[1-9][0-9]{0,3},[A-Z]{2}"));
            String region = entry.split(",")[1];
            // Locale.getDisplayCountry gives back the code itself for a region it has no name for,
            // so equality marks an unknown region; PK gives Pakistan and passes.
            assertNotEquals(entry, region, new Locale("", region).getDisplayCountry(Locale.ENGLISH));
        }
    }
}
