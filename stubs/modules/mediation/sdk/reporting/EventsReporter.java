// Stand-in for the ad mediation SDK (modules.mediation): events go to the Android log (there is no
// reporting server).
package modules.mediation.sdk.reporting;

import android.util.Log;

import modules.mediation.events.EventData;

public class EventsReporter {
    private static final EventsReporter INSTANCE = new EventsReporter();

    private EventsReporter() {
    }

    public static EventsReporter getInstance() {
        return INSTANCE;
    }

    public void log(EventData event) {
        Log.d("Mediation events", event.toString());
    }
}
