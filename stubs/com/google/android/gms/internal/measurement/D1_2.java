// Stand-in for the measurement library's string helper.
package com.google.android.gms.internal.measurement;

public class D1_2 {

    /** Appends both strings and returns what the builder then holds. */
    public static String l(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
