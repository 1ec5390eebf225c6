/*
 * Checks the app's ad behaviour end to end under Robolectric, with the ads configuration served by
 * a StubServer from a temporary JSON file. serve rewrites that file before each app start.
 * startSplash builds the splash and waits until MyApplication has stored the served mode,
 * splashHandsOver lets the splash's five seconds pass, and startMain opens MainActivity from the
 * intent the splash started. open and shownAd then report which interstitial dialog a click
 * showed.
 */
package com.dalverix.location.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalverix.location.tracker.activity.MainActivity;
import com.dalverix.location.tracker.api.MyApplication;
import com.dalverix.location.tracker.baseclasses.CompassActivity;
import com.dalverix.location.tracker.baseclasses.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/**
 * Ads as the served configuration sets them: which interstitial a feature opens shows, and the
 * native slots. A shown interstitial is a dialog whose text is its unit id.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private File config;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        config = File.createTempFile("ads", ".json");
        config.deleteOnExit();
        server = new StubServer("ads_config", config.getPath());
        System.setProperty("ads.api", server.url + "api/");
        // Both are granted up front; the mode-3 case later denies contacts to send a start to the
        // intro screen instead.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        // Cleared so that no later test reaches the closed stub through a leftover property.
        System.clearProperty("ads.api");
        server.close();
    }

    /** Serves mode with interstitial show times admob, facebook, mopub, ironSource. */
    private void serve(int mode, int admob, int facebook, int mopub, int ironsource) throws Exception {
        // Only the interstitial show times vary; every other show_time is 1, publisher_id carries
        // the mode, and each ad id is a short code such as "ab-i" that the assertions compare.
        // ironsource has only banner and interstitial entries.
        String json = "{\"status\":true,\"message\":\"ok\",\"data\":{\"publisher_id\":" + mode + ",\"publishers\":{"
                + "\"admob\":{\"banner\":{\"id\":\"ab-b\",\"show_time\":1},\"interstitial\":{\"id\":\"ab-i\",\"show_time\":" + admob + "},"
                + "\"native\":{\"id\":\"ab-n\",\"show_time\":1},\"native_small\":{\"id\":\"ab-s\",\"show_time\":1}},"
                + "\"facebook\":{\"banner\":{\"id\":\"fb-b\",\"show_time\":1},\"interstitial\":{\"id\":\"fb-i\",\"show_time\":" + facebook + "},"
                + "\"native\":{\"id\":\"fb-n\",\"show_time\":1},\"native_small\":{\"id\":\"fb-s\",\"show_time\":1}},"
                + "\"mopub\":{\"banner\":{\"id\":\"mp-b\",\"show_time\":1},\"interstitial\":{\"id\":\"mp-i\",\"show_time\":" + mopub + "},"
                + "\"native\":{\"id\":\"mp-n\",\"show_time\":1},\"native_small\":{\"id\":\"mp-s\",\"show_time\":1}},"
                + "\"ironsource\":{\"banner\":{\"id\":\"isKey1\",\"show_time\":1},\"interstitial\":{\"id\":\"is-i\",\"show_time\":" + ironsource + "}}}}}";
        Files.write(config.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Starts the app at its splash until the served mode is stored; returns the splash. */
    private SplashActivity startSplash(int mode) throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Polls for up to ten seconds, running queued main-thread work and sleeping 50 ms between
        // checks, so the configuration fetched in the background can be stored; the contains check
        // keeps a default value that equals mode from ending the wait early.
        long deadline = System.currentTimeMillis() + 10000;
        while (!(MyApplication.sharedPreferences.contains("adsInt") && MyApplication.get_AdsInt() == mode)
                && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // If the deadline passed first, this fails and reports whichever mode is stored.
        assertEquals(mode, MyApplication.get_AdsInt());
        return splash;
    }

    /** The splash's 5 seconds pass; returns the ad it showed, or null. */
    private String splashHandsOver(SplashActivity splash) {
        int before = ShadowDialog.getShownDialogs().size();
        // Advances the main looper's clock by five seconds, running every task delayed up to then.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        return shownAd(before);
    }

    private MainActivity startMain(int mode) throws Exception {
        SplashActivity splash = startSplash(mode);
        splashHandsOver(splash);
        // MainActivity is built from the very intent the splash started, extras included.
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Lets work that MainActivity posted during setup run before its slots are checked.
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Opens a feature from the main screen; returns the interstitial shown with it, or null. */
    private String open(MainActivity main, int button) {
        int before = ShadowDialog.getShownDialogs().size();
        main.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
        return shownAd(before);
    }

    /** The text of the one dialog shown since before dialogs, which is dismissed by now. */
    private static String shownAd(int before) {
        if (ShadowDialog.getShownDialogs().size() == before) {
            return null;
        }
        // More than one new dialog from a single step fails here.
        assertEquals(before + 1, ShadowDialog.getShownDialogs().size());
        Dialog ad = ShadowDialog.getLatestDialog();
        assertFalse(ad.isShowing());
        // The ad's text is the first child of the dialog's content view.
        return ((TextView) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    private static String headline(ViewGroup slot) {
        return ((TextView) slot.findViewById(R.id.ad_headline)).getText().toString();
    }

    @Test
    public void mode4_rotatesAdmobAdmobFacebook_thenResetsToAdmob() throws Exception {
        serve(4, 2, 1, 0, 0);
        MainActivity main = startMain(4);

        // With admob show time 2 and facebook 1, the first and second opens show ab-i, the third
        // shows fb-i, and the fourth starts a new cycle at admob.
        assertEquals("ab-i", open(main, R.id.btnCompass));
        assertEquals("ab-i", open(main, R.id.btnNmbrInfo));
        assertEquals("fb-i", open(main, R.id.btnliveloc));
        assertEquals("ab-i", open(main, R.id.phoneinfo));
        // After the fourth open, the new cycle has one admob show and no facebook show yet.
        assertEquals(1, MyApplication.get_admobIntrestitialShow());
        assertEquals(0, MyApplication.get_fbIntrestitialShow());
    }

    @Test
    public void modes2And3_showTheInterstitialTheyLoaded_onFeatureOpensAndAtNextStart() throws Exception {
        // Indexed by mode - 2: mode 2 expects mp-i and mode 3 expects fb-i.
        String[] expected = {"mp-i", "fb-i"};
        for (int mode = 2; mode <= 3; mode++) {
            serve(mode, 1, 1, 1, 1);
            MainActivity main = startMain(mode);
            for (int button : new int[]{R.id.btnCompass, R.id.btnNmbrInfo, R.id.btnliveloc, R.id.phoneinfo}) {
                assertEquals(expected[mode - 2], open(main, button));
            }
            // Mode 2's second start keeps both permissions, so between them the two loop passes
            // cover both branches of the next start.
            if (mode == 3) {
                // The next start goes to the intro screen: that branch shows it too.
                shadowOf(app).denyPermissions(Manifest.permission.READ_CONTACTS);
            }
            // At the next start the splash loads the stored mode's interstitial and shows it.
            assertEquals(expected[mode - 2], splashHandsOver(startSplash(mode)));
        }
    }

    @Test
    public void mode1_nativeSlotsShowTheAd_mode5_showsNone() throws Exception {
        serve(1, 1, 1, 1, 1);
        MainActivity main = startMain(1);
        assertEquals("ab-n", headline(main.frameLayout));
        assertEquals("ab-n", headline(main.frameLayout1));
        assertEquals("ab-i", open(main, R.id.btnCompass));
        // Built directly rather than through the button, so its small native slot is checked on
        // its own.
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("ab-s", headline(compass.native_small));

        serve(5, 1, 1, 1, 1);
        main = startMain(5);
        // Mode 5 shows no interstitial on a feature open and leaves main's first native slot
        // empty.
        assertNull(open(main, R.id.btnCompass));
        assertEquals(0, main.frameLayout.getChildCount());
    }
}
