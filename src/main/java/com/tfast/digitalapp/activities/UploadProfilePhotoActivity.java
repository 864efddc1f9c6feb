/*
 * Lets the user pick an image through a get-content intent, then on upload reads its bytes,
 * Base64-encodes them and sends them with the logged-in user id to the upload_photo endpoint. The
 * picked uri is kept between the two buttons.
 */
package com.tfast.digitalapp.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.tfast.digitalapp.R;

import app.dispatch.CallbackDispatcher;
import net.Request;
import net.RequestError;

import java.io.IOException;
import java.io.InputStream;

/** Uploads an image that the user picks as the logged-in user's profile photo. */
public class UploadProfilePhotoActivity extends Activity {
    public ProgressBar progressBar;
    public Button uploadButton;
    /**
     * Null until a pick returns RESULT_OK; a later canceled pick keeps the earlier image.
     */
    private Uri image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_profile_photo);
        progressBar = findViewById(R.id.progressBar);
        uploadButton = findViewById(R.id.uploadButton);
        findViewById(R.id.pickButton).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1));
        uploadButton.setOnClickListener(v -> upload());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A canceled pick may bring no data intent, so the uri is read only on RESULT_OK.
        if (resultCode == RESULT_OK) {
            image = data.getData();
        }
    }

    private void upload() {
        // One dispatcher takes both a failed file read and a failed request.
        CallbackDispatcher onError = new CallbackDispatcher(this, 0);
        uploadButton.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        // Without a picked image, the request sends an empty image value.
        String encoded = "";
        if (image != null) {
            try (InputStream in = getContentResolver().openInputStream(image)) {
                // NO_WRAP keeps the encoding on one line, with no line breaks inside the form
                // value.
                encoded = Base64.encodeToString(in.readAllBytes(), Base64.NO_WRAP);
            } catch (IOException e) {
                onError.onError(new RequestError(e.toString()));
                // Returns before sending, so a file that could not be read is never uploaded.
                return;
            }
        }
        Request.send("upload_photo", response -> {
            progressBar.setVisibility(View.GONE);
            uploadButton.setEnabled(true);
        }, onError, "user_id", getSharedPreferences("USER_LOGIN", MODE_PRIVATE).getString("user_id", ""), "image", encoded);
    }
}
