/*
 * Handles request-level failures for MainStdClickListener's Dexter check with a generic toast. A
 * user's denial is not an error here; StdPermissionListener receives it.
 */
package app.listeners;

import android.widget.Toast;

import com.dalverix.location.tracker.activity.MainActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public final class MainPermissionErrorListener implements PermissionRequestErrorListener {
   public final MainActivity activity;

   public MainPermissionErrorListener(MainActivity activity) {
      this.activity = activity;
   }

   /**
    * The message disappears quickly on its own.
    */
   @Override
   public final void onError(DexterError error) {
      Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
   }
}
