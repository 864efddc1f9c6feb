/*
 * Inflates the comment screen and asks the comments endpoint for the comments of the post id the
 * intent carries; the progress bar hides on success.
 */
package com.tfast.digitalapp.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.tfast.digitalapp.R;

import app.dispatch.CallbackDispatcher;
import net.Request;

/** Loads the comments of the post whose id the intent's "post_id" carries. */
public class ShowComment extends Activity {
    public ProgressBar progressBar;
    public boolean loadFailed;
    public View rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_comment);
        progressBar = findViewById(R.id.progressBar);
        rootLayout = findViewById(R.id.rootLayout);
        // Errors go to a CallbackDispatcher bound to this activity; getStringExtra yields null
        // when the "post_id" extra is missing.
        Request.send("comments", response -> progressBar.setVisibility(View.GONE),
                new CallbackDispatcher(this, 8), "post_id", getIntent().getStringExtra("post_id"));
    }
}
