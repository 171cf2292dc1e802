// Stand-in for the Google Mobile Ads library (an ad service, not rebuilt here): no network, no ads.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
