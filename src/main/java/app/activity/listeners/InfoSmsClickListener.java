/*
 * Opens a messaging app addressed to the detail screen's number, using a SENDTO intent with an
 * smsto URI.
 */
package app.activity.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalverix.location.tracker.baseclasses.InfoDetailActivity;

public final class InfoSmsClickListener implements View.OnClickListener {
    public final InfoDetailActivity activity;

    public InfoSmsClickListener(final InfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // The number is joined into an smsto: string and parsed, not passed through Uri.fromParts
        // as the dial listener does.
        activity.startActivity(new Intent("android.intent.action.SENDTO", Uri.parse("smsto:" + activity.phone)));
    }
}
