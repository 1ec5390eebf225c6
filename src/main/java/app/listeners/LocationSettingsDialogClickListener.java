package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.dalverix.location.tracker.activity.LocationActivity$1;

/**
 * Dialog button that sends the user to the system location settings.
 */
public final class LocationSettingsDialogClickListener implements DialogInterface.OnClickListener {
   public final LocationActivity$1 owner;

   public LocationSettingsDialogClickListener(LocationActivity$1 owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Launches through owner.this$0, then dismisses; the pressed button index is not checked.
      this.owner.this$0.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
      dialog.dismiss();
   }
}
