/*
 * Checks the number info flow with a test contacts provider registered at the contacts authority,
 * so name lookups return a known contact. One test walks from MainActivity's btnNmbrInfo through
 * LocatorActivity to InfoDetailActivity and checks the number, area, network and name shown. The
 * other tests open InfoDetailActivity directly through openInfo, with a number in the no extra.
 * They cover area and network for several countries, the favourite toggle stored in TinyDB under
 * keyFave together with its icon, and the intents that the call, message and save cards start.
 */
package com.dalverix.location.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalverix.location.tracker.activity.MainActivity;
import com.dalverix.location.tracker.baseclasses.InfoDetailActivity;
import com.dalverix.location.tracker.baseclasses.LocatorActivity;
import com.dalverix.location.tracker.customclasses.TinyDB;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Number info: main screen's btnNmbrInfo, LocatorActivity with "chk" = "one", and
 * InfoDetailActivity with its contact name, favourite and contact actions.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoDetailTest {

    /**
     * Its digits, 923012345678, are the only ones the Contacts provider below answers with a name.
     */
    private static final String PAKISTAN = "+92 301 2345678";

    /** A contacts provider holding one contact, answering phone lookups by the number's digits. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME});
            // The looked-up number arrives as the URI's last segment; removing every non-digit
            // lets +92 301 2345678 match 923012345678, and any other number leaves the cursor
            // empty.
            if (uri.getLastPathSegment().replaceAll("\\D", "").equals("923012345678")) {
                cursor.addRow(new Object[]{"Ali Raza"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * The tests only read contacts, so insert returns null, and delete and update report zero
         * rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION);
        // Installs the provider for the contacts authority, so lookups made by the screens reach
        // it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
    }

    private InfoDetailActivity openInfo(String number) {
        return Robolectric.buildActivity(InfoDetailActivity.class,
                new Intent(app, InfoDetailActivity.class).putExtra("no", number)).setup().get();
    }

    private static String text(InfoDetailActivity info, int id) {
        return ((TextView) info.findViewById(id)).getText().toString();
    }

    @Test
    public void btnNmbrInfo_numberOpensInfoWithNetworkAreaAndName() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling before the clear flushes anything MainActivity queued at start, so the next
        // started activity is btnNmbrInfo's.
        ShadowLooper.idleMainLooper();
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.btnNmbrInfo).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LocatorActivity.class.getName(), next.getComponent().getClassName());
        LocatorActivity locator = Robolectric.buildActivity(LocatorActivity.class, next).setup().get();
        assertEquals("one", locator.bit);

        locator.ccp.setCountryForNameCode("PK");
        // The typed number has no country code; the picker set to PK supplies +92.
        locator.etNumber.setText("301 2345678");
        locator.findViewById(R.id.btnLocateNumber).performClick();
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(InfoDetailActivity.class.getName(), next.getComponent().getClassName());
        // The extra joins the code and the typed text with a space, giving +92 301 2345678.
        assertEquals(PAKISTAN, next.getStringExtra("no"));

        InfoDetailActivity info = Robolectric.buildActivity(InfoDetailActivity.class, next).setup().get();
        assertEquals(PAKISTAN, text(info, R.id.tvNumber));
        assertEquals("Pakistan", text(info, R.id.tvArea));
        assertEquals("Mobilink | Jazz", text(info, R.id.tvNetwork));
        // The name comes from the test provider, because PAKISTAN's digits match its one contact.
        assertEquals("Ali Raza", text(info, R.id.tvName));
        info.findViewById(R.id.cardprofile).performClick();
        // Tapping cardprofile shows the looked-up name again in a toast.
        assertEquals("Ali Raza", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherNumbers_theirNetworkAreaAndUnknownName() {
        // India is a known area, but the provider has no contact for this number, so the name
        // shows Unknown, and so does the network.
        InfoDetailActivity info = openInfo("+91 98765 43210");
        assertEquals("India", text(info, R.id.tvArea));
        assertEquals("Unknown", text(info, R.id.tvNetwork));
        assertEquals("Unknown", text(info, R.id.tvName));

        // Same country with another prefix, which is expected to map to a named network.
        info = openInfo("+91 81234 56789");
        assertEquals("Airtel", text(info, R.id.tvNetwork));

        // A Bengaluru landline: the two-digit area is in no range.
        info = openInfo("+91 80 4123 4567");
        assertEquals("India", text(info, R.id.tvArea));
        assertEquals("Unknown", text(info, R.id.tvNetwork));

        // A German number still gets its country but no network, while the UK number below gets
        // neither.
        info = openInfo("+49 1512 3456789");
        assertEquals("Germany", text(info, R.id.tvArea));
        assertEquals("Unknown", text(info, R.id.tvNetwork));

        info = openInfo("+44 7700 900123");
        assertEquals("Unknown", text(info, R.id.tvArea));
        assertEquals("Unknown", text(info, R.id.tvNetwork));
    }

    @Test
    public void cardfav_addsAndRemovesTheNumberWithTheIcon() {
        InfoDetailActivity info = openInfo(PAKISTAN);
        ImageView fav = info.findViewById(R.id.btnFav);
        TinyDB tinyDB = new TinyDB(app);
        // The icon starts as favourite_detail because the stored list is empty when the test
        // begins.
        assertEquals(R.drawable.favourite_detail, shadowOf(fav.getDrawable()).getCreatedFromResId());

        info.findViewById(R.id.cardfav).performClick();
        // One tap stores the number and switches the icon to remove_fav.
        assertEquals(Arrays.asList(PAKISTAN), tinyDB.getListString("keyFave"));
        assertEquals(R.drawable.remove_fav, shadowOf(fav.getDrawable()).getCreatedFromResId());

        info.findViewById(R.id.cardfav).performClick();
        // A second tap removes the number again, leaving the list empty and bringing back the
        // first icon.
        assertTrue(tinyDB.getListString("keyFave").isEmpty());
        assertEquals(R.drawable.favourite_detail, shadowOf(fav.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void cardsCallMessageSave_openDialerMessageAndNewContact() {
        InfoDetailActivity info = openInfo(PAKISTAN);

        info.findViewById(R.id.cardcall).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Uri.fromParts keeps the number as given, so the dial data must equal it exactly, spaces
        // and plus sign included.
        assertEquals(Uri.fromParts("tel", PAKISTAN, null), dial.getData());

        info.findViewById(R.id.cardmess).performClick();
        Intent message = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, message.getAction());
        // The message intent uses an smsto: data string with the number appended as is.
        assertEquals("smsto:" + PAKISTAN, message.getDataString());

        info.findViewById(R.id.cardsave).performClick();
        Intent save = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, save.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, save.getData());
        // The new-contact form is opened on Contacts.CONTENT_URI with the number filled in through
        // the PHONE extra.
        assertEquals(PAKISTAN, save.getStringExtra(ContactsContract.Intents.Insert.PHONE));
    }
}
