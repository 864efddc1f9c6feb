/*
 * On a tap of the login button, sends the typed email and password to the login endpoint; a
 * success stores the returned user id and closes the screen, and a failure shows the error's
 * message as a toast.
 */
package com.tfast.digitalapp.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.tfast.digitalapp.R;

import net.Request;

import org.json.JSONArray;

/** Keeps the user's id in USER_LOGIN once the backend accepts the email and password. */
public class LoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        EditText email = findViewById(R.id.email);
        EditText password = findViewById(R.id.password);
        // The fields are read at tap time, so the request carries what is typed at that moment.
        findViewById(R.id.loginButton).setOnClickListener(v -> Request.send("login", response -> {
            String userId = ((JSONArray) response).optJSONObject(0).optString("user_id");
            // commit writes synchronously, so the id is stored before finish hands control back to
            // the screen that opened login.
            getSharedPreferences("USER_LOGIN", MODE_PRIVATE).edit().putString("user_id", userId).commit();
            finish();
        }, error -> Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show(),
                "email", email.getText().toString(), "password", password.getText().toString()));
    }
}
