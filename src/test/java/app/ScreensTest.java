/*
 * Robolectric tests of app screens against the backend from AppTestSupport: account upgrade rules
 * per user, account deletion, failed registration and photo upload, rewards, comments and content
 * view counts. Tests sign in with login, wait on asynchronous work with await and read the latest
 * toast with awaitToast. The tests that stop server check how a screen recovers from a failed
 * request.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.tfast.digitalapp.R;
import com.tfast.digitalapp.activities.*;
import com.tfast.digitalapp.utils.AppController;

import fragments.AccountFragment;

import java.io.File;
import java.security.Permission;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends AppTestSupport {

    /**
     * Logs in as userId, opens AccountUpgrade and waits until its progress bar is hidden.
     */
    private AccountUpgrade upgrade(String userId) throws Exception {
        login(userId);
        AccountUpgrade upgrade = Robolectric.buildActivity(AccountUpgrade.class).setup().get();
        await(() -> upgrade.progressBar.getVisibility() == View.GONE);
        return upgrade;
    }

    @Test
    public void upgradeRules() throws Exception {
        AccountUpgrade ann = upgrade("2");
        // User 2 has 100 coins. With that, the banner option and the upgrade stay disabled and the
        // interstitial option is enabled.
        assertEquals("Your balance: 100 Coins", ann.coinText.getText().toString());
        assertEquals("100", ((AppController) ann.getApplication()).userCoin);
        assertFalse(ann.hideBannerAdButton.isEnabled());
        assertTrue(ann.hideInterstitialAdButton.isEnabled());
        assertFalse(ann.upgradeAccountButton.isEnabled());
        AccountUpgrade bob = upgrade("3");
        // User 3 can hide banner ads but still cannot upgrade.
        assertTrue(bob.hideBannerAdButton.isEnabled());
        assertFalse(bob.upgradeAccountButton.isEnabled());
    }

    @Test
    public void deleteAccount() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_profile).performClick();
        // The profile screen appears asynchronously, so the test waits for its delete button to
        // exist.
        await(() -> main.findViewById(R.id.deleteButton) != null);
        SharedPreferences prefs = main.getSharedPreferences("USER_LOGIN", Context.MODE_PRIVATE);
        // Each row is {stored user id, server error}. Empty, super-admin and failing ids must all
        // be refused without removing the stored id.
        for (String[] refusal : new String[][]{{"", "FormValidationError"}, {"1", "YouCanNotDeleteSuperAdmin"}, {"9", "Failed"}}) {
            login(refusal[0]);
            // Resets toast history so shownToastCount counts only this round's two toasts.
            ShadowToast.reset();
            main.findViewById(R.id.deleteButton).performClick();
            await(() -> ShadowToast.shownToastCount() == 2);
            assertEquals("Response: " + refusal[1], ShadowToast.getTextOfLatestToast());
            assertEquals(refusal[0], prefs.getString("user_id", null));
            assertEquals(View.GONE, ((AccountFragment) main.profileFragment).progressBar.getVisibility());
        }
        login("2");
        // Under this manager every permission check passes, and System.exit throws
        // SecurityException instead of stopping the test JVM. The successful delete is expected to
        // raise it while await runs.
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission permission) {
            }

            public void checkExit(int status) {
                throw new SecurityException();
            }
        });
        try {
            main.findViewById(R.id.deleteButton).performClick();
            assertThrows(SecurityException.class, () -> await(() -> false));
        } finally {
            // The security manager is global, so it is removed even when an assertion fails.
            System.setSecurityManager(null);
        }
        assertFalse(prefs.contains("user_id"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void registerRefused() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.name, "Ann");
        type(register, R.id.email, "ann@example.com");
        type(register, R.id.password, "secret");
        register.registerButton.performClick();
        // The button is disabled while the request runs, then re-enabled with its "Register" text
        // once the error arrives.
        assertFalse(register.registerButton.isEnabled());
        assertEquals("Error: net.RequestError: EmailAlreadyRegistered", awaitToast());
        assertEquals(View.GONE, register.progressBar.getVisibility());
        assertEquals("Register", register.registerButton.getText().toString());
        assertTrue(register.registerButton.isEnabled());
    }

    @Test
    public void uploadToStoppedBackend() throws Exception {
        UploadProfilePhotoActivity upload = Robolectric.buildActivity(UploadProfilePhotoActivity.class).setup().get();
        upload.findViewById(R.id.pickButton).performClick();
        Intent picker = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // A real temp file gives the picker result a URI that exists.
        Uri photo = Uri.fromFile(File.createTempFile("photo", ".png"));
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
        // Stopping the server makes the upload fail with a connection error. The screen must then
        // hide its progress bar and re-enable the button.
        server.stop();
        upload.uploadButton.performClick();
        assertTrue(awaitToast().startsWith("Error: net.RequestError: java.net.ConnectException"));
        assertEquals(View.GONE, upload.progressBar.getVisibility());
        assertTrue(upload.uploadButton.isEnabled());
    }

    @Test
    public void rewardForUnknownUser() throws Exception {
        Robolectric.buildActivity(RewardedAdsActivity.class).setup();
        // Fires the reward. No login is done in this test, and the server answers UserNotFound.
        RewardedAd.reward();
        assertEquals("Error: UserNotFound", awaitToast());
    }

    private static Intent post(String id) {
        return new Intent().putExtra("post_id", id);
    }

    @Test
    public void commentsOfUnknownPost() throws Exception {
        ShowComment comments = Robolectric.buildActivity(ShowComment.class, post("99")).setup().get();
        assertEquals("Could not load, please try again", awaitToast());
        assertTrue(comments.loadFailed);
        assertEquals(View.GONE, comments.progressBar.getVisibility());
    }

    @Test
    public void contentViews() throws Exception {
        // The three screens open post 1 in turn, and each opening counts one more view: 13, then
        // 14, then 15.
        int views = 13;
        for (Class<? extends Activity> screen : List.of(ShowWebViewContentActivity.class, ExoPlayerActivity.class, NativeVideoPlayerActivity.class)) {
            ShadowToast.reset();
            Robolectric.buildActivity(screen, post("1")).setup();
            assertEquals("Views: " + views++, awaitToast());
        }
        ShadowToast.reset();
        // Post 99 does not exist, so the HLS screen reports PostNotFound.
        Robolectric.buildActivity(HLSExoPlayerActivity.class, post("99")).setup();
        assertEquals("Error: PostNotFound", awaitToast());
    }
}
