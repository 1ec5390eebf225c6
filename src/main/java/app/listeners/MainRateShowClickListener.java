/*
 * Closes the navigation drawer and shows the rate dialog. With setCancelable(false), back presses
 * and outside taps no longer close it, so its own controls must.
 */
package app.listeners;

import android.view.View;

import com.dalverix.location.tracker.activity.MainActivity;

public final class MainRateShowClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public MainRateShowClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.drawerLayout.closeDrawers();
      this.activity.rate_alertDialog.show();
      this.activity.rate_alertDialog.setCancelable(false);
   }
}
