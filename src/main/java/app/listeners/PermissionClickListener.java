package app.listeners;

import android.view.View;

import com.dalverix.location.tracker.activity.MainActivity;
import com.dalverix.location.tracker.activity.MainActivity$5;
import com.karumi.dexter.Dexter;

/**
 * Asks for contacts and fine location together when tapped.
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PermissionClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        MainActivity activity = this.activity;
        // Results go to MainActivity$5 and errors to MainPermissionErrorListener. onSameThread
        // delivers them on the click's UI thread.
        Dexter.withContext(activity)
                .withPermissions("android.permission.READ_CONTACTS", "android.permission.ACCESS_FINE_LOCATION")
                .withListener(new MainActivity$5(activity)).withErrorListener(new MainPermissionErrorListener(activity)).onSameThread().check();
    }
}
