// Stand-in for Meta Audience Network (com.facebook.ads): a banner view. A load with a non-empty
// placement id shows a line of text taken from that id; an empty id fails.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    /** Loads with no listener. */
    public void loadAd() {
        loadAd(new AdViewLoadConfig(null));
    }

    /**
     * The result arrives on the main thread; a later load replaces what an earlier one showed.
     */
    public void loadAd(AdViewLoadConfig config) {
        final AdListener listener = config.listener;
        handler.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                if (listener != null) {
                    listener.onError(this, new AdError(1001, "Missing placement id"));
                }
                return;
            }
            TextView text = new TextView(getContext());
            text.setText(placementId);
            removeAllViews();
            addView(text, new LayoutParams(LayoutParams.MATCH_PARENT,
                    (int) (adSize.height * getResources().getDisplayMetrics().density)));
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    /** Stops pending loads and clears the banner. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        removeAllViews();
    }

    public static class AdViewLoadConfigBuilder {
        private AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(listener);
        }
    }

    public static class AdViewLoadConfig {
        final AdListener listener;

        AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }
}
