/*
 * Robolectric tests of MainActivity navigation: drawer items that open screens or fragments, the
 * share and logout items, and how activity results reach the fragment that started an intent
 * sender. setUp builds a fully set-up MainActivity before each test. tap clicks an item, drains
 * the main looper so posted work runs, then returns the next started activity. result sends a fake
 * result back through the activity.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.LaunchedFragmentInfo;
import app.main.ComponentWrapper;
import com.tfast.digitalapp.R;
import com.tfast.digitalapp.activities.LoginActivity;
import com.tfast.digitalapp.activities.MainActivity;
import com.tfast.digitalapp.activities.OneSplashActivity;
import config.ApiConfig;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Keeps the arguments of the last onActivityResult call so a test can see what reached the
     * fragment.
     */
    public static class Probe extends Fragment {
        int requestCode;
        int resultCode;
        Intent data;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Intent tap(int itemId) {
        activity.findViewById(itemId).performClick();
        // Click handlers may post work, and idling the main looper runs it before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the click started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void result(Intent data) {
        Intent request = new Intent("pick");
        activity.startActivityForResult(request, 3);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
    }

    private static String text(ViewGroup page, int index) {
        return ((TextView) page.getChildAt(index)).getText().toString();
    }

    @Test
    public void webPageItemShowsItsArgumentsAndClosesTheDrawer() {
        View drawer = activity.findViewById(R.id.nav_view);
        activity.findViewById(R.id.open_drawer).performClick();
        assertEquals(View.VISIBLE, drawer.getVisibility());
        tap(R.id.nav_custom_page);
        assertEquals(View.GONE, drawer.getVisibility());
        // After the tap, fragment_container holds the web page fragment.
        assertSame(activity.webPageFragment, activity.getFragmentManager().findFragmentById(R.id.fragment_container));
        // The page's children are checked by index: two TextViews, then a WebView.
        ViewGroup page = (ViewGroup) activity.webPageFragment.getView();
        assertEquals("Web Page", text(page, 0));
        assertEquals("Our website", text(page, 1));
        // The WebView loads ApiConfig.baseUrl with an api_key query parameter appended.
        assertEquals(ApiConfig.baseUrl + "?api_key=YOUR_API_KEY", shadowOf((WebView) page.getChildAt(2)).getLastLoadedUrl());
    }

    @Test
    public void loginItemOpensLogin() {
        assertEquals(LoginActivity.class.getName(), tap(R.id.nav_login).getComponent().getClassName());
    }

    @Test
    public void shareItemOffersAChooser() {
        Intent chooser = tap(R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent as EXTRA_INTENT, and that intent carries the subject
        // and the share_text string.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Digital App", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.share_text), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void logoutClearsLoginAndRestartsAtSplash() {
        // A stored id makes the emptiness check below meaningful: logout must remove every
        // USER_LOGIN entry.
        activity.getSharedPreferences("USER_LOGIN", Context.MODE_PRIVATE).edit().putString("id", "7").commit();
        assertEquals(OneSplashActivity.class.getName(), tap(R.id.nav_logout).getComponent().getClassName());
        assertTrue(activity.getSharedPreferences("USER_LOGIN", Context.MODE_PRIVATE).getAll().isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pendingTransactionsRunOnRequest() {
        activity.findViewById(R.id.nav_category).performClick();
        // Without idling the looper the click only queues the transaction, so the fragment is not
        // added yet.
        assertFalse(activity.categoryFragment.isAdded());
        // Running the pending transactions by hand adds the fragment at once.
        new ComponentWrapper(activity, 0).execPendingTransactions();
        assertTrue(activity.categoryFragment.isAdded());
    }

    @Test
    public void intentSenderResultReachesTheFragmentThatAsked() {
        Probe probe = new Probe();
        BackStackRecord transaction = new BackStackRecord(activity.fragmentManager);
        transaction.replace(R.id.fragment_container, probe, null);
        transaction.commit();
        // Registers the probe under request code 7, as if it had started an intent sender.
        activity.fragmentManager.launchedFragments.add(new LaunchedFragmentInfo(probe.who, 7));
        Intent data = new Intent("done");
        result(data);
        // The activity received request code 3, but the probe receives 7, the code stored with its
        // entry.
        assertEquals(7, probe.requestCode);
        assertEquals(Activity.RESULT_OK, probe.resultCode);
        assertSame(data, probe.data);
    }

    @Test
    public void unknownOrMissingRequestIsDroppedWithAWarning() {
        // No fragment has who "gone", so this entry points nowhere.
        activity.fragmentManager.launchedFragments.add(new LaunchedFragmentInfo("gone", 1));
        result(null);
        // The first result consumes the entry even though its fragment is missing, and logs the
        // fragment as unknown.
        assertTrue(activity.fragmentManager.launchedFragments.isEmpty());
        // The second result finds no entries and logs that no intent senders were started.
        result(null);
        String logs = ShadowLog.getLogsForTag("FragmentManager").stream().map(l -> l.msg).collect(Collectors.joining("\n"));
        assertTrue(logs, logs.contains("unknown Fragment gone"));
        assertTrue(logs, logs.contains("No IntentSenders were started"));
    }
}
