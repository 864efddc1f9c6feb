// Stand-in for an ad measurement session opened by a page's script.
package com.google.android.gms.internal.ads;

public class Or {
    public boolean closed;

    /** Closes the session. */
    public void a() {
        closed = true;
    }
}
