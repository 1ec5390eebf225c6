/*
 * Next button of the intro pager. It either moves to another intro page or leaves the intro for
 * the main screen.
 */
package app.activity.listeners;

import android.content.Intent;
import android.view.View;

import com.dalverix.location.tracker.activity.MainActivity;
import com.dalverix.location.tracker.baseclasses.IntroActivity;

public final class IntroNextClickListener implements View.OnClickListener {
    public final IntroActivity activity;

    public IntroNextClickListener(final IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        int item = activity.getItem();
        // When getItem() is below the number of intro layouts the pager shows that page; once it
        // reaches the count, the main screen starts.
        if (item < activity.layouts.length) {
            activity.viewPager.setCurrentItem(item);
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
            // finish() takes the intro off the back stack, so Back from the main screen does not
            // return to it.
            activity.finish();
        }
    }
}
