package app.listeners;

import android.view.View;

import com.dalverix.location.tracker.activity.MainActivity;
import com.dalverix.location.tracker.activity.MainActivity$6;
import com.karumi.dexter.Dexter;

/**
 * Asks for contacts and fine location together.
 */
public final class MainPermissionRequestSeventhClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public MainPermissionRequestSeventhClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Results go to MainActivity$6 and errors to MainPermissionFailureRetryListener;
      // onSameThread delivers both on the clicking thread.
      Dexter.withContext(this.activity)
              .withPermissions("android.permission.READ_CONTACTS", "android.permission.ACCESS_FINE_LOCATION")
              .withListener(new MainActivity$6(this.activity))
              .withErrorListener(new MainPermissionFailureRetryListener(this.activity))
              .onSameThread()
              .check();
   }
}
