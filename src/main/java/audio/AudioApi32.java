package audio;

import android.media.AudioAttributes;

/**
 * Kept apart so that the API 32 call is only linked where the caller has checked the version.
 */
public final class AudioApi32 {
    public static void setSpatializationBehavior(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }
}
