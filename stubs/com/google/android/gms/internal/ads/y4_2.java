// Stand-in for the ad service's success outcome, carrying the load result.
package com.google.android.gms.internal.ads;

import adresults.AdLoadResult;

public class y4_2 {
    public final AdLoadResult result;

    /** The int picks the outcome's role in the ad service; nothing here reads it. */
    public y4_2(AdLoadResult result, int kind) {
        this.result = result;
    }
}
