// Stand-in for the ad service's logger: errors go to the platform log under the tag "Ads".
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class Jr {
    public static void r(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
