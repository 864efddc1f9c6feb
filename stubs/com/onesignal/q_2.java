// Stand-in for the push SDK's location update event.
package com.onesignal;

/** A location update; its receivers read the fix they were built with. */
public class q_2 {
}
