/*
 * Main-screen button that checks contacts and fine-location permissions together with Dexter.
 * StdPermissionListener acts on the combined outcome, and MainPermissionErrorListener handles
 * request failures.
 */
package app.listeners;

import android.view.View;

import com.dalverix.location.tracker.activity.MainActivity;
import com.dalverix.location.tracker.activity.StdPermissionListener;
import com.karumi.dexter.Dexter;

public final class MainStdClickListener implements View.OnClickListener {
   public final MainActivity activity;

   /**
    * Each tap builds a new request and listeners, so every click starts a separate check.
    */
   public MainStdClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Results go to StdPermissionListener and errors to MainPermissionErrorListener;
      // onSameThread delivers both on the clicking thread.
      Dexter.withContext(this.activity)
              .withPermissions("android.permission.READ_CONTACTS", "android.permission.ACCESS_FINE_LOCATION")
              .withListener(new StdPermissionListener(this.activity))
              .withErrorListener(new MainPermissionErrorListener(this.activity))
              .onSameThread()
              .check();
   }
}
