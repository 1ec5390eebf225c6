// Stand-in for the push notification SDK (modules.push), which no registry here serves. There is no
// push server, so it only keeps the app id it is given.
package modules.push;

import android.content.Context;

public class PushClient {
    private static Context appContext;
    private static String appId;

    private PushClient() {
    }

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }
}
