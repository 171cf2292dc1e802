// Stand-in for the Google Mobile Ads library (an ad service, not rebuilt here): no network, no ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** The stand-in has no service to connect to, so there is nothing to set up. */
    public static void initialize(Context context, String applicationCode) {
    }
}
