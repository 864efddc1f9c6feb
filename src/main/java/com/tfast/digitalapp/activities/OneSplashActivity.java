package com.tfast.digitalapp.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import app.dispatch.CallbackDispatcher;
import net.Request;

/** The launcher: loads the backend's settings into AppController, then opens the main screen; a failed load is shown. */
public class OneSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Request.send("settings", new CallbackDispatcher(this, 5),
                error -> Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show());
    }

    public void onSettingsLoaded() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
