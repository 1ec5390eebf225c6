// Stand-in for the ad mediation SDK (modules.mediation): the activity and application the SDK works
// with.
package modules.mediation.sdk.utils;

import android.app.Activity;
import android.content.Context;

public class ContextProvider {
    private static final ContextProvider INSTANCE = new ContextProvider();

    public Activity currentActivity;
    public Context applicationContext;

    private ContextProvider() {
    }

    public static ContextProvider getInstance() {
        return INSTANCE;
    }

    /** The current activity, else the application, else null. */
    public Context getContext() {
        return currentActivity != null ? currentActivity : applicationContext;
    }
}
