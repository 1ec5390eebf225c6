/*
 * Exercises the send path of ReviewActivity against StubServer instances whose address is passed
 * through the feedback.api system property. send fills the two fields, clicks SendEmail and then
 * pumps the main looper until the progress dialog closes, so work posted back to the main thread
 * gets to run. The tests cover a stored submission with its JSON fields and the refusal of blank
 * fields before any dialog is made. They also cover an unreachable server, one that answers 404,
 * and a retry on the same screen once a working server is set.
 */
package com.dalverix.location.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import com.dalverix.location.tracker.activity.ReviewActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * Feedback: ReviewActivity, opened as the rate dialog opens it, posts to the feedback
 * replacement of stubs/servers.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearSetting() {
        // Cleared after each test so that a server address set in one test cannot reach the next.
        System.clearProperty("feedback.api");
    }

    private ReviewActivity open() {
        return Robolectric.buildActivity(ReviewActivity.class, new Intent(app, ReviewActivity.class)).setup().get();
    }

    /** Fills the form, taps send and runs the main looper until the progress dialog closes. */
    private static void send(ReviewActivity activity, String title, String description) throws InterruptedException {
        activity.TextTitle.setText(title);
        activity.TextDescription.setText(description);
        activity.SendEmail.performClick();
        // Polls for at most 20 seconds, sleeping 20 ms and idling the main looper each round; if
        // no dialog was ever made, the loop ends at once.
        long end = System.currentTimeMillis() + 20000;
        while (activity.dialog_ll != null && activity.dialog_ll.isShowing() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void feedbackIsSentAndKept() throws Exception {
        // A new empty file, so the single line read back is this test's feedback and the count
        // starts at 1.
        File store = File.createTempFile("feedback", ".txt");
        store.deleteOnExit();
        // The stub is given the file's path, and the test reads the received feedback back from
        // it, one JSON object per line.
        try (StubServer server = new StubServer("feedback", store.getPath())) {
            System.setProperty("feedback.api", server.url);
            ReviewActivity activity = open();
            send(activity, "Great app", "Finds numbers fast.");

            List<String> kept = Files.readAllLines(store.toPath(), StandardCharsets.UTF_8);
            assertEquals(1, kept.size());
            JSONObject feedback = new JSONObject(kept.get(0));
            assertEquals("Number Locator", feedback.getString("appname"));
            assertEquals("com.dalverix.location.tracker", feedback.getString("packagename"));
            assertEquals("Great app", feedback.getString("title"));
            assertEquals("Finds numbers fast.", feedback.getString("description"));
            // Keys are checked exactly as the form sends them, building and vertionName included.
            assertEquals(Build.MODEL, feedback.getString("building"));
            assertEquals(String.valueOf(Build.VERSION.SDK_INT), feedback.getString("sdkversion"));
            assertEquals("1.5.1", feedback.getString("vertionName"));

            assertEquals("Thank you! Feedback #1 received.", ShadowToast.getTextOfLatestToast());
            // A successful send clears both fields, leaving the form ready for another.
            assertEquals("", activity.TextTitle.getText().toString());
            assertEquals("", activity.TextDescription.getText().toString());
        }
    }

    @Test
    public void emptyFieldsAreRefused() throws Exception {
        // no server: nothing may be sent
        ReviewActivity activity = open();
        // A blank title is refused with a toast before anything is sent.
        send(activity, "", "Finds numbers fast.");
        assertEquals("Please enter a title.", ShadowToast.getTextOfLatestToast());

        // Reset so the next check sees only the toast from the second send.
        ShadowToast.reset();
        send(activity, "Great app", "");
        assertEquals("Please enter a description.", ShadowToast.getTextOfLatestToast());
        assertEquals("Great app", activity.TextTitle.getText().toString());
        // The title entered for the second attempt is kept, and dialog_ll staying null shows that
        // no send was started.
        assertNull(activity.dialog_ll);
    }

    @Test
    public void serverDownAsksForPlaystore() throws Exception {
        int port;
        // Binding port 0 gets a free port from the system; closing the socket leaves nothing
        // listening there, so the send cannot connect.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        System.setProperty("feedback.api", "http://127.0.0.1:" + port + "/");
        ReviewActivity activity = open();
        send(activity, "Great app", "Finds numbers fast.");

        assertEquals("Please send feedback in playstore", ShadowToast.getTextOfLatestToast());
        // After the failure the dialog is closed and the form is kept for another try.
        assertFalse(activity.dialog_ll.isShowing());
        assertEquals("Great app", activity.TextTitle.getText().toString());

        // A server that answers 404 shows nothing and keeps the form.
        try (StubServer other = new StubServer("ads_config", "stubs/servers/ads_config.json")) {
            System.setProperty("feedback.api", other.url);
            ShadowToast.reset();
            send(activity, "Great app", "Finds numbers fast.");
            assertFalse(activity.dialog_ll.isShowing());
            // Unlike the connection failure above, a 404 is expected to show no toast at all.
            assertNull(ShadowToast.getLatestToast());
        }

        // The server is back: Send on the same screen delivers the feedback.
        File store = File.createTempFile("feedback", ".txt");
        store.deleteOnExit();
        try (StubServer server = new StubServer("feedback", store.getPath())) {
            System.setProperty("feedback.api", server.url);
            ShadowToast.reset();
            // The same activity is reused, so a retry after both failures needs no new screen.
            send(activity, "Great app", "Finds numbers fast.");
            assertEquals(1, Files.readAllLines(store.toPath(), StandardCharsets.UTF_8).size());
            assertEquals("Thank you! Feedback #1 received.", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void backImageLeaves() {
        ReviewActivity activity = open();
        activity.imageViewBack.performClick();
        // isFinishing is true once finish has been called on the activity.
        assertTrue(activity.isFinishing());
    }
}
