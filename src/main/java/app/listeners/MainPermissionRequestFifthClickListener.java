package app.listeners;

import android.view.View;

import com.dalverix.location.tracker.activity.MainActivity;
import com.dalverix.location.tracker.activity.MainActivity$4;
import com.karumi.dexter.Dexter;

/**
 * Asks for contacts and fine location together.
 */
public final class MainPermissionRequestFifthClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public MainPermissionRequestFifthClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Results go to MainActivity$4 and errors to MainPermissionFailureToastListener;
      // onSameThread delivers both on the clicking thread.
      Dexter.withContext(this.activity)
              .withPermissions("android.permission.READ_CONTACTS", "android.permission.ACCESS_FINE_LOCATION")
              .withListener(new MainActivity$4(this.activity))
              .withErrorListener(new MainPermissionFailureToastListener(this.activity))
              .onSameThread()
              .check();
   }
}
