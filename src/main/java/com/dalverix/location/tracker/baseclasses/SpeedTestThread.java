/*
 * Runs one speed test for SpeedActivity off the UI thread. run fetches the server list, keeps the
 * server with the lowest ping, then times a download and an upload against it using the static
 * helpers get and upload. mbps turns each byte count and duration into a rate. Views are changed
 * only inside runOnUiThread, and both the no-server case and any caught error end by posting
 * SpeedErrorRunnable.
 */
package com.dalverix.location.tracker.baseclasses;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.activity.listeners.SpeedErrorRunnable;
import app.activity.listeners.SpeedTextRunnable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SpeedActivity's worker thread. It lists the test servers of the speed-test host, pings each and
 * keeps the fastest, then times a download and an upload against it. Views are only changed on
 * the UI thread.
 */
public class SpeedTestThread extends Thread {
    /** Bytes asked for in the download test. */
    public static final int DOWNLOAD_BYTES = 4 * 1024 * 1024;
    /** Bytes sent in the upload test. */
    public static final int UPLOAD_BYTES = 2 * 1024 * 1024;
    /**
     * Used as both the connect and the read timeout of each request; the read timeout bounds each
     * wait for data, not a whole transfer.
     */
    public static final int TIMEOUT_MS = 10000;

    public SpeedActivity activity;

    public SpeedTestThread(SpeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new SpeedTextRunnable(this));
        try {
            // Each path is appended straight to this base, as in base + "servers", so the value
            // must end with a slash.
            String base = System.getProperty("speedtest.api", SpeedActivity.SPEEDTEST_API);
            // The reply must be a JSON array of objects whose "url" also ends with a slash, since
            // "ping", "download" and "upload" are appended to it.
            JSONArray servers = new JSONArray(new String(get(base + "servers"), StandardCharsets.UTF_8));

            // The server that answers its ping fastest; servers that do not answer are skipped.
            String best = null;
            long bestPing = Long.MAX_VALUE;
            for (int i = 0; i < servers.length(); i++) {
                JSONObject server = servers.getJSONObject(i);
                try {
                    long ping = ping(server.getString("url"));
                    // Strictly less, so on a tie the earlier server in the list is kept;
                    // Long.MAX_VALUE lets the first server that answers win.
                    if (ping < bestPing) {
                        bestPing = ping;
                        best = server.getString("url");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (best == null) {
                activity.runOnUiThread(new SpeedErrorRunnable(this));
                return;
            }

            // The timed span covers connecting and the headers as well as the body, so the rate is
            // for the whole request.
            long start = System.nanoTime();
            // The length of the body actually read is used, not DOWNLOAD_BYTES, so a shorter body
            // is rated by what arrived.
            int received = get(best + "download?bytes=" + DOWNLOAD_BYTES).length;
            final double download = mbps(received, System.nanoTime() - start);

            start = System.nanoTime();
            // The count is the server's "read" value from its reply, not the number of bytes
            // written here.
            int sent = upload(best + "upload", UPLOAD_BYTES);
            final double upload = mbps(sent, System.nanoTime() - start);

            // bestPing is reassigned in the loop, so the lambda needs this effectively final copy.
            final long ping = bestPing;
            activity.runOnUiThread(() -> {
                activity.pingTextView.setText(ping + " ms");
                activity.downloadTextView.setText(String.format(Locale.US, "%.2f Mbps", download));
                activity.uploadTextView.setText(String.format(Locale.US, "%.2f Mbps", upload));
                activity.startButton.setEnabled(true);
                activity.startButton.setTextSize(16.0F);
                activity.startButton.setText("Restart Test");
            });
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            activity.runOnUiThread(new SpeedErrorRunnable(this));
        }
    }

    /**
     * Megabits per second for bytes moved in the given nanoseconds.
     */
    public static double mbps(long bytes, long nanos) {
        // Example: 4194304 bytes in 2000000000 ns is 33554432 bits over 2 s, about 16.78 Mbps; a
        // zero duration gives Infinity, since the division is done in double.
        return bytes * 8.0 / (nanos / 1e9) / 1e6;
    }

    /**
     * Best round trip of three pings, in milliseconds.
     */
    public static long ping(String serverUrl) throws IOException {
        long best = Long.MAX_VALUE;
        for (int i = 0; i < 3; i++) {
            long start = System.nanoTime();
            get(serverUrl + "ping");
            // Integer division cuts to whole milliseconds, so 1.9 ms counts as 1; if any of the
            // three calls throws, the whole server is dropped.
            best = Math.min(best, (System.nanoTime() - start) / 1000000);
        }
        return best;
    }

    /**
     * The body of a GET, read whole.
     */
    public static byte[] get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try {
            // getResponseCode sends the request; any code other than 200 becomes an IOException
            // that names the URL.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(url + " answered " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[64 * 1024];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * POSTs the given number of bytes and returns how many the server says it read.
     */
    public static int upload(String url, int bytes) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/octet-stream");
        // Fixed-length streaming sends the body without buffering it all, and the request fails
        // unless exactly that many bytes are written.
        connection.setFixedLengthStreamingMode(bytes);
        try {
            byte[] chunk = new byte[64 * 1024];
            try (OutputStream out = connection.getOutputStream()) {
                // Math.min cuts the last write: for 100000 bytes this writes 65536 and then 34464;
                // UPLOAD_BYTES is 32 full chunks.
                for (int left = bytes; left > 0; left -= chunk.length) {
                    out.write(chunk, 0, Math.min(left, chunk.length));
                }
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(url + " answered " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream reply = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    reply.write(buffer, 0, n);
                }
                // The reply must be a JSON object with an integer "read"; without one, a
                // JSONException goes up to run.
                return new JSONObject(reply.toString("UTF-8")).getInt("read");
            }
        } finally {
            connection.disconnect();
        }
    }
}
