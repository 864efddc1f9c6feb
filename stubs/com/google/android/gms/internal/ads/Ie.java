// Stand-in for the ad service's load callback: told of a load result or of a failure.
package com.google.android.gms.internal.ads;

public interface Ie {
    void b(Object result);

    void v(Throwable error);
}
