/*
 * Robolectric tests that drive ComponentWrapper and CallbackDispatcher over different targets,
 * using reflective proxies and lambda invocation handlers as inputs. Each test checks the target's
 * visible effects: listener calls, stored outcomes, session maps, forwarded proxies, built
 * AudioAttributes, cue lookups and time sync flags. Static switches such as
 * FeatureFlags.MESSAGE_PAYLOAD.supported and MediaHelpers.timeInitialized are reset inside the
 * tests that change them.
 */
package app;

import static org.junit.Assert.*;

import adapters.AdAdapter;
import adresults.AdLoadResult;
import android.media.AudioAttributes;
import app.dispatch.*;
import app.main.ComponentWrapper;
import audio.AudioSpec;
import boundary.Proxies;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.*;
import dash.*;
import java.lang.reflect.*;
import java.util.List;
import java.util.concurrent.Callable;
import loader.LoadRunner;
import mediautil.MediaHelpers;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsMediaTest {
    /**
     * The message handler answers getPorts with no ports, getData with data and any other call
     * with load. The last handler calls the Callable it is given at once, so dispatch finishes
     * before post returns.
     */
    static void post(CallbackDispatcher d, Object load, String data) {
        d.onPostMessage(null, (p, m, a) -> m.getName().equals("getPorts") ? new InvocationHandler[0]
                : m.getName().equals("getData") ? data : load, null, true, (p, m, a) -> ((Callable<?>) a[0]).call());
    }

    /**
     * Answers getType with type and any other method with value.
     */
    static InvocationHandler payload(int type, Object value) {
        return (p, m, a) -> m.getName().equals("getType") ? type : value;
    }

    /**
     * For example, msg("startSession", "a1") gives
     * {'method':'startSession','data':{'adSessionId':'a1'}}.
     */
    static String msg(String method, String id) {
        return "{'method':'" + method + "','data':{'adSessionId':'" + id + "'}}";
    }

    @Test
    public void adEvent() {
        var ad = new AdAdapter();
        var w = new ComponentWrapper(new AbstractAdViewAdapter() {}, ad);
        // With no listener set, this call must not throw and counts nothing; only the call after
        // the listener is set raises n to 1.
        w.o("e", 0, "i", false);
        int[] n = {0};
        ad.listener = () -> n[0]++;
        w.o("e", 0, "i", false);
        assertEquals(1, n[0]);
    }

    @Test
    public void adLoadOutcomes() {
        Di di = new Di();
        var w = new ComponentWrapper(di, 0);
        var r = new AdLoadResult();
        // The stored outcome must hold the very result object passed in, and the one after v must
        // carry the exception's message.
        w.b(r);
        assertSame(r, ((y4_2) di.outcome).result);
        w.v(new Exception("e"));
        assertEquals("e", ((sw) di.outcome).message);
    }

    @Test
    public void sessionMessages() {
        Sr sr = new Sr();
        var r = sr.A;
        var d = new CallbackDispatcher(sr, 0);
        post(d, null, msg("startSession", "a1"));
        var s = (Or) r.sessions.get("a1");
        // Another method, and finishSession for an unknown id, must leave session a1 open.
        post(d, null, msg("other", "a1"));
        post(d, null, msg("finishSession", "b2"));
        assertFalse(s.closed);
        post(d, null, msg("finishSession", "a1"));
        assertTrue(s.closed && r.sessions.isEmpty());
        // Malformed JSON writes one log under the tag "Ads" and does not throw.
        post(d, null, "{bad");
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
        // With the payload feature on, a type 0 payload is read as message text, and type 2
        // changes nothing, so only a2 remains after a1 was removed.
        FeatureFlags.MESSAGE_PAYLOAD.supported = true;
        post(d, payload(0, msg("startSession", "a2")), null);
        post(d, payload(2, null), null);
        assertEquals(List.of("a2"), List.copyOf(r.sessions.keySet()));
        // A byte array payload (type 1) throws; the flag is switched off again afterwards so other
        // tests see its default.
        assertThrows(IllegalStateException.class, () -> post(d, payload(1, new byte[1]), null));
        FeatureFlags.MESSAGE_PAYLOAD.supported = false;
    }

    @Test
    public void providerFactory() {
        InvocationHandler v = (p, m, a) -> null, s = (p, m, a) -> null;
        var d = new CallbackDispatcher(Proxies.create(WebViewProviderFactoryBoundaryInterface.class,
                (p, m, a) -> m.getName().equals("createWebView") ? v : m.getName().equals("getStatics") ? s : new String[]{"F"}), 0);
        assertEquals("F", d.supportedFeatures()[0]);
        assertSame(v, Proxy.getInvocationHandler(d.createWebView(null)));
        assertSame(s, Proxy.getInvocationHandler(d.getStatics()));
        assertEquals("WEB_MESSAGE_ARRAY_BUFFER", d.getSupportedFeatures()[1]);
    }

    @Test
    public void audioAttributes() {
        // The five values must come back from the built attributes in this same order.
        var a = (AudioAttributes) new CallbackDispatcher(new AudioSpec(2, 1, 14, 2, 1)).target;
        assertEquals(List.of(2, 1, 14, 2, 1), List.of(a.getContentType(), a.getFlags(), a.getUsage(),
                a.getAllowedCapturePolicy(), a.getSpatializationBehavior()));
    }

    @Test
    public void singleCueTrack() {
        var cues = List.of("c");
        var d = new CallbackDispatcher(cues, 0);
        // One cue at time 0: one event, index 0 follows -1, none follows 0, and event 0 is at 0.
        assertEquals(List.of(1, 0, -1, 0L), List.of(d.getEventCount(), d.getNextEventIndex(-1), d.getNextEventIndex(0), d.getEventTime(0)));
        assertThrows(IllegalArgumentException.class, () -> d.getEventTime(1));
        // Before time 0 there are no cues; at time 0 the given list is returned.
        assertEquals(List.of(List.of(), cues), List.of(d.getCues(-1), d.getCues(0)));
    }

    @Test
    public void dashTimeSync() {
        var s = new DashSource();
        var d = new CallbackDispatcher(new TimeSyncCallback(s), 0);
        // A cancelled load must not mark time as synced.
        d.onLoadCanceled(null, 0, 0, false);
        assertFalse(s.timeSynced);
        // timeInitialized decides the outcome of a completed load: true marks time synced, false
        // marks failure.
        MediaHelpers.timeInitialized = true;
        d.onLoadCompleted(null, 0, 0);
        assertTrue(s.timeSynced && !s.timeSyncFailed);
        MediaHelpers.timeInitialized = false;
        d.onLoadCompleted(null, 0, 0);
        assertTrue(s.timeSyncFailed);
        // The failure flag is cleared so the error path's own effect can be seen.
        s.timeSyncFailed = false;
        assertSame(LoadRunner.DONT_RETRY, d.onLoadError(null, null, 3));
        assertTrue(s.timeSyncFailed);
    }
}
