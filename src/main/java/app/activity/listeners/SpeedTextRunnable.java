/*
 * Holds the speed test task; when run, it replaces the label of the task activity's start button
 * with a server-selection message.
 */
package app.activity.listeners;

import com.dalverix.location.tracker.baseclasses.SpeedTestThread;

public final class SpeedTextRunnable implements Runnable {
    public final SpeedTestThread task;

    public SpeedTextRunnable(final SpeedTestThread task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.activity.startButton.setText("Selecting best server based on ping...");
    }
}
