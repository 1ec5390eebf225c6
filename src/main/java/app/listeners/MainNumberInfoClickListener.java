/*
 * Handles the number-info button by asking Dexter for contacts and fine location together; the
 * report goes to NumberInfoPermissionListener and request errors go to
 * MainNumberInfoPermissionErrorListener.
 */
package app.listeners;

import android.view.View;

import com.dalverix.location.tracker.activity.MainActivity;
import com.dalverix.location.tracker.activity.NumberInfoPermissionListener;
import com.karumi.dexter.Dexter;

public final class MainNumberInfoClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public MainNumberInfoClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // onSameThread delivers both callbacks on the clicking thread, and check() starts a new
      // request on every tap.
      Dexter.withContext(this.activity)
              .withPermissions("android.permission.READ_CONTACTS", "android.permission.ACCESS_FINE_LOCATION")
              .withListener(new NumberInfoPermissionListener(this.activity))
              .withErrorListener(new MainNumberInfoPermissionErrorListener(this.activity))
              .onSameThread()
              .check();
   }
}
