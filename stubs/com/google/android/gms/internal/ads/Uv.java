// Stand-in for the ad service's app event listener.
package com.google.android.gms.internal.ads;

public interface Uv {
    void o(String name, int id, String info, boolean flag);
}
