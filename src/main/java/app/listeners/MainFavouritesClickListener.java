/*
 * Favourites button on the main screen. Instead of opening the list directly, it first runs a
 * Dexter check for contacts and fine location permissions together, and the permission listener
 * takes the next step.
 */
package app.listeners;

import android.view.View;

import com.dalverix.location.tracker.activity.MainActivity;
import com.dalverix.location.tracker.activity.FavouritesPermissionListener;
import com.karumi.dexter.Dexter;

public final class MainFavouritesClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainFavouritesClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    /**
     * A new request and listener pair is built on each tap.
     */
    @Override
    public final void onClick(final View view) {
        // Results go to FavouritesPermissionListener and errors to MainPermissionErrorListener. onSameThread
        // delivers them on the click's UI thread.
        Dexter.withContext(activity)
                .withPermissions("android.permission.READ_CONTACTS", "android.permission.ACCESS_FINE_LOCATION")
                .withListener(new FavouritesPermissionListener(activity)).withErrorListener(new MainPermissionErrorListener(activity)).onSameThread().check();
    }
}
