/*
 * Shows a fixed short toast on the stored MainActivity when Dexter reports an error in the
 * permission request that MainCompassClickListener starts for the compass button.
 */
package app.listeners;

import android.widget.Toast;

import com.dalverix.location.tracker.activity.MainActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

/**
 * Request error handler that shows only a generic toast.
 */
public final class MainCompassPermissionErrorListener implements PermissionRequestErrorListener {
   public final MainActivity activity;

   public MainCompassPermissionErrorListener(MainActivity activity) {
      this.activity = activity;
   }

   /**
    * The error is ignored.
    */
   @Override
   public final void onError(DexterError error) {
      // The activity serves as the Toast's Context.
      Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
   }
}
