/*
 * Shows a fixed short toast on the stored MainActivity when Dexter reports an error in the
 * permission request that MainLiveLocationClickListener starts.
 */
package app.listeners;

import android.widget.Toast;

import com.dalverix.location.tracker.activity.MainActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public final class MainLiveLocationPermissionErrorListener implements PermissionRequestErrorListener {
   public final MainActivity activity;

   public MainLiveLocationPermissionErrorListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onError(DexterError error) {
      // The DexterError itself is never read.
      Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
   }
}
