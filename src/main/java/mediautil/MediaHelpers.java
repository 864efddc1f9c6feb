package mediautil;

import android.util.Log;

public final class MediaHelpers {
    /** Guards timeInitialized, which the time source sets on its own thread. */
    public static final Object timeLock = new Object();
    /** True once the time source knows the offset to the server's clock. */
    public static boolean timeInitialized;

    public static void logWarning(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
