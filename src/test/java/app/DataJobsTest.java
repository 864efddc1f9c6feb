/*
 * Robolectric tests that call CallbackDispatcher entry points directly and check their visible
 * effects. They cover schema creation and validation on in-memory SQLite databases, copying boxed
 * map values, result building, a location callback, opening the event store, view-factory
 * forwarding and fling-driven scrolling. Each test builds its own dispatcher through the
 * constructor that takes the collaborator it exercises, so tests share only the application
 * context.
 */
package app;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.util.AttributeSet;
import android.view.*;
import androidx.core.widget.NestedScrollView;
import app.dispatch.CallbackDispatcher;
import com.onesignal.*;
import database.Database;
import inject.InstanceProvider;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import result.ResultSource;
import storage.EventStoreHelper;

@RunWith(RobolectricTestRunner.class)
public class DataJobsTest {
    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void schemaValidatesOnce() {
        // SQLiteDatabase.create(null) opens a fresh in-memory database, so each run starts with no
        // tables.
        var db = new Database(SQLiteDatabase.create(null));
        CallbackDispatcher.createSchema(db);
        // The second call must neither fail nor add a row: the count below expects exactly one row
        // in room_master_table after two creations.
        CallbackDispatcher.createSchema(db);
        assertTrue(CallbackDispatcher.validateSchema(db).valid);
        assertEquals(1, DatabaseUtils.longForQuery(db.db, "SELECT count(*) FROM room_master_table", null));
    }

    @Test
    public void differingTablesAreInvalid() {
        // Each row is {table the message must name, statements that break that table}. Preference
        // and WorkProgress are recreated with other columns, and WorkTag only loses an index.
        for (String[] c : new String[][] {{"Preference", "DROP TABLE Preference", "CREATE TABLE Preference (key TEXT PRIMARY KEY, long_value INTEGER)"}, {"WorkTag", "DROP INDEX index_WorkTag_work_spec_id"},
                {"WorkProgress", "DROP TABLE WorkProgress", "CREATE TABLE WorkProgress (work_spec_id TEXT NOT NULL PRIMARY KEY, progress BLOB NOT NULL)"}}) {
            var db = new Database(SQLiteDatabase.create(null));
            CallbackDispatcher.createSchema(db);
            // Index 0 holds the expected table name, so the statements start at index 1.
            for (int i = 1; i < c.length; i++) db.execSQL(c[i]);
            var result = CallbackDispatcher.validateSchema(db);
            assertTrue(!result.valid && result.message.startsWith(c[0] + "("));
        }
    }

    @Test
    public void putAllBoxedStopsAtUnknownClass() {
        CallbackDispatcher d = new CallbackDispatcher(0);
        // LinkedHashMap fixes the insertion order, so the Character is met after the four earlier
        // entries and "after" is never reached.
        HashMap<String, Object> in = new LinkedHashMap<>();
        String[] strings = {"a"};
        in.put("n", null);
        in.put("i", 7);
        in.put("s", strings);
        in.put("ints", new int[] {1, 2});
        in.put("c", 'c');
        in.put("after", 1L);
        assertThrows(IllegalArgumentException.class, () -> d.putAllBoxed(in));
        // Entries copied before the throw stay in target: the null, the Integer, the very same
        // String[] and the int[] turned into an Integer[] with equal values.
        var out = (HashMap) d.target;
        assertEquals(Set.of("n", "i", "s", "ints"), out.keySet());
        assertSame(strings, out.get("s"));
        assertArrayEquals(new Integer[] {1, 2}, (Integer[]) out.get("ints"));
    }

    @Test
    public void buildResultNeedsEmptyMap() {
        Map empty = new HashMap();
        // An empty source map comes back as the same object, and a map with one entry makes
        // buildResult throw.
        var built = new CallbackDispatcher((ResultSource) () -> empty, 0).buildResult();
        assertSame(empty, built.values);
        assertNotNull(built.info);
        assertThrows(IllegalArgumentException.class, new CallbackDispatcher((ResultSource) () -> Map.of("k", 1), 0)::buildResult);
    }

    @Test
    public void locationUpdateStoresFix() {
        Location fix = new Location("gps");
        new CallbackDispatcher(fix, 0).onLocationChanged(new q_2());
        assertSame(fix, I_2.h);
        // The callback writes one line under the "OneSignal" tag, ending with the Location's
        // toString.
        assertEquals("GMSLocationController onLocationChanged: " + fix, ShadowLog.getLogsForTag("OneSignal").get(0).msg);
    }

    @Test
    public void eventStoreOpens() {
        EventStoreHelper helper = (EventStoreHelper) new CallbackDispatcher(new InstanceProvider(context), 0).get();
        assertEquals("com.google.android.datatransport.events", helper.getDatabaseName());
        assertEquals(EventStoreHelper.SCHEMA_VERSION, helper.getReadableDatabase().getVersion());
    }

    @Test
    public void onCreateViewHandsOn() {
        View parent = new View(context), made = new View(context);
        LayoutInflater.Factory2 factory = new LayoutInflater.Factory2() {
            public View onCreateView(View p, String name, Context c, AttributeSet a) {
                // The factory returns made only when the parent, name and context arrive
                // unchanged, so a non-null result shows the dispatcher passes them through to the
                // four-argument overload.
                return p == parent && name.equals("TextView") && c == context ? made : null;
            }
            public View onCreateView(String name, Context c, AttributeSet a) { return null; }
        };
        assertSame(made, new CallbackDispatcher(factory, 0).onCreateView(parent, "TextView", context, null));
    }

    @Test
    public void flingScrollsTruncated() {
        NestedScrollView view = new NestedScrollView(context);
        CallbackDispatcher d = new CallbackDispatcher(view, 0);
        // Starts a downward fling with velocity 5000 and max Y 10000, so the scroller is running
        // before the deltas are applied.
        view.scroller.fling(0, 0, 0, 5000, 0, 0, 0, 10000);
        // A zero delta returns false and leaves the fling running.
        assertFalse(d.scrollByDelta(0));
        assertFalse(view.scroller.isFinished());
        // 2.7 becomes 2 pixels, and the call also stops the fling.
        assertTrue(d.scrollByDelta(2.7f));
        assertTrue(view.scroller.isFinished());
        assertEquals(2, view.getScrollY());
        // -0.5 truncates toward zero to 0, so the call returns true but scrollY stays 2.
        assertTrue(d.scrollByDelta(-0.5f));
        assertEquals(2, view.getScrollY());
        // The factor is the view's vertical scroll factor with its sign flipped.
        assertTrue(d.getScrollFactor() == -view.getVerticalScrollFactorCompat() && d.getScrollFactor() < 0);
    }
}
