/*
 * Tests SpeedActivity against a local StubServer whose URL is placed in the speedtest.api system
 * property before the screen opens. One test runs a full measurement and checks the ping, download
 * and upload text and the restart label; the other closes the server first and expects a
 * no-connection toast. runTest clicks start, then alternates real sleeps with main-looper idles
 * until the button is enabled again. The property is cleared after each test.
 */
package com.dalverix.location.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import com.dalverix.location.tracker.activity.MainActivity;
import com.dalverix.location.tracker.baseclasses.SpeedActivity;
import com.dalverix.location.tracker.baseclasses.SpeedTestThread;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Speed test: btnSpeedTest opens SpeedActivity, whose start button runs the test
 * against the speed-test replacement of stubs/servers.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearSetting() {
        // System properties are JVM-wide, so a leftover URL would reach later tests.
        System.clearProperty("speedtest.api");
    }

    /** Clicks btnSpeedTest on the main screen and opens the screen it starts. */
    private SpeedActivity openFromMain() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnSpeedTest).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SpeedActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SpeedActivity.class, next).setup().get();
    }

    /** Starts the test and runs the main looper until the worker gives the button back. */
    private static List<String> runTest(SpeedActivity activity) throws InterruptedException {
        // Records each text the button takes after the click, in order, so the first entry is the
        // first status label shown.
        List<String> buttonTexts = new ArrayList<>();
        activity.startButton.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                buttonTexts.add(s.toString());
            }
        });
        activity.startButton.performClick();
        // The button must be disabled at once, before any looper work has run.
        assertFalse(activity.startButton.isEnabled());
        // A wall-clock limit of 30 s: the measurement runs on its own thread, so real sleeps give
        // it time while each idle runs the updates it posted to the main looper.
        long end = System.currentTimeMillis() + 30000;
        while (!activity.startButton.isEnabled() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the test gives the button back", activity.startButton.isEnabled());
        return buttonTexts;
    }

    private static double mbps(CharSequence text) {
        String s = text.toString();
        assertTrue(s, s.matches("\\d+\\.\\d\\d Mbps"));
        // The text must have exactly two decimals, e.g. "12.34 Mbps", which parses to 12.34.
        return Double.parseDouble(s.substring(0, s.indexOf(' ')));
    }

    @Test
    public void measuresPingDownloadAndUpload() throws Exception {
        try (StubServer server = new StubServer("speedtest")) {
            System.setProperty("speedtest.api", server.url);
            SpeedActivity activity = openFromMain();
            // Times the whole runTest, which includes both transfers, for the lower bounds below.
            long start = System.nanoTime();
            List<String> texts = runTest(activity);
            double seconds = (System.nanoTime() - start) / 1e9;

            assertEquals("Selecting best server based on ping...", texts.get(0));
            assertTrue(activity.pingTextView.getText().toString().matches("\\d+ ms"));
            // each transfer took less than the whole test, so its speed is above this bound
            assertTrue(mbps(activity.downloadTextView.getText()) > SpeedTestThread.DOWNLOAD_BYTES * 8 / seconds / 1e6);
            // For example, if a transfer size were 1,000,000 bytes and the test took 2 s, the
            // bound would be 8,000,000 / 2 / 1e6 = 4 Mbps.
            assertTrue(mbps(activity.uploadTextView.getText()) > SpeedTestThread.UPLOAD_BYTES * 8 / seconds / 1e6);
            assertEquals("Restart Test", activity.startButton.getText().toString());
        }
    }

    @Test
    public void serverDownSaysNoConnection() throws Exception {
        // The server is opened only to get a URL and then closed at once.
        StubServer server = new StubServer("speedtest");
        server.close();
        URL url = new URL(server.url);
        // Probes the port for up to 10 s: a successful connection means it still accepts, so the
        // loop waits and retries, while a refused one proves it is down before the test starts.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            try (Socket probe = new Socket(url.getHost(), url.getPort())) {
                Thread.sleep(20);
            } catch (IOException stopped) {
                break;
            }
        }
        System.setProperty("speedtest.api", server.url);
        SpeedActivity activity = openFromMain();

        runTest(activity);
        assertEquals("No Connection...", ShadowToast.getTextOfLatestToast());
        // The button ends on "Restart Test" even when the run fails.
        assertEquals("Restart Test", activity.startButton.getText().toString());
    }
}
