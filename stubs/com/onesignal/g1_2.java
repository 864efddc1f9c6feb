// Stand-in for the push SDK's logger, handing on to the platform's log.
package com.onesignal;

import android.util.Log;

public class g1_2 {
    /** Logs message at level (android.util.Log's priorities), with the throwable's trace if any. */
    public static void a(int level, String message, Throwable throwable) {
        Log.println(level, "OneSignal", throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable));
    }
}
