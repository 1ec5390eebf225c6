package app.activity.listeners;

import com.dalverix.location.tracker.baseclasses.SpeedActivity$1;

/**
 * Shows the server-selection status text, so it must run on the UI thread.
 */
public final class SpeedTextRunnable implements Runnable {
    public final SpeedActivity$1 task;

    public SpeedTextRunnable(final SpeedActivity$1 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.this$0.startButton.setText("Selecting best server based on ping...");
    }
}
