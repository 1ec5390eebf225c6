package app.activity.listeners;

import android.widget.Toast;

import com.dalverix.location.tracker.baseclasses.SpeedActivity$1;

/**
 * Resets the start button after a failed connection so the test can be run again.
 */
public final class SpeedErrorRunnable implements Runnable {
    public final SpeedActivity$1 task;

    public SpeedErrorRunnable(final SpeedActivity$1 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        SpeedActivity$1 task = this.task;
        // Duration 1 is Toast.LENGTH_LONG. These view changes must run on the UI thread.
        Toast.makeText(task.this$0.getApplicationContext(), "No Connection...", 1).show();
        task.this$0.startButton.setEnabled(true);
        task.this$0.startButton.setTextSize(16.0F);
        task.this$0.startButton.setText("Restart Test");
    }
}
