/*
 * Contacts button on the main screen: asks Dexter for contacts and fine-location access in a
 * single request and hands the combined outcome to ContactsPermissionListener.
 */
package app.listeners;

import android.view.View;

import com.dalverix.location.tracker.activity.MainActivity;
import com.dalverix.location.tracker.activity.ContactsPermissionListener;
import com.karumi.dexter.Dexter;

public final class MainContactsClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public MainContactsClickListener(MainActivity activity) {
      this.activity = activity;
   }

   /**
    * Each tap builds new listeners and calls check() again; only check() starts the request, and
    * the builder calls before it only configure it.
    */
   @Override
   public final void onClick(View view) {
      // Results go to ContactsPermissionListener and errors to MainContactsPermissionErrorListener;
      // onSameThread delivers both on the clicking thread.
      Dexter.withContext(this.activity)
              .withPermissions("android.permission.READ_CONTACTS", "android.permission.ACCESS_FINE_LOCATION")
              .withListener(new ContactsPermissionListener(this.activity))
              .withErrorListener(new MainContactsPermissionErrorListener(this.activity))
              .onSameThread()
              .check();
   }
}
