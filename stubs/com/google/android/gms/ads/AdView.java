/* Stand-in for the Google Mobile Ads service, which is not rebuilt here: a banner fetches no ad and
 * shows a dark grey strip once loaded. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // The real AdView requests and draws an ad instead.
        setBackgroundColor(Color.DKGRAY);
    }
}
