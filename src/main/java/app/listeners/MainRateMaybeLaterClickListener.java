/*
 * Behaves the same as MainRateCloseClickListener: cancel() hides the dialog and runs any cancel
 * listener it has, and the app stays open.
 */
package app.listeners;

import android.view.View;

import com.dalverix.location.tracker.activity.MainActivity;

/**
 * "Maybe later" button of the rate dialog: closes it.
 */
public final class MainRateMaybeLaterClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public MainRateMaybeLaterClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.rate_alertDialog.cancel();
   }
}
