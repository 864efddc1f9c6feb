package audio;

import android.media.AudioAttributes;

/**
 * Kept apart so that the API 29 call is only linked where the caller has checked the version.
 */
public final class AudioApi29 {
    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }
}
