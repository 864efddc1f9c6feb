package com.tfast.digitalapp.activities;

import android.app.Activity;
import android.os.Bundle;

import app.dispatch.CallbackDispatcher;
import net.Request;

/** Tells the backend of a view of the content whose id the intent's "post_id" carries. */
public class NativeVideoPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Request.send("view", new CallbackDispatcher(this, 4), null, "post_id", getIntent().getStringExtra("post_id"));
    }
}
