/*
 * Opens the dialer with the detail screen's number filled in. DIAL only shows the number and
 * places no call, so no call permission is needed.
 */
package app.activity.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalverix.location.tracker.baseclasses.InfoDetailActivity;

public final class InfoDialClickListener implements View.OnClickListener {
    public final InfoDetailActivity activity;

    public InfoDialClickListener(final InfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.startActivity(new Intent("android.intent.action.DIAL", Uri.fromParts("tel", activity.phone, null)));
    }
}
