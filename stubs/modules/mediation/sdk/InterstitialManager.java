// Stand-in for the ad mediation SDK (modules.mediation): the interstitial. It loads once the SDK
// has initialized with its app key (a load asked for during init waits for it) and fails
// otherwise; a shown ad (a full-screen dialog with the app key as text) reports opened, shown and
// then closed. Events reach the app's listener on the main thread.
package modules.mediation.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import modules.mediation.sdk.listeners.InterstitialEventsListener;
import modules.mediation.sdk.logger.SdkError;

public class InterstitialManager implements InitManager.InitListener {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ListenersWrapper listeners;
    private boolean loadPending;
    private boolean ready;
    private boolean foreground;

    public InterstitialManager(ListenersWrapper listeners) {
        this.listeners = listeners;
    }

    public void loadInterstitial() {
        InitManager.Status status = InitManager.getInstance().getStatus();
        if (status == InitManager.Status.INIT_SUCCEEDED) {
            handler.post(this::loaded);
        } else if (status == InitManager.Status.INIT_IN_PROGRESS) {
            loadPending = true;
        } else {
            handler.post(() -> failed(new SdkError(510, "Load failed - the SDK is not initialized")));
        }
    }

    @Override
    public void onInitSuccess() {
        if (loadPending) {
            loadPending = false;
            loaded();
        }
    }

    @Override
    public void onInitFailed(String reason) {
        if (loadPending) {
            loadPending = false;
            failed(new SdkError(510, "Load failed - " + reason));
        }
    }

    private void loaded() {
        ready = true;
        InterstitialEventsListener listener = listeners.getInterstitialListener();
        if (listener != null) {
            listener.onInterstitialAdReady();
        }
    }

    private void failed(SdkError error) {
        InterstitialEventsListener listener = listeners.getInterstitialListener();
        if (listener != null) {
            listener.onInterstitialAdLoadFailed(error);
        }
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Shows the loaded ad over the given activity, once.
     */
    public void show(Activity activity) {
        InterstitialEventsListener listener = listeners.getInterstitialListener();
        if (!ready || activity == null) {
            if (listener != null) {
                listener.onInterstitialAdShowFailed(new SdkError(509, "Show failed - no ad loaded or no activity"));
            }
            return;
        }
        ready = false;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(activity);
        text.setText(InitManager.getInstance().getAppKey());
        dialog.setContentView(text);
        dialog.setOnDismissListener(d -> {
            InterstitialEventsListener closed = listeners.getInterstitialListener();
            if (closed != null) {
                closed.onInterstitialAdClosed();
            }
        });
        dialog.show();
        if (listener != null) {
            listener.onInterstitialAdOpened();
            listener.onInterstitialAdShowSucceeded();
        }
        handler.post(dialog::dismiss);
    }

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }
}
