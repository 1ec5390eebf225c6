/*
 * Opens the system insert-contact screen for a new contact, with the detail screen's number passed
 * along.
 */
package app.activity.listeners;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import com.dalverix.location.tracker.baseclasses.InfoDetailActivity;

public final class InfoAddContactClickListener implements View.OnClickListener {
    public final InfoDetailActivity activity;

    public InfoAddContactClickListener(final InfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final Intent intent = new Intent("android.intent.action.INSERT", ContactsContract.Contacts.CONTENT_URI);
        // "phone" is the extra key the contacts insert screen reads to prefill the number field.
        intent.putExtra("phone", this.activity.phone);
        activity.startActivity(intent);
    }
}
