/*
 * On creation, inflates the upgrade screen, keeps its views in public fields and asks the
 * backend's user endpoint about the logged-in user. The response goes to a CallbackDispatcher
 * bound to this activity; a failure only hides the progress bar.
 */
package com.tfast.digitalapp.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tfast.digitalapp.R;

import app.dispatch.CallbackDispatcher;
import net.Request;

/** Shows the logged-in user's coins and which upgrades they can still buy. */
public class AccountUpgrade extends Activity {
    public TextView coinText;
    public Button hideBannerAdButton;
    public Button hideInterstitialAdButton;
    public Button upgradeAccountButton;
    public ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_upgrade);
        coinText = findViewById(R.id.coinText);
        hideBannerAdButton = findViewById(R.id.hideBannerAdButton);
        hideInterstitialAdButton = findViewById(R.id.hideInterstitialAdButton);
        upgradeAccountButton = findViewById(R.id.upgradeAccountButton);
        progressBar = findViewById(R.id.progressBar);
        // The id comes from the USER_LOGIN preferences that LoginActivity writes; with no login
        // the lookup falls back to an empty string and the request is still sent.
        Request.send("user", new CallbackDispatcher(this, 1), error -> progressBar.setVisibility(View.GONE),
                "user_id", getSharedPreferences("USER_LOGIN", MODE_PRIVATE).getString("user_id", ""));
    }
}
