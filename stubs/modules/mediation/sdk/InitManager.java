// Stand-in for the ad mediation SDK (modules.mediation): initialization with the app key. There is
// no mediation server: a non-empty key initializes, an empty one fails. Listeners hear the result
// on the main thread.
package modules.mediation.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import modules.mediation.sdk.logger.LogManager;
import modules.mediation.sdk.logger.LogSettings;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A process-wide singleton whose init marks the status in progress at once, then on the main
 * thread records the key and result and notifies a copy of the listener list taken under the lock,
 * so a listener added during that notification is first told at the next init; getAppKey yields
 * the key only while the status is INIT_SUCCEEDED.
 */
public class InitManager {
    private static final InitManager INSTANCE = new InitManager();

    private final List<InitListener> listeners = new ArrayList<>();
    private Status status = Status.NOT_INIT;
    private String appKey;

    private InitManager() {
    }

    public static InitManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addListener(InitListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void setInitStatus(Status status) {
        this.status = status;
    }

    public synchronized Status getStatus() {
        return status;
    }

    /** The key the SDK initialized with, null before that. */
    public synchronized String getAppKey() {
        return status == Status.INIT_SUCCEEDED ? appKey : null;
    }

    public void init(Context context, final String appKey, JSONObject config) {
        setInitStatus(Status.INIT_IN_PROGRESS);
        LogManager.getInstance().log(LogSettings.Tag.API, "init with " + config, 0);
        new Handler(Looper.getMainLooper()).post(() -> {
            List<InitListener> toNotify;
            boolean succeeded = appKey != null && !appKey.isEmpty();
            synchronized (this) {
                this.appKey = appKey;
                status = succeeded ? Status.INIT_SUCCEEDED : Status.INIT_FAILED;
                toNotify = new ArrayList<>(listeners);
            }
            for (InitListener listener : toNotify) {
                if (succeeded) {
                    listener.onInitSuccess();
                } else {
                    listener.onInitFailed("appKey is missing");
                }
            }
        });
    }

    public enum Status {
        NOT_INIT,
        INIT_IN_PROGRESS,
        INIT_SUCCEEDED,
        INIT_FAILED
    }

    public interface InitListener {
        void onInitSuccess();

        void onInitFailed(String reason);
    }
}
