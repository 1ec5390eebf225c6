package app.activity.listeners;

import com.dalverix.location.tracker.baseclasses.CompassActivity;
import com.dalverix.location.tracker.customclasses.Compass;

// Receives azimuth updates from the compass sensor and forwards them to the UI thread.
public final class CompassAzimuthListener implements Compass.CompassListener {
    public final CompassActivity activity;

    public CompassAzimuthListener(final CompassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNewAzimuth(final float azimuth) {
        // Views may only change on the UI thread. runOnUiThread runs at once if already there,
        // otherwise it posts.
        this.activity.runOnUiThread(new CompassArrowRunnable(this.activity, azimuth));
    }
}
