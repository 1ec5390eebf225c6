package app.listeners;

import android.view.View;

import com.dalverix.location.tracker.activity.MainActivity;
import com.dalverix.location.tracker.activity.DeviceInfoPermissionListener;
import com.karumi.dexter.Dexter;

/**
 * Device info button: asks for contacts and fine location together.
 */
public final class MainDeviceInfoClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public MainDeviceInfoClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Results go to DeviceInfoPermissionListener and request errors to
      // MainDeviceInfoPermissionErrorListener, both on the UI thread.
      Dexter.withContext(this.activity)
              .withPermissions("android.permission.READ_CONTACTS", "android.permission.ACCESS_FINE_LOCATION")
              .withListener(new DeviceInfoPermissionListener(this.activity))
              .withErrorListener(new MainDeviceInfoPermissionErrorListener(this.activity))
              .onSameThread()
              .check();
   }
}
