// Stand-in for the ad mediation SDK (modules.mediation): facts about the device sent with events.
package modules.mediation.sdk.utils;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {
    public static final DeviceInfo INSTANCE = new DeviceInfo();

    public String userAgent;

    private DeviceInfo() {
    }

    /** Keeps the web view user agent for later sessions. */
    public void saveUserAgent(Context context, String userAgent) {
        context.getSharedPreferences("mediation_sdk", Context.MODE_PRIVATE).edit()
                .putString("user_agent", userAgent).apply();
    }

    public static JSONObject getGeneralProperties(boolean withUserAgent) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("deviceOS", "Android");
            properties.put("deviceOSVersion", Build.VERSION.SDK_INT);
            properties.put("deviceModel", Build.MODEL);
            if (withUserAgent && INSTANCE.userAgent != null) {
                properties.put("userAgent", INSTANCE.userAgent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return properties;
    }

    /** Whether the app ships AndroidX. */
    public static String getAndroidxInfo() {
        try {
            Class.forName("androidx.core.app.ComponentActivity");
            return "true";
        } catch (ClassNotFoundException e) {
            return "false";
        }
    }
}
