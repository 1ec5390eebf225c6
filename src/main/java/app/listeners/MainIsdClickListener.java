/*
 * Main-screen button that requests contacts and fine-location permissions in one Dexter check.
 * Further work depends on the report passed to IsdPermissionListener, not on the click.
 */
package app.listeners;

import android.view.View;

import com.dalverix.location.tracker.activity.MainActivity;
import com.dalverix.location.tracker.activity.IsdPermissionListener;
import com.karumi.dexter.Dexter;

public final class MainIsdClickListener implements View.OnClickListener {
   public final MainActivity activity;

   /**
    * A fresh builder and listeners are made per tap, so repeated taps each start their own check.
    */
   public MainIsdClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Results go to IsdPermissionListener and errors to MainIsdPermissionErrorListener;
      // onSameThread delivers both on the clicking thread.
      Dexter.withContext(this.activity)
              .withPermissions("android.permission.READ_CONTACTS", "android.permission.ACCESS_FINE_LOCATION")
              .withListener(new IsdPermissionListener(this.activity))
              .withErrorListener(new MainIsdPermissionErrorListener(this.activity))
              .onSameThread()
              .check();
   }
}
