/*
 * Compass button on the main screen: starts one Dexter check for contacts and fine-location
 * permissions together. What happens next is decided by the permission listener from the combined
 * result, not by the click itself.
 */
package app.listeners;

import android.view.View;

import com.dalverix.location.tracker.activity.MainActivity;
import com.dalverix.location.tracker.activity.CompassPermissionListener;
import com.karumi.dexter.Dexter;

public final class MainCompassClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public MainCompassClickListener(MainActivity activity) {
      this.activity = activity;
   }

   /**
    * A new listener pair is built on each tap, so every click runs a fresh check; permissions
    * already granted come back without a prompt.
    */
   @Override
   public final void onClick(View view) {
      // Results go to CompassPermissionListener and errors to MainCompassPermissionErrorListener; onSameThread
      // delivers both on the clicking thread.
      Dexter.withContext(this.activity)
              .withPermissions("android.permission.READ_CONTACTS", "android.permission.ACCESS_FINE_LOCATION")
              .withListener(new CompassPermissionListener(this.activity))
              .withErrorListener(new MainCompassPermissionErrorListener(this.activity))
              .onSameThread()
              .check();
   }
}
