/*
 * Robolectric tests of the measurement code: consent-status strings from ComponentWrapper, the
 * restore check on the app-id preferences, session handling in SessionTracker, upload readiness
 * and the profile installer's result logging. Session tests go through start, which initializes a
 * tracker over the shared MeasurementPreferences and keeps its event list. The preferences then
 * carry the session id, last session time and start-new-session flag from one call to the next.
 */
package app;

import static measurement.ConsentSource.*;
import static measurement.ConsentType.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.*;
import android.os.*;
import androidx.profileinstaller.ProfileInstallReceiver;
import app.main.ComponentWrapper;
import java.io.*;
import java.util.*;
import measurement.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {
    /**
     * Fixed time. The expected session id 12_345 equals T / 1000 with the remainder dropped.
     */
    static final long T = 12_345_678L;
    final Context cx = RuntimeEnvironment.getApplication();
    final MeasurementPreferences p = new MeasurementPreferences(cx);
    final Logger log = new Logger("M");
    SessionTracker t;
    List<EventLog.Entry> ev;

    void start(boolean enabled) throws Exception {
        t = new SessionTracker(host("", enabled), p);
        t.initialize().get();
        // ev is the tracker's own list, so events logged by later calls appear in it without
        // calling start again.
        ev = t.events().events;
    }

    String event(int i, String key) {
        // Joins the event name with the bundle value for key, e.g. "_s" and 12345 give "_s12345".
        return ev.get(i).name() + ((Bundle) ev.get(i).value()).get(key);
    }

    MeasurementHost host(String appId, boolean enabled) {
        return new MeasurementHost(appId, log, enabled);
    }

    boolean ready(String appId) {
        return new ComponentWrapper(host(appId, true), 0).isReadyToUpload();
    }

    ShadowLog.LogItem logged(int i) {
        return ShadowLog.getLogsForTag("ProfileInstaller").get(i);
    }

    @Test
    public void consentString() {
        var w = new ComponentWrapper(0);
        w.putConsentStatus(ANALYTICS_STORAGE, -30);
        w.putConsentStatus(AD_USER_DATA, 0);
        // After the leading "1", position 1 is AD_STORAGE, 2 ANALYTICS_STORAGE, 3 AD_USER_DATA and
        // 4 AD_PERSONALIZATION. Here -30 gives T, 0 gives A, and unset types show U.
        assertEquals("1UTAU", new ComponentWrapper((EnumMap) w.delegate).toString());
    }

    @Test
    public void consentSources() {
        var w = new ComponentWrapper(0);
        var map = (EnumMap) w.delegate;
        String codes = "";
        for (int value : new int[] {-30, -20, 0, -10, 30, 5}) {
            w.putConsentStatus(AD_STORAGE, value);
            codes += new ComponentWrapper(map).toString().charAt(1);
        }
        assertEquals("TAAMIU", codes);
        // Setting a source on copy leaves the map untouched: the later wrapper over map still
        // shows AD_PERSONALIZATION as U. Meanwhile copy shows U for AD_STORAGE from the last
        // value, 5.
        var copy = new ComponentWrapper(map);
        copy.setConsentStatus(AD_PERSONALIZATION, MANIFEST);
        w.setConsentStatus(AD_STORAGE, INITIALIZATION);
        assertEquals("1UUUM", copy.toString());
        assertEquals("1IUUU", new ComponentWrapper(map).toString());
    }

    @Test
    public void restoreCheck() {
        var name = "com.google.android.gms.appid";
        var ids = cx.getSharedPreferences(name, 0);
        // The first construction, with ids stored and no marker file, clears the preferences and
        // writes the marker. Once the marker exists, the second construction keeps the new value.
        var marker = new File(storage.StorageDirs.noBackupDir(cx), name + "-no-backup");
        ids.edit().putInt("a", 1).commit();
        new ComponentWrapper(cx);
        assertTrue(ids.getAll().isEmpty() && marker.exists());
        ids.edit().putInt("a", 1).commit();
        new ComponentWrapper(cx);
        assertTrue(ids.contains("a"));
    }

    @Test
    public void sessions() throws Exception {
        start(true);
        p.featureRollouts.set("r");
        // Cleared so the check below shows that resuming sets startedAt again.
        t.host.lifecycle().startedAt = 0;
        t.resumeSession(T).get();
        assertEquals(List.of(new EventLog.Entry(T, "auto", "_sid", 12_345L)), t.events().userProperties);
        assertTrue(p.sessionId.get() == 12_345L && !p.startNewSession.get() && t.host.lifecycle().startedAt > 0);
        // A new session with rollouts set logs two events: "_s" carrying the id and "_ssr"
        // carrying the rollouts "r".
        assertEquals("_s12345_ssrr", event(0, "_sid") + event(1, "_ffr"));
        // One second later the session goes on: lastSessionTime moves and no event is added.
        t.resumeSession(T + 1000).get();
        assertTrue(p.lastSessionTime.get() == T + 1000 && ev.size() == 2);
        p.featureRollouts.set("");
        p.startNewSession.set(true);
        // With the flag set a new session starts, and with empty rollouts just one event is added,
        // so the count goes from 2 to 3.
        t.resumeSession(T + 2000).get();
        assertEquals(3, ev.size());
    }

    @Test
    public void foregroundCheck() throws Exception {
        start(true);
        var info = new ActivityManager.RunningAppProcessInfo();
        info.pid = android.os.Process.myPid();
        // 400 is IMPORTANCE_CACHED, so no session starts and the flag stays set. The 100 below is
        // IMPORTANCE_FOREGROUND, which starts a session and logs one event.
        info.importance = 400;
        shadowOf(cx.getSystemService(ActivityManager.class)).setProcesses(List.of(info));
        t.checkForegroundSession().get();
        assertTrue(p.startNewSession.get() && ev.isEmpty());
        info.importance = 100;
        t.checkForegroundSession().get();
        assertTrue(!p.startNewSession.get() && ev.size() == 1);
    }

    @Test
    public void sessionsNotStarted() throws Exception {
        var idle = new SessionTracker(host("", true), p);
        // Before initialize, the resume future fails with the cause "Not initialized", and
        // startSession throws IllegalStateException.
        assertEquals("Not initialized", assertThrows(Exception.class, () -> idle.resumeSession(T).get()).getCause().getMessage());
        assertThrows(IllegalStateException.class, () -> new ComponentWrapper(idle, 0).startSession(T));
        start(false);
        // With the host disabled nothing changes: the flag stays set, the id stays 0 and no event
        // is logged.
        t.resumeSession(T).get();
        assertTrue(p.startNewSession.get() && p.sessionId.get() == 0 && ev.isEmpty());
    }

    @Test
    public void readyToUpload() {
        // 3 is Log.DEBUG and 4 is Log.INFO. In these three cases, readiness appears only with an
        // empty app id while tag "M" logs at DEBUG.
        ShadowLog.setLoggable("M", 3);
        assertTrue(ready(""));
        assertFalse(ready("app"));
        ShadowLog.setLoggable("M", 4);
        assertFalse(ready(""));
    }

    @Test
    public void installRequest() {
        cx.sendOrderedBroadcast(new Intent(ProfileInstallReceiver.ACTION_INSTALL_PROFILE)
                .setClass(cx, ProfileInstallReceiver.class), null);
        shadowOf(Looper.getMainLooper()).idle();
        // Type 6 is Log.ERROR, and the install request logs an error carrying an IOException.
        assertTrue(logged(0).type == 6 && logged(0).throwable instanceof IOException);
    }

    @Test
    public void installResults() {
        var receiver = new ProfileInstallReceiver();
        var w = new ComponentWrapper(receiver, 0);
        var e = new Exception();
        // BroadcastReceiver keeps its result code on the PendingResult, so one must be attached
        // before onResult can set it.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
        String levels = "";
        for (int code = 1; code <= 11; code++) {
            w.onResult(code, e);
            assertEquals(code, receiver.getResultCode());
            levels += logged(code - 1).type + (logged(code - 1).throwable == e ? "e" : "");
        }
        // Codes 1 to 5 and 9 to 11 log at level 3 without the exception. Codes 6, 7 and 8 log at
        // level 6 with it.
        assertEquals("333336e6e6e333", levels);
        w.onProfileCompressed();
        // The twelfth entry comes from onProfileCompressed, after the eleven result logs.
        assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", logged(11).msg);
    }
}
