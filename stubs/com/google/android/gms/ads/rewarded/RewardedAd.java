// Stands in for the ad service's rewarded ad: it shows nothing, and rewards only when a test calls reward().
package com.google.android.gms.ads.rewarded;

import android.app.Activity;

public class RewardedAd {
    public interface RewardListener {
        void onUserEarnedReward();
    }

    private static RewardListener shown;

    public static void show(Activity activity, String unitId, RewardListener listener) {
        shown = listener;
    }

    /** The user watched the last ad shown to its end. */
    public static void reward() {
        shown.onUserEarnedReward();
    }
}
