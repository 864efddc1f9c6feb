// Stand-in for the push SDK's location controller state.
package com.onesignal;

import android.location.Location;

public class I_2 {
    /** The last location reported. */
    public static Location h;
}
