// Stand-in for the ad mediation SDK (modules.mediation): log categories.
package modules.mediation.sdk.logger;

import android.util.Log;

public enum LogCategory {
    INTERNAL;

    public void verbose(String message) {
        Log.v("Mediation " + name(), message);
    }
}
