// Stand-in for the ad mediation SDK (modules.mediation): writes the SDK's log to the Android log.
package modules.mediation.sdk.logger;

import android.util.Log;

public class LogManager {
    private static final LogManager INSTANCE = new LogManager();

    private LogManager() {
    }

    public static LogManager getInstance() {
        return INSTANCE;
    }

    /**
     * Level 0 verbose, 1 info, 2 warning, 3 or more error.
     */
    public void log(LogSettings.Tag tag, String message, int level) {
        String logTag = "Mediation " + tag.name();
        if (level >= 3) {
            Log.e(logTag, message);
        } else if (level == 2) {
            Log.w(logTag, message);
        } else if (level == 1) {
            Log.i(logTag, message);
        } else {
            Log.v(logTag, message);
        }
    }
}
