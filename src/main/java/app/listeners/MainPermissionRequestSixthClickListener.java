package app.listeners;

import android.view.View;

import com.dalverix.location.tracker.activity.MainActivity;
import com.dalverix.location.tracker.activity.MainActivity$10;
import com.karumi.dexter.Dexter;

/**
 * Asks for contacts and fine location together.
 */
public final class MainPermissionRequestSixthClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public MainPermissionRequestSixthClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Results go to MainActivity$10 and errors to MainPermissionFailureListener; onSameThread
      // delivers both on the clicking thread.
      Dexter.withContext(this.activity)
              .withPermissions("android.permission.READ_CONTACTS", "android.permission.ACCESS_FINE_LOCATION")
              .withListener(new MainActivity$10(this.activity))
              .withErrorListener(new MainPermissionFailureListener(this.activity))
              .onSameThread()
              .check();
   }
}
