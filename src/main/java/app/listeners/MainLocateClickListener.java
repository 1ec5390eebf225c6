/*
 * Locate button on the main screen: asks Dexter for contacts and fine-location permissions at
 * once. The next step belongs to LocatorPermissionListener, which gets the report for both.
 */
package app.listeners;

import android.view.View;

import com.dalverix.location.tracker.activity.MainActivity;
import com.dalverix.location.tracker.activity.LocatorPermissionListener;
import com.karumi.dexter.Dexter;

public final class MainLocateClickListener implements View.OnClickListener {
   public final MainActivity activity;

   /**
    * Every tap creates new listeners and a new check; only the final check() call actually sends
    * the request.
    */
   public MainLocateClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // onSameThread delivers callbacks on the clicking (main) thread; results go to
      // LocatorPermissionListener, request errors only toast.
      Dexter.withContext(this.activity)
              .withPermissions("android.permission.READ_CONTACTS", "android.permission.ACCESS_FINE_LOCATION")
              .withListener(new LocatorPermissionListener(this.activity))
              .withErrorListener(new MainLocatePermissionErrorListener(this.activity))
              .onSameThread()
              .check();
   }
}
