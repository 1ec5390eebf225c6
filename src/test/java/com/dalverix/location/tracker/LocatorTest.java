/*
 * Tests the number locator flow: from the main screen to LocatorActivity, where picking a country
 * and typing a number starts DetailActivity. The detail screen is checked for its number, network
 * and area text, its map camera, and the single GeoJSON outline drawn for the country. Further
 * tests open DetailActivity directly with a "no" extra to cover every listed country code, the
 * favourites list stored by TinyDB under "keyFave", and the dial, message and new-contact intents.
 * The last two tests drive the ad slots through static MyApplication setters. setUp grants
 * permissions before each test, and helpers idle the main looper so the map callback has run
 * before anything is asserted.
 */
package com.dalverix.location.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalverix.location.tracker.activity.DetailActivity;
import com.dalverix.location.tracker.activity.MainActivity;
import com.dalverix.location.tracker.api.BannerAds;
import com.dalverix.location.tracker.api.MyApplication;
import com.dalverix.location.tracker.api.Nativeads;
import com.dalverix.location.tracker.baseclasses.LocatorActivity;
import com.dalverix.location.tracker.customclasses.TinyDB;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.data.geojson.GeoJsonLayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import modules.mediation.sdk.BannerLayout;

import java.util.Arrays;
import java.util.List;

/**
 * The number locator: main screen's btnLocate, LocatorActivity's country picker and number, and
 * DetailActivity with its map, favourite and contact actions.
 */
@RunWith(RobolectricTestRunner.class)
public class LocatorTest {

    /**
     * The form the locator builds from country PK and the typed "301 2345678"; tests also pass it
     * straight in as the "no" extra.
     */
    private static final String PAKISTAN = "+92 301 2345678";

    private Application app;

