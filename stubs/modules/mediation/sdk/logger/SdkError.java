// Stand-in for the ad mediation SDK (modules.mediation): an error code and its message.
package modules.mediation.sdk.logger;

public class SdkError {
    private final int code;
    private final String message;

    public SdkError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "errorCode:" + code + ", errorMessage:" + message;
    }
}
