/* Stand-in for the Google Mobile Ads service, which is not rebuilt here: loading makes the ad ready
 * at once, and show() reports it closed at once through the listener. */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void show() {
        loaded = false;
        // The real SDK calls this only after the user dismisses the ad.
        listener.onAdClosed();
    }
}
