/*
 * Handles the locator screen's submit button. It checks the number entered in the country code
 * picker and opens one of two detail screens with it, or shows an "Invalid Number" toast.
 */
package app.activity.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dalverix.location.tracker.activity.DetailActivity;
import com.dalverix.location.tracker.baseclasses.InfoDetailActivity;
import com.dalverix.location.tracker.baseclasses.LocatorActivity;

public final class LocatorCallClickListener implements View.OnClickListener {
    public final LocatorActivity activity;

    public LocatorCallClickListener(final LocatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        if (activity.ccp.isValidFullNumber()) {
            String formattedFullNumber;
            Intent intent;
            // bit picks the target: "fff" opens DetailActivity, and any other value opens
            // InfoDetailActivity. Both get the same formatted number.
            if (activity.bit.equals("fff")) {
                formattedFullNumber = activity.ccp.getFormattedFullNumber();
                intent = new Intent(activity, DetailActivity.class);
            } else {
                formattedFullNumber = activity.ccp.getFormattedFullNumber();
                intent = new Intent(activity, InfoDetailActivity.class);
            }
            // Both targets read the number from the "no" extra.
            intent.putExtra("no", formattedFullNumber);
            // setFlags replaces any flags already set on the intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // With SINGLE_TOP, a target already on top of the stack receives this intent through
            // onNewIntent instead of a new instance.
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "Invalid Number", Toast.LENGTH_LONG).show();
        }
    }
}
