/*
 * Start button handler for the speed test screen; each tap calls the activity's startTest(), which
 * does the actual work.
 */
package app.activity.listeners;

import android.view.View;

import com.dalverix.location.tracker.baseclasses.SpeedActivity;

public final class SpeedStartClickListener implements View.OnClickListener {
    public final SpeedActivity activity;

    public SpeedStartClickListener(final SpeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        this.activity.startTest();
    }
}
