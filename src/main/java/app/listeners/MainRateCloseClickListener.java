/*
 * Close button of the rate dialog. Using cancel() rather than dismiss() also runs any cancel
 * listener set on the dialog before hiding it.
 */
package app.listeners;

import android.view.View;

import com.dalverix.location.tracker.activity.MainActivity;

public final class MainRateCloseClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public MainRateCloseClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.rate_alertDialog.cancel();
   }
}