    @Before
    public void setUp() {
        // Robolectric gives each test a fresh application, so the grant is repeated per test.
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private LocatorActivity openLocatorFromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Drops intents queued while the main screen started, so the next read returns the one the
        // button click started.
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.btnLocate).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LocatorActivity.class.getName(), next.getComponent().getClassName());
        // Built from the captured intent so the locator sees the same extras as a real launch.
        return Robolectric.buildActivity(LocatorActivity.class, next).setup().get();
    }

    /** Picks the country, types the number and presses the locate button; returns what started. */
    private Intent locate(LocatorActivity locator, String nameCode, String number) {
        locator.ccp.setCountryForNameCode(nameCode);
        locator.etNumber.setText(number);
        locator.findViewById(R.id.btnLocateNumber).performClick();
        // Null when the button started nothing, which invalidNumber_toastsAndOpensNothing relies
        // on.
        return shadowOf(app).getNextStartedActivity();
    }

    private DetailActivity openDetail(Intent intent) {
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        // The map arrives through getMapAsync's posted callback.
        ShadowLooper.idleMainLooper();
        return detail;
    }

    private DetailActivity openDetail(String number) {
        // Only the "no" extra is set, skipping the locator, so any number string can be tried.
        return openDetail(new Intent(app, DetailActivity.class).putExtra("no", number));
    }

    private static String text(DetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /** Even-odd rule over the layer's outer ring. */
    private static boolean inside(LatLng point, List<LatLng> ring) {
        // Flips once each time a ray running east from the point crosses an edge; an odd count
        // means inside.
        boolean in = false;
        // j trails i and starts at the last vertex, so the closing edge from last back to first is
        // tested too.
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
            LatLng a = ring.get(i);
            LatLng b = ring.get(j);
            // The first test keeps only edges whose ends lie on opposite sides of the point's
            // latitude, which also rules out flat edges and so any division by zero. The second
            // test asks whether the edge's longitude at that latitude lies east of the point. For
            // the square (0,0),(0,10),(10,10),(10,0) and point (5,5), the edges at longitudes 0
            // and 10 both straddle, only 10 is east, so in ends true.
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < a.longitude + (point.latitude - a.latitude)
                    * (b.longitude - a.longitude) / (b.latitude - a.latitude)) {
                in = !in;
            }
        }
        return in;
    }

    /** The camera's target lies inside the one outline added to the map. */
    private static void assertCameraInsideOutline(DetailActivity detail) {
        // Exactly one layer must be on the map; the polygon tested is the first entry of that
        // layer's getPolygons().
        assertEquals(1, detail.mMap.getLayers().size());
        GeoJsonLayer layer = (GeoJsonLayer) detail.mMap.getLayers().get(0);
        LatLng target = detail.mMap.getCameraPosition().target;
        // The failure message carries the area name and target, so a broken country is named in
        // the report.
        assertTrue(text(detail, R.id.tvArea) + " at " + target.latitude + "," + target.longitude,
                inside(target, layer.getPolygons().get(0)));
    }

    @Test
    public void btnLocate_numbersOpenDetailWithNetworkAreaAndMap() {
        LocatorActivity locator = openLocatorFromMain();
        assertEquals("fff", locator.bit);

        // The number is typed with its spaces; the started intent must carry "+", the dialling
        // code, a space, then the typed text, e.g. "+92" and "301 2345678".
        Intent next = locate(locator, "PK", "301 2345678");
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PAKISTAN, next.getStringExtra("no"));
        // Flags are compared whole, so any flag beyond single-top fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP, next.getFlags());
        DetailActivity detail = openDetail(next);
        assertEquals(PAKISTAN, text(detail, R.id.tvNumber));
        assertEquals("Mobilink | Jazz", text(detail, R.id.tvNetwork));
        assertEquals("Pakistan", text(detail, R.id.tvArea));
        assertEquals(31.5204, detail.mMap.getCameraPosition().target.latitude, 1e-9);
        assertEquals(74.3587, detail.mMap.getCameraPosition().target.longitude, 1e-9);
        // Zoom is compared with zero tolerance, so it must be exactly 3.
        assertEquals(3f, detail.mMap.getCameraPosition().zoom, 0f);
        assertTrue(detail.mMap.getUiSettings().isZoomControlsEnabled());
        assertCameraInsideOutline(detail);

        // Same country, different leading digits: 98765 gives Unknown while 81234 gives Airtel, so
        // the network follows the number and not only the country.
        next = locate(locator, "IN", "98765 43210");
        assertEquals("+91 98765 43210", next.getStringExtra("no"));
        detail = openDetail(next);
        assertEquals("Unknown", text(detail, R.id.tvNetwork));
        assertEquals("India", text(detail, R.id.tvArea));
        assertCameraInsideOutline(detail);

        detail = openDetail(locate(locator, "IN", "81234 56789"));
        assertEquals("Airtel", text(detail, R.id.tvNetwork));

        // A Delhi landline: the two-digit area is in no range.
        next = locate(locator, "IN", "11 2345 6789");
        assertEquals("+91 11 2345 6789", next.getStringExtra("no"));
        detail = openDetail(next);
        assertEquals("India", text(detail, R.id.tvArea));
        assertEquals("Unknown", text(detail, R.id.tvNetwork));
    }

    @Test
    public void invalidNumber_toastsAndOpensNothing() {
        LocatorActivity locator = openLocatorFromMain();
        // A five-digit Pakistani number must be rejected: nothing starts, so locate returns null,
        // and a toast is shown instead.
        assertNull(locate(locator, "PK", "30123"));
        assertEquals("Invalid Number", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyCountry_cameraInsideItsOutline_otherNetworksUnknown() {
        // Country code -> area; the number after the code only matters for Pakistan and India.
        String[][] countries = {{"93", "Afghanistan"}, {"61", "Australia"}, {"86", "China"},
                {"49", "Germany"}, {"20", "Egypt"}, {"33", "France"}, {"98", "Iran"}, {"964", "Iraq"},
                {"965", "Kuwait"}, {"64", "New Zealand"}, {"47", "Norway"}, {"968", "Oman"},
                {"7", "Russia"}, {"1", "U.S.A"}, {"90", "Turkey"}, {"971", "U.A.E"}};
        for (String[] country : countries) {
            // All countries share the digits "555 0100", so only the dialling code differs between
            // iterations.
            DetailActivity detail = openDetail("+" + country[0] + " 555 0100");
            assertEquals(country[1], text(detail, R.id.tvArea));
            assertEquals("Unknown", text(detail, R.id.tvNetwork));
            assertCameraInsideOutline(detail);
        }

        // A code no locator knows: no outline, camera at 0, 0.
        DetailActivity detail = openDetail("+44 7700 900123");
        assertEquals("Unknown", text(detail, R.id.tvArea));
        assertEquals("Unknown", text(detail, R.id.tvNetwork));
        assertEquals(0, detail.mMap.getLayers().size());
        // Only the latitude is checked for the unknown code.
        assertEquals(0.0, detail.mMap.getCameraPosition().target.latitude, 0.0);
    }

    @Test
    public void favouriteButton_addsAndRemovesTheNumber() {
        DetailActivity detail = openDetail(PAKISTAN);
        ImageView fav = detail.findViewById(R.id.btnFav);
        // A separate TinyDB over the same application reads the list, showing the click changed
        // stored state and not only the icon.
        TinyDB tinyDB = new TinyDB(app);
        // getCreatedFromResId tells which drawable resource the button holds; a fresh number
        // starts with favourite_detail.
        assertEquals(R.drawable.favourite_detail, shadowOf(fav.getDrawable()).getCreatedFromResId());

        fav.performClick();
        assertEquals(Arrays.asList(PAKISTAN), tinyDB.getListString("keyFave"));
        assertEquals(R.drawable.favourite_press_noinfo, shadowOf(fav.getDrawable()).getCreatedFromResId());

        // Opened again, the stored number shows as a favourite.
        DetailActivity again = openDetail(PAKISTAN);
        ImageView favAgain = again.findViewById(R.id.btnFav);
        assertEquals(R.drawable.remove_fav, shadowOf(favAgain.getDrawable()).getCreatedFromResId());

        favAgain.performClick();
        assertTrue(tinyDB.getListString("keyFave").isEmpty());
        assertFalse(again.isFav);
        // After removal the icon is favourite_unpress_noinfo, not the favourite_detail a
        // never-saved number starts with.
        assertEquals(R.drawable.favourite_unpress_noinfo, shadowOf(favAgain.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void callMessageSave_openDialerMessageAndNewContact() {
        DetailActivity detail = openDetail(PAKISTAN);

        detail.findViewById(R.id.btnCall).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The tel URI is built from the formatted number, spaces included.
        assertEquals(Uri.fromParts("tel", PAKISTAN, null), dial.getData());

        detail.findViewById(R.id.btnMsg).performClick();
        Intent message = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, message.getAction());
        // The data string is compared raw, so the number must follow "smsto:" unencoded.
        assertEquals("smsto:" + PAKISTAN, message.getDataString());

        detail.findViewById(R.id.btnSave).performClick();
        Intent save = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, save.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, save.getData());
        assertEquals(PAKISTAN, save.getStringExtra(ContactsContract.Intents.Insert.PHONE));
    }

    @Test
    public void mediationBanner_addedInMode6_releasedOnDestroy() {
        // The static settings are set before the activity is built, because the banner is checked
        // straight after setup.
        MyApplication.set_AdsInt(6);
        MyApplication.set_ironsrc_banner_Id("detail-banner");
        ActivityController<DetailActivity> controller = Robolectric.buildActivity(DetailActivity.class,
                new Intent(app, DetailActivity.class).putExtra("no", PAKISTAN)).setup();
        LinearLayout adaptive = controller.get().findViewById(R.id.adaptive);
        assertTrue(adaptive.getChildAt(0) instanceof BannerLayout);
        // One detail screen leaves the banner counter at 1.
        assertEquals(1, BannerAds.get_Ironsrcbannershow());
        controller.destroy();
        // The container reference taken before destroy must be empty afterwards.
        assertEquals(0, adaptive.getChildCount());
    }

    @Test
    public void smallNative_admobInModes1And4_withTheFifthCounter() {
        MyApplication.set_AdsInt(4);
        MyApplication.set_Admob_smallnative_Id("locator-native");
        // With a show time of 1, the first load leaves the counter at 1 and the second build
        // leaves it at 1 again rather than 2.
        MyApplication.set_Admob_smallnativeshowtime(1);
        LocatorActivity locator = Robolectric.buildActivity(LocatorActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(1, locator.native_small.getChildCount());
        NativeAdView ad = (NativeAdView) locator.native_small.getChildAt(0);
        // The ad's headline must read the same string set as the native ad id above.
        assertEquals("locator-native", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(1, Nativeads.get_admobsmallnativshow5());

        // The quota is used up: the counter restarts and the ad loads again.
        locator = Robolectric.buildActivity(LocatorActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(1, locator.native_small.getChildCount());
        assertEquals(1, Nativeads.get_admobsmallnativshow5());

        // Other modes leave the slot empty; mode 1 loads without counting.
        MyApplication.set_AdsInt(3);
        locator = Robolectric.buildActivity(LocatorActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(0, locator.native_small.getChildCount());
        MyApplication.set_AdsInt(1);
        locator = Robolectric.buildActivity(LocatorActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(1, locator.native_small.getChildCount());
        // The counter is still 1 after the mode 3 and mode 1 builds.
        assertEquals(1, Nativeads.get_admobsmallnativshow5());
    }
}
