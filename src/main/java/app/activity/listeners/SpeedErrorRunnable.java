/*
 * Reports a lost connection during the speed test. It shows a toast and turns the start button
 * back into an enabled "Restart Test" button, so the test can be run again.
 */
package app.activity.listeners;

import android.widget.Toast;

import com.dalverix.location.tracker.baseclasses.SpeedTestThread;

public final class SpeedErrorRunnable implements Runnable {
    public final SpeedTestThread task;

    public SpeedErrorRunnable(final SpeedTestThread task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // These view changes must run on the UI thread.
        Toast.makeText(task.activity.getApplicationContext(), "No Connection...", Toast.LENGTH_LONG).show();
        task.activity.startButton.setEnabled(true);
        task.activity.startButton.setTextSize(16.0F);
        task.activity.startButton.setText("Restart Test");
    }
}
