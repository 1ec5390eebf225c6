/*
 * Dialog button handler that finishes the whole LocationActivity, not just the dialog, whichever
 * button index was pressed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.dalverix.location.tracker.activity.LocationActivity;

public final class LocationDialogDismissClickListener implements DialogInterface.OnClickListener {
   public final LocationActivity activity;

   public LocationDialogDismissClickListener(LocationActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.activity.finish();
   }
}
