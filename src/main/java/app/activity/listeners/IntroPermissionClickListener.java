/*
 * Requests the intro's permissions on click, but only when checkPermission() returns false, so a
 * tap after granting does nothing.
 */
package app.activity.listeners;

import android.view.View;

import com.dalverix.location.tracker.baseclasses.IntroActivity;

public final class IntroPermissionClickListener implements View.OnClickListener {
    public final IntroActivity activity;

    public IntroPermissionClickListener(final IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        if (!this.activity.checkPermission()) {
            this.activity.askPermissions();
        }
    }
}
