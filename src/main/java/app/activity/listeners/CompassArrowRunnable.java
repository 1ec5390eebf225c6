/*
 * Carries one azimuth reading to the UI thread, where it turns the compass arrow and then updates
 * the label, both with the same value.
 */
package app.activity.listeners;

import com.dalverix.location.tracker.baseclasses.CompassActivity;

public final class CompassArrowRunnable implements Runnable {
    public final CompassActivity activity;
    public final float azimuth;

    public CompassArrowRunnable(final CompassActivity activity, final float azimuth) {
        this.activity = activity;
        this.azimuth = azimuth;
    }

    @Override
    public final void run() {
        activity.adjustArrow(azimuth);
        activity.adjustLabel(azimuth);
    }
}
