/*
 * Back button on the review screen. It follows the same path as a system back press, including any
 * onBackPressed override in ReviewActivity.
 */
package app.listeners;

import android.view.View;

import com.dalverix.location.tracker.activity.ReviewActivity;

public final class ReviewBackClickListener implements View.OnClickListener {
   public final ReviewActivity activity;

   public ReviewBackClickListener(ReviewActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.onBackPressed();
   }
}
