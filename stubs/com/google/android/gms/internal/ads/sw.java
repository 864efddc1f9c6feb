// Stand-in for the ad service's failure outcome, carrying the error's message.
package com.google.android.gms.internal.ads;

public class sw {
    public final String message;

    /** The int picks the outcome's role in the ad service; nothing here reads it. */
    public sw(String message, int kind) {
        this.message = message;
    }
}
