/*
 * Live-location button on the main screen: checks contacts and fine-location permissions in a
 * single Dexter request. LocationPermissionListener receives the combined report and decides what
 * follows.
 */
package app.listeners;

import android.view.View;

import com.dalverix.location.tracker.activity.MainActivity;
import com.dalverix.location.tracker.activity.LocationPermissionListener;
import com.karumi.dexter.Dexter;

public final class MainLiveLocationClickListener implements View.OnClickListener {
   public final MainActivity activity;

   /**
    * No state is kept between taps; each click builds new listeners and runs check() again, and
    * granted permissions return without a prompt.
    */
   public MainLiveLocationClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Results go to LocationPermissionListener and errors to MainLiveLocationPermissionErrorListener;
      // onSameThread keeps the callbacks on the UI thread.
      Dexter.withContext(this.activity)
              .withPermissions("android.permission.READ_CONTACTS", "android.permission.ACCESS_FINE_LOCATION")
              .withListener(new LocationPermissionListener(this.activity))
              .withErrorListener(new MainLiveLocationPermissionErrorListener(this.activity))
              .onSameThread()
              .check();
   }
}
