// Stand-in for the ad service's listener that an adapter notifies of an ad event.
package com.google.android.gms.internal.ads;

public interface re {
    void W();
}
