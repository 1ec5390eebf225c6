package app.activity.listeners;

import android.view.View;
import android.widget.Toast;

import com.dalverix.location.tracker.baseclasses.InfoDetailActivity;

// Opens a Toast with the contact name for the displayed phone number.
public final class InfoContactNameClickListener implements View.OnClickListener {
    public final InfoDetailActivity activity;

    public InfoContactNameClickListener(final InfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // Concatenating with "" turns a null name into the text "null".
        Toast.makeText(this.activity, "" + InfoDetailActivity.getContactName(this.activity, this.activity.number), Toast.LENGTH_SHORT).show();
    }
}
