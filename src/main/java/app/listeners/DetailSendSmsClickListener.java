/*
 * SMS button on the detail screen: opens a messaging app addressed to the activity's phone number
 * through an smsto: URI, and leaves the text for the user to write.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalverix.location.tracker.activity.DetailActivity;

public final class DetailSendSmsClickListener implements View.OnClickListener {
   public final DetailActivity activity;

   public DetailSendSmsClickListener(DetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.startActivity(new Intent("android.intent.action.SENDTO", Uri.parse("smsto:" + this.activity.phone)));
   }
}
