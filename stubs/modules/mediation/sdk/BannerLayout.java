// Stand-in for the ad mediation SDK (modules.mediation): a banner. It loads once the SDK has
// initialized with its app key and then shows a line of text taken from that key; otherwise it
// fails. Events reach the listener on the main thread.
package modules.mediation.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import modules.mediation.sdk.listeners.BannerListener;
import modules.mediation.sdk.logger.SdkError;

public class BannerLayout extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BannerSize size;
    private BannerListener listener;
    private boolean destroyed;

    public BannerLayout(Activity activity, BannerSize size) {
        super(activity);
        this.size = size;
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    /** Loads into this layout; the stand-in serves every placement (an empty name: the default one) alike. */
    public void load(String placementName) {
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            String appKey = InitManager.getInstance().getAppKey();
            if (appKey == null) {
                if (listener != null) {
                    listener.onBannerAdLoadFailed(new SdkError(606, "Load failed - the SDK is not initialized"));
                }
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            TextView text = new TextView(getContext());
            text.setText(appKey);
            removeAllViews();
            addView(text, new LayoutParams((int) (size.width * density), (int) (size.height * density)));
            if (listener != null) {
                listener.onBannerAdLoaded();
            }
        });
    }

    /** Stops pending loads; the layout loads nothing after this. */
    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        listener = null;
        removeAllViews();
    }
}
