/*
 * Robolectric tests of app start and sign-in. The splash screen loads backend settings into
 * AppController, then starts MainActivity. LoginActivity stores the user id only after a correct
 * password.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import com.tfast.digitalapp.R;
import com.tfast.digitalapp.activities.*;
import com.tfast.digitalapp.utils.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest extends AppTestSupport {

    @Test
    public void splashLoadsSettings() throws Exception {
        OneSplashActivity splash = Robolectric.buildActivity(OneSplashActivity.class).setup().get();
        await(splash::isFinishing);
        AppController app = (AppController) splash.getApplication();
        assertEquals("contact@example.com", app.settingEmail);
        assertEquals("10", app.rewardCoinReferralUser);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // With the backend stopped, a fresh splash shows the connection error as a toast.
        server.stop();
        Robolectric.buildActivity(OneSplashActivity.class).setup();
        assertTrue(awaitToast().startsWith("java.net.ConnectException"));
    }

    @Test
    public void login() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        SharedPreferences prefs = login.getSharedPreferences("USER_LOGIN", Context.MODE_PRIVATE);
        type(login, R.id.email, "ann@example.com");
        type(login, R.id.password, "wrong");
        login.findViewById(R.id.loginButton).performClick();
        assertEquals("WrongEmailOrPassword", awaitToast());
        // A wrong password stores nothing and keeps the screen open.
        assertFalse(prefs.contains("user_id") || login.isFinishing());
        type(login, R.id.password, "ann123");
        login.findViewById(R.id.loginButton).performClick();
        await(login::isFinishing);
        // A correct password stores user id "2" under USER_LOGIN and finishes the activity.
        assertEquals("2", prefs.getString("user_id", null));
    }
}
