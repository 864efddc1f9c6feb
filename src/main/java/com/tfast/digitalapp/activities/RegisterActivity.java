/*
 * Sends the typed name, email and password to the register endpoint when the register button is
 * tapped, disabling the button and showing progress while the request is open.
 */
package com.tfast.digitalapp.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.tfast.digitalapp.R;

import app.dispatch.CallbackDispatcher;
import net.Request;

public class RegisterActivity extends Activity {
    public ProgressBar progressBar;
    public Button registerButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        progressBar = findViewById(R.id.progressBar);
        registerButton = findViewById(R.id.registerButton);
        EditText name = findViewById(R.id.name);
        EditText email = findViewById(R.id.email);
        EditText password = findViewById(R.id.password);
        // The texts are read at tap time. Disabling the button first keeps a second tap from
        // sending another registration while one is pending.
        registerButton.setOnClickListener(v -> {
            registerButton.setEnabled(false);
            progressBar.setVisibility(View.VISIBLE);
            // A success hides the bar and enables the button again; an error is handed to a
            // CallbackDispatcher bound to this activity instead.
            Request.send("register", response -> {
                progressBar.setVisibility(View.GONE);
                registerButton.setEnabled(true);
            }, new CallbackDispatcher(this, 6), "name", name.getText().toString(),
                    "email", email.getText().toString(), "password", password.getText().toString());
        });
    }
}
