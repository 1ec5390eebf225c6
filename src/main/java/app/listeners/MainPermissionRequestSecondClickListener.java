package app.listeners;

import android.view.View;

import com.dalverix.location.tracker.activity.MainActivity;
import com.dalverix.location.tracker.activity.MainActivity$3;
import com.karumi.dexter.Dexter;

public final class MainPermissionRequestSecondClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public MainPermissionRequestSecondClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Dexter.withContext(this.activity)
              .withPermissions("android.permission.READ_CONTACTS", "android.permission.ACCESS_FINE_LOCATION")
              .withListener(new MainActivity$3(this.activity))
              .withErrorListener(new MainPermissionErrorNotifyListener(this.activity))
              .onSameThread()
              .check();
   }
}
