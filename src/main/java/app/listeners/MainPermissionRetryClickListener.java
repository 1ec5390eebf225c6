package app.listeners;

import android.view.View;

import com.dalverix.location.tracker.activity.MainActivity;
import com.dalverix.location.tracker.activity.DeviceInfoPermissionListener;
import com.karumi.dexter.Dexter;

/**
 * Retry button: asks for the same two permissions again.
 */
public final class MainPermissionRetryClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public MainPermissionRetryClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Results go to DeviceInfoPermissionListener and request errors to
      // MainPermissionDeniedListener, both on the UI thread.
      Dexter.withContext(this.activity)
              .withPermissions("android.permission.READ_CONTACTS", "android.permission.ACCESS_FINE_LOCATION")
              .withListener(new DeviceInfoPermissionListener(this.activity))
              .withErrorListener(new MainPermissionDeniedListener(this.activity))
              .onSameThread()
              .check();
   }
}
