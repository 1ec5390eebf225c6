/*
 * Opens the system location-source settings screen from a dialog button, using the activity held
 * by a GpsLocationListener rather than a context of its own.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.dalverix.location.tracker.activity.GpsLocationListener;

public final class LocationSettingsDialogClickListener implements DialogInterface.OnClickListener {
   public final GpsLocationListener owner;

   public LocationSettingsDialogClickListener(GpsLocationListener owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Launches through owner.activity, then dismisses; the pressed button index is not checked.
      this.owner.activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
      dialog.dismiss();
   }
}
