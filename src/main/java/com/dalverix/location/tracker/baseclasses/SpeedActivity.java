package com.dalverix.location.tracker.baseclasses;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.activity.listeners.SpeedStartClickListener;

import com.dalverix.location.tracker.R;

/**
 * Internet speed test: picks the test server with the lowest ping, then measures download and
 * upload speed against it (the work is done by SpeedTestThread).
 */
public class SpeedActivity extends AppCompatActivity {
    /**
     * Built-in base URL of the speed-test host; the Java system property "speedtest.api" overrides it.
     */
    public static final String SPEEDTEST_API = "https://speedtest-api.example/";

    public Button startButton;
    public TextView pingTextView, downloadTextView, uploadTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed);
        startButton = findViewById(R.id.startButton);
        pingTextView = findViewById(R.id.pingTextView);
        downloadTextView = findViewById(R.id.downloadTextView);
        uploadTextView = findViewById(R.id.uploadTextView);
        startButton.setOnClickListener(new SpeedStartClickListener(this));
    }

    /**
     * Runs one test in the background; the button stays disabled until the test gives it back.
     */
    public void startTest() {
        startButton.setEnabled(false);
        pingTextView.setText("0 ms");
        downloadTextView.setText("0 Mbps");
        uploadTextView.setText("0 Mbps");
        new SpeedTestThread(this).start();
    }
}
