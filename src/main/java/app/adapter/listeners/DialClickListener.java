/*
 * Dial button handler for one favourites row. It opens the dialer with that row's number, read
 * from the adapter's FavList at click time using the position stored when the listener was made.
 */
package app.adapter.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalverix.location.tracker.adapter.FavListAdapter;

public final class DialClickListener implements View.OnClickListener {
    public final FavListAdapter adapter;
    public final int position;

    public DialClickListener(final FavListAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        adapter.context.startActivity(new Intent("android.intent.action.DIAL", Uri.fromParts("tel", adapter.FavList.get(position), null)));
    }
}
