// Stand-in for the ad mediation SDK (modules.mediation): an event id with its properties.
package modules.mediation.events;

import org.json.JSONObject;

public class EventData {
    final int id;
    final JSONObject properties;

    public EventData(int id, JSONObject properties) {
        this.id = id;
        this.properties = properties;
    }

    @Override
    public String toString() {
        return id + " " + properties;
    }
}
