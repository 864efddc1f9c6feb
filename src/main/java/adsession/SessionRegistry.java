package adsession;

import com.google.android.gms.internal.ads.Or;

import java.util.HashMap;

/**
 * The ad sessions that pages' scripts have opened, by session id.
 */
public class SessionRegistry {
    public final HashMap sessions = new HashMap();

    /** A new session under an id already in use replaces the old entry. */
    public static void startSession(SessionRegistry registry, String id) {
        registry.sessions.put(id, new Or());
    }
}
