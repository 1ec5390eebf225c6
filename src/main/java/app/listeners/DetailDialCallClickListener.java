/*
 * Dial button on the detail screen: opens the dialer with the activity's phone number filled in
 * but does not place the call, so no call permission is needed.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalverix.location.tracker.activity.DetailActivity;

public final class DetailDialCallClickListener implements View.OnClickListener {
   public final DetailActivity activity;

   public DetailDialCallClickListener(DetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.startActivity(new Intent("android.intent.action.DIAL", Uri.fromParts("tel", this.activity.phone, null)));
   }
}
