// Stand-in for the ad mediation SDK (modules.mediation): log tags.
package modules.mediation.sdk.logger;

public class LogSettings {

    private LogSettings() {
    }

    public enum Tag {
        API
    }
}
