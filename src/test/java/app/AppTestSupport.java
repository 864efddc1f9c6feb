/*
 * Base class for tests that talk to a local backend. Before each test it starts a BackendServer
 * and points ApiConfig.baseUrl at that server's port, and it stops the server afterwards. await
 * polls a condition while running the main looper, where Request posts its answers. Helpers read
 * the latest toast, fill an EditText and store a logged-in user id.
 */
package app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import backend.BackendServer;
import config.ApiConfig;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Runs the backend stand-in for each test; waits for the app's answers. */
public abstract class AppTestSupport {
    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = new BackendServer(0);
        ApiConfig.baseUrl = "http://127.0.0.1:" + server.port() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // The test fails once 10 seconds pass without the condition turning true.
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer in time", System.currentTimeMillis() < deadline);
            Thread.sleep(5);
            // Running the main looper's queued tasks delivers answers that Request posted there;
            // without it the condition could never change.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static String awaitToast() throws InterruptedException {
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void login(String userId) {
        // commit writes synchronously, so the activity under test reads the user id at once.
        RuntimeEnvironment.getApplication().getSharedPreferences("USER_LOGIN", Context.MODE_PRIVATE).edit().putString("user_id", userId).commit();
    }
}
