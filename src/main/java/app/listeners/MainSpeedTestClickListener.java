/*
 * Speed-test button on the main screen: one Dexter check covers both contacts and fine-location
 * permissions. SpeedTestPermissionListener gets the combined report and decides what follows.
 */
package app.listeners;

import android.view.View;

import com.dalverix.location.tracker.activity.MainActivity;
import com.dalverix.location.tracker.activity.SpeedTestPermissionListener;
import com.karumi.dexter.Dexter;

public final class MainSpeedTestClickListener implements View.OnClickListener {
   public final MainActivity activity;

   /**
    * Listeners are rebuilt on every tap, so each click runs its own check, and permissions already
    * granted return without prompting.
    */
   public MainSpeedTestClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Results go to SpeedTestPermissionListener and errors to MainSpeedTestPermissionErrorListener; onSameThread
      // delivers both on the clicking thread.
      Dexter.withContext(this.activity)
              .withPermissions("android.permission.READ_CONTACTS", "android.permission.ACCESS_FINE_LOCATION")
              .withListener(new SpeedTestPermissionListener(this.activity))
              .withErrorListener(new MainSpeedTestPermissionErrorListener(this.activity))
              .onSameThread()
              .check();
   }
}
