package app.listeners;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.dalverix.location.tracker.activity.LocationActivity;

/**
 * Dialog button that asks for fine location permission.
 */
public final class LocationPermissionDialogClickListener implements DialogInterface.OnClickListener {
   public final LocationActivity activity;

   public LocationPermissionDialogClickListener(LocationActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // The request code comes back in the activity's onRequestPermissionsResult; the dialog is
      // not dismissed here.
      ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, LocationActivity.MY_PERMISSIONS_REQUEST_LOCATION);
   }
}
