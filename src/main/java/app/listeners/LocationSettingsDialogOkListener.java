/*
 * Dialog button handler for LocationActivity: opens the system location-source settings screen and
 * dismisses the dialog. The activity stays open, unlike with LocationDialogDismissClickListener,
 * which finishes it.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.dalverix.location.tracker.activity.LocationActivity;

public final class LocationSettingsDialogOkListener implements DialogInterface.OnClickListener {
   public final LocationActivity activity;

   public LocationSettingsDialogOkListener(LocationActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
      dialog.dismiss();
   }
}
