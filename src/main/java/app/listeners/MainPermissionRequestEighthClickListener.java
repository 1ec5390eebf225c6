package app.listeners;

import android.view.View;

import com.dalverix.location.tracker.activity.MainActivity;
import com.dalverix.location.tracker.activity.MainActivity$2;
import com.karumi.dexter.Dexter;

/**
 * Asks for contacts and fine location together.
 */
public final class MainPermissionRequestEighthClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public MainPermissionRequestEighthClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Results go to MainActivity$2 and errors to MainPermissionErrorSnackListener; onSameThread
      // delivers both on the clicking thread.
      Dexter.withContext(this.activity)
              .withPermissions("android.permission.READ_CONTACTS", "android.permission.ACCESS_FINE_LOCATION")
              .withListener(new MainActivity$2(this.activity))
              .withErrorListener(new MainPermissionErrorSnackListener(this.activity))
              .onSameThread()
              .check();
   }
}
