/*
 * Opens the overflow popup for one favourites row, anchored to that row's dots icon. The chosen
 * item is routed to FavMenuItemListener with the same position.
 */
package app.adapter.listeners;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.dalverix.location.tracker.R;
import com.dalverix.location.tracker.adapter.FavListAdapter;

public final class FavMenuOpenListener implements View.OnClickListener {
    public final FavListAdapter adapter;
    public final FavListAdapter.MyViewHolder holder;
    public final int position;

    public FavMenuOpenListener(
            final FavListAdapter adapter, final FavListAdapter.MyViewHolder holder, final int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        PopupMenu popup = new PopupMenu(adapter.context, holder.ivDots);
        // A fresh PopupMenu and menu are built on every tap, so no state carries over from earlier
        // opens.
        popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new FavMenuItemListener(adapter, position));
        // Shows the popup; fails when it has no anchor view
        popup.show();
    }
}
