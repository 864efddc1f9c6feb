/*
 * As soon as the activity is created, shows the rewarded ad whose unit id AppController holds, and
 * reports a reward to the backend.
 */
package com.tfast.digitalapp.activities;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.tfast.digitalapp.utils.AppController;

import app.dispatch.CallbackDispatcher;
import net.Request;

/** Shows a rewarded ad; a reward has the backend credit the logged-in user's coins. */
public class RewardedAdsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The reward request reads user_id when the reward comes; it has no success handler, and
        // its errors go to a CallbackDispatcher.
        RewardedAd.show(this, ((AppController) getApplication()).admobRewardedUnitId, () -> Request.send("reward", null,
                new CallbackDispatcher(this, 7), "user_id", getSharedPreferences("USER_LOGIN", MODE_PRIVATE).getString("user_id", "")));
    }
}
