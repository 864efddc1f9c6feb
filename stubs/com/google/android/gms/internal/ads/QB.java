// Stand-in for the ad service's receiver of load outcomes.
package com.google.android.gms.internal.ads;

public interface QB {
    void l1(Object outcome);
}
