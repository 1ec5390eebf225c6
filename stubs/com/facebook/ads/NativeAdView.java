// Stand-in for Meta Audience Network (com.facebook.ads): draws a loaded native ad as a title, a line
// of text and a call-to-action button in the given colours.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;

public class NativeAdView {

    private NativeAdView() {
    }

    public static View render(Context context, NativeAd ad, NativeAdViewAttributes attributes) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(attributes.backgroundColor);

        TextView title = new TextView(context);
        title.setText(ad.getAdvertiserName());
        title.setTextColor(attributes.titleTextColor);
        layout.addView(title);

        TextView description = new TextView(context);
        description.setText(ad.getAdSocialContext());
        description.setTextColor(attributes.descriptionTextColor);
        layout.addView(description);

        Button action = new Button(context);
        action.setText(ad.getAdCallToAction());
        action.setBackgroundColor(attributes.buttonColor);
        action.setTextColor(attributes.buttonTextColor);
        layout.addView(action);

        // Only the call-to-action button reports clicks, and no media, icon or AdChoices view is
        // built, unlike Meta's rendered template.
        ad.registerClicks(Collections.singletonList(action));
        return layout;
    }
}
