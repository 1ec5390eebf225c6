/*
 * Click handler that starts the contacts app's insert screen, filling in the phone number of the
 * DetailActivity it was built with.
 */
package app.listeners;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import com.dalverix.location.tracker.activity.DetailActivity;

/**
 * Opens the system insert-contact screen with the detail screen's number filled in.
 */
public final class DetailSaveClickListener implements View.OnClickListener {
   public final DetailActivity activity;

   public DetailSaveClickListener(DetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Intent intent = new Intent("android.intent.action.INSERT", ContactsContract.Contacts.CONTENT_URI);
      // The number is read from the activity at click time, so a later change to its phone field
      // is used.
      intent.putExtra("phone", this.activity.phone);
      this.activity.startActivity(intent);
   }
}
