/*
 * Success callback of an in-app update check. It casts the result to AppUpdateInfo and, for one
 * availability state, restarts the update flow through the activity's appUpdateManager.
 */
package app.listeners;

import android.content.IntentSender;

import com.dalverix.location.tracker.activity.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

// Listener for the update-check task; resumes an immediate update flow that is already in progress.
public final class UpdateSuccessListener implements OnSuccessListener {
    public final MainActivity activity;

    public UpdateSuccessListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final Object result) {
        AppUpdateInfo info = (AppUpdateInfo) result;
        if (info.updateAvailability() == 3) {
            try {
                // The outcome of the flow comes back to the activity's onActivityResult with
                // request code 1010; a failed IntentSender send is only printed.
                activity.appUpdateManager.startUpdateFlowForResult(info, 1, activity, 1010);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
