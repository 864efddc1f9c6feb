// Stand-in for the ad service's load state: it keeps the last outcome it is handed.
package com.google.android.gms.internal.ads;

public class Di implements QB {
    /** Read by the ad service once the load has ended; callers write it under this object's lock. */
    public Object outcome;

    @Override
    public void l1(Object outcome) {
        this.outcome = outcome;
    }
}
