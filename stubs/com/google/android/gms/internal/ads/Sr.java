// Stand-in for the ad service's script session service, which holds the sessions that pages open.
package com.google.android.gms.internal.ads;

import adsession.SessionRegistry;

public class Sr {
    public final SessionRegistry A = new SessionRegistry();
}
