/*
 * A single callback object serves many unrelated roles, and the integer type chosen at
 * construction decides which role it plays and what the untyped target field holds. Network
 * response and error callbacks switch on type to update one particular activity or fragment. Most
 * other instance methods cast target to one fixed class and forward to it, such as a web view
 * provider factory, scroll view, list of cues, inflater factory or time-sync callback. Two static
 * methods create and check a work-scheduling database schema and touch no instance state. Because
 * those casts are unchecked, each type code must be paired with the matching target, or the first
 * call throws ClassCastException.
 */
package app.dispatch;

import result.Result;
import result.ResultInfo;
import result.ResultSource;

import loader.LoadCallback;
import loader.LoadRunner;
import loader.LoadTask;
import loader.RetryAction;

import mediautil.DeviceInfo;
import mediautil.MediaHelpers;

import adsession.SessionRegistry;

import audio.AudioApi29;
import audio.AudioApi32;
import audio.AudioSpec;
import boundary.Proxies;
import dash.DashSource;
import dash.TimeSyncCallback;
import database.Database;
import fragments.AccountFragment;
import inflate.ViewFactory;
import inject.InstanceProvider;
import inject.ValueProvider;
import location.LocationCallback;
import message.MessageData;
import migration.CheckResult;
import net.ErrorListener;
import net.RequestError;
import net.ResponseListener;
import schema.ColumnSpec;
import schema.ForeignKeySpec;
import schema.IndexSpec;
import schema.TableSpec;
import scroll.FlingTarget;
import storage.EventStoreHelper;
import text.CueTrack;
import ui.MessageBar;
import wrap.Holder;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.media.AudioAttributes;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.google.android.gms.internal.ads.Jr;
import com.google.android.gms.internal.ads.Or;
import com.google.android.gms.internal.ads.Sr;
import com.onesignal.I_2;
import com.onesignal.g1_2;
import com.onesignal.q_2;
import com.tfast.digitalapp.R;
import com.tfast.digitalapp.activities.AccountUpgrade;
import com.tfast.digitalapp.activities.ExoPlayerActivity;
import com.tfast.digitalapp.activities.HLSExoPlayerActivity;
import com.tfast.digitalapp.activities.NativeVideoPlayerActivity;
import com.tfast.digitalapp.activities.OneSplashActivity;
import com.tfast.digitalapp.activities.RegisterActivity;
import com.tfast.digitalapp.activities.RewardedAdsActivity;
import com.tfast.digitalapp.activities.ShowComment;
import com.tfast.digitalapp.activities.ShowWebViewContentActivity;
import com.tfast.digitalapp.activities.UploadProfilePhotoActivity;
import com.tfast.digitalapp.utils.AppController;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.util.Arrays;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements many listener and provider interfaces at once. Which methods make sense depends on
 * the type code and target given at construction, since nothing stops a caller from invoking a
 * method whose cast does not match the target.
 */
public class CallbackDispatcher implements
        WebMessageListenerBoundaryInterface,
        ResponseListener, ErrorListener, FlingTarget,
        ProviderFactory,
        LocationCallback, ValueProvider,
        CueTrack, LoadCallback,
        ViewFactory {

    /**
     * Selects the branch in onResponse and onError and records which constructor path filled
     * target; it is fixed for the object's lifetime. Codes 1 through 9 appear across the two
     * network callbacks, 24 marks a list target and 26 marks audio attributes.
     */
    public final int type;
    /**
     * Untyped payload whose real class depends on type. It is public and mutable, so it may be
     * assigned after construction, which the type-only boolean constructor requires because it
     * leaves target null.
     */
    public Object target;

    /**
     * Leaves target null, unlike the int-only constructor, which always fills it with a
     * collection. The caller must assign target before using any method that casts it.
     */
    public CallbackDispatcher(int type, boolean unused) {
        this.type = type;
    }

    /**
     * Builds platform AudioAttributes from the spec and stores them as target under type 26.
     * Content type, flags and usage are always applied, while the two newer settings depend on the
     * running SDK level.
     */
    public CallbackDispatcher(AudioSpec spec) {
        this.type = 26;
        AudioAttributes.Builder usage = new AudioAttributes.Builder()
                .setContentType(spec.contentType)
                .setFlags(spec.flags)
                .setUsage(spec.usage);
        // The capture policy setter exists only from API level 29, so the call is skipped on older
        // devices, which keep the builder's default.
        if (DeviceInfo.SDK_INT >= 29) {
            AudioApi29.setAllowedCapturePolicy(usage, spec.allowedCapturePolicy);
        }
        // Same gating for spatialization at API level 32, so a device at level 29 to 31 gets the
        // capture policy but not the spatialization behavior.
        if (DeviceInfo.SDK_INT >= 32) {
            AudioApi32.setSpatializationBehavior(usage, spec.spatializationBehavior);
        }
        // AudioAttributes are immutable once built, so later changes to spec do not reach target.
        this.target = usage.build();
    }

    /**
     * Pairs any target with any type code without checking that they match; every later cast
     * depends on the caller getting this pairing right.
     */
    public CallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 24 gets a CopyOnWriteArrayList and every other code gets a HashMap. A caller that later
     * uses putAllBoxed must therefore pick a code other than 24, or the HashMap cast there fails.
     */
    public CallbackDispatcher(int type) {
        this.type = type;
        switch (type) {
            case 24: {
                // A copy-on-write list lets readers iterate while another thread adds entries, at
                // the cost of copying the backing array on each write.
                this.target = new CopyOnWriteArrayList();
                return;
            }
            default: {
                // This map is the destination that putAllBoxed writes into.
                this.target = new HashMap();
            }
        }
    }

    /**
     * Creates the tables, indexes and bookkeeping row that validateSchema later checks. Every
     * statement uses IF NOT EXISTS or INSERT OR REPLACE, so running it on a database that already
     * has the schema keeps existing data and only rewrites the single bookkeeping row.
     */
    public static void createSchema(Database db) {
        // Dependency is created before WorkSpec even though both of its foreign keys reference
        // WorkSpec. SQLite accepts a reference to a table that does not exist yet and only
        // resolves it when rows are written.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
        // All five child tables reference this table's id with cascading update and delete.
        // Removing a row here therefore removes its linked rows in each of them when foreign key
        // enforcement is on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
        // These two indexes on the scheduling time columns must match the IndexSpec entries
        // validateSchema expects; dropping either one would make validation fail.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Preference has no foreign key and a nullable long_value, matching the last check in
        // validateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the row with the same id, so repeated calls never add a
        // second bookkeeping row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
    }

    /**
     * Compares each expected table description with what TableSpec.read finds in db, in the order
     * Dependency, WorkSpec, WorkTag, SystemIdInfo, WorkName, WorkProgress, Preference. It returns
     * at the first mismatch with a message holding both descriptions. A database with several
     * wrong tables therefore reports only the first one in that order.
     */
    public static CheckResult validateSchema(Database db) {
        HashMap hashMap = new HashMap(2);
        // The first ColumnSpec argument follows the column's place in the PRIMARY KEY clause of
        // createSchema: 1 and 2 for Dependency's composite key, 0 for columns outside the key. The
        // last argument follows NOT NULL.
        hashMap.put("work_spec_id", new ColumnSpec(1, 1, "work_spec_id", "TEXT", null, true));
        hashMap.put("prerequisite_id", new ColumnSpec(2, 1, "prerequisite_id", "TEXT", null, true));
        HashSet hashSet = new HashSet(2);
        // Two foreign keys both point at WorkSpec.id with cascading update and delete, one per key
        // column, mirroring the DDL in createSchema.
        hashSet.add(new ForeignKeySpec("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        hashSet.add(new ForeignKeySpec("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
        HashSet hashSet2 = new HashSet(2);
        hashSet2.add(new IndexSpec("index_Dependency_work_spec_id", Arrays.asList("work_spec_id"), false));
        hashSet2.add(new IndexSpec("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id"), false));
        // equals against the table read from disk decides the outcome, so any difference in
        // columns, foreign keys or indexes fails the check.
        TableSpec dependencyExpected = new TableSpec("Dependency", hashMap, hashSet, hashSet2);
        TableSpec dependencyFound = TableSpec.read(db, "Dependency");
        if (!dependencyExpected.equals(dependencyFound)) {
            // The failure message carries both the expected and the found description so a
            // mismatch can be compared from the log.
            return new CheckResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyExpected + "\n Found:\n" + dependencyFound);
        }
        // WorkSpec expects 25 columns. Only id is in the primary key, and exactly three columns
        // are nullable (input_merger_class_name, required_network_type, content_uri_triggers),
        // matching the DDL.
        HashMap hashMap2 = new HashMap(25);
        hashMap2.put("id", new ColumnSpec(1, 1, "id", "TEXT", null, true));
        hashMap2.put("state", new ColumnSpec(0, 1, "state", "INTEGER", null, true));
        hashMap2.put("worker_class_name", new ColumnSpec(0, 1, "worker_class_name", "TEXT", null, true));
        hashMap2.put("input_merger_class_name", new ColumnSpec(0, 1, "input_merger_class_name", "TEXT", null, false));
        hashMap2.put("input", new ColumnSpec(0, 1, "input", "BLOB", null, true));
        hashMap2.put("output", new ColumnSpec(0, 1, "output", "BLOB", null, true));
        hashMap2.put("initial_delay", new ColumnSpec(0, 1, "initial_delay", "INTEGER", null, true));
        hashMap2.put("interval_duration", new ColumnSpec(0, 1, "interval_duration", "INTEGER", null, true));
        hashMap2.put("flex_duration", new ColumnSpec(0, 1, "flex_duration", "INTEGER", null, true));
        hashMap2.put("run_attempt_count", new ColumnSpec(0, 1, "run_attempt_count", "INTEGER", null, true));
        hashMap2.put("backoff_policy", new ColumnSpec(0, 1, "backoff_policy", "INTEGER", null, true));
        hashMap2.put("backoff_delay_duration", new ColumnSpec(0, 1, "backoff_delay_duration", "INTEGER", null, true));
        hashMap2.put("period_start_time", new ColumnSpec(0, 1, "period_start_time", "INTEGER", null, true));
        hashMap2.put("minimum_retention_duration", new ColumnSpec(0, 1, "minimum_retention_duration", "INTEGER", null, true));
        hashMap2.put("schedule_requested_at", new ColumnSpec(0, 1, "schedule_requested_at", "INTEGER", null, true));
        hashMap2.put("run_in_foreground", new ColumnSpec(0, 1, "run_in_foreground", "INTEGER", null, true));
        hashMap2.put("out_of_quota_policy", new ColumnSpec(0, 1, "out_of_quota_policy", "INTEGER", null, true));
        hashMap2.put("required_network_type", new ColumnSpec(0, 1, "required_network_type", "INTEGER", null, false));
        hashMap2.put("requires_charging", new ColumnSpec(0, 1, "requires_charging", "INTEGER", null, true));
        hashMap2.put("requires_device_idle", new ColumnSpec(0, 1, "requires_device_idle", "INTEGER", null, true));
        hashMap2.put("requires_battery_not_low", new ColumnSpec(0, 1, "requires_battery_not_low", "INTEGER", null, true));
        hashMap2.put("requires_storage_not_low", new ColumnSpec(0, 1, "requires_storage_not_low", "INTEGER", null, true));
        hashMap2.put("trigger_content_update_delay", new ColumnSpec(0, 1, "trigger_content_update_delay", "INTEGER", null, true));
        hashMap2.put("trigger_max_content_delay", new ColumnSpec(0, 1, "trigger_max_content_delay", "INTEGER", null, true));
        hashMap2.put("content_uri_triggers", new ColumnSpec(0, 1, "content_uri_triggers", "BLOB", null, false));
        // WorkSpec declares no foreign keys, so the expected set is empty and a found table with
        // any foreign key would not match.
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(2);
        hashSet4.add(new IndexSpec("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at"), false));
        hashSet4.add(new IndexSpec("index_WorkSpec_period_start_time", Arrays.asList("period_start_time"), false));
        TableSpec workSpecExpected = new TableSpec("WorkSpec", hashMap2, hashSet3, hashSet4);
        TableSpec workSpecFound = TableSpec.read(db, "WorkSpec");
        if (!workSpecExpected.equals(workSpecFound)) {
            return new CheckResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecExpected + "\n Found:\n" + workSpecFound);
        }
        HashMap hashMap3 = new HashMap(2);
        hashMap3.put("tag", new ColumnSpec(1, 1, "tag", "TEXT", null, true));
        hashMap3.put("work_spec_id", new ColumnSpec(2, 1, "work_spec_id", "TEXT", null, true));
        HashSet hashSet5 = new HashSet(1);
        hashSet5.add(new ForeignKeySpec("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet6 = new HashSet(1);
        hashSet6.add(new IndexSpec("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id"), false));
        TableSpec workTagExpected = new TableSpec("WorkTag", hashMap3, hashSet5, hashSet6);
        TableSpec workTagFound = TableSpec.read(db, "WorkTag");
        if (!workTagExpected.equals(workTagFound)) {
            return new CheckResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagExpected + "\n Found:\n" + workTagFound);
        }
        HashMap hashMap4 = new HashMap(2);
        hashMap4.put("work_spec_id", new ColumnSpec(1, 1, "work_spec_id", "TEXT", null, true));
        hashMap4.put("system_id", new ColumnSpec(0, 1, "system_id", "INTEGER", null, true));
        HashSet hashSet7 = new HashSet(1);
        hashSet7.add(new ForeignKeySpec("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        // SystemIdInfo and, further down, WorkProgress get no index in createSchema, so their
        // expected index sets are empty.
        HashSet hashSet8 = new HashSet(0);
        TableSpec systemIdInfoExpected = new TableSpec("SystemIdInfo", hashMap4, hashSet7, hashSet8);
        TableSpec systemIdInfoFound = TableSpec.read(db, "SystemIdInfo");
        if (!systemIdInfoExpected.equals(systemIdInfoFound)) {
            return new CheckResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdInfoExpected + "\n Found:\n" + systemIdInfoFound);
        }
        HashMap hashMap5 = new HashMap(2);
        hashMap5.put("name", new ColumnSpec(1, 1, "name", "TEXT", null, true));
        hashMap5.put("work_spec_id", new ColumnSpec(2, 1, "work_spec_id", "TEXT", null, true));
        HashSet hashSet9 = new HashSet(1);
        hashSet9.add(new ForeignKeySpec("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet10 = new HashSet(1);
        hashSet10.add(new IndexSpec("index_WorkName_work_spec_id", Arrays.asList("work_spec_id"), false));
        TableSpec workNameExpected = new TableSpec("WorkName", hashMap5, hashSet9, hashSet10);
        TableSpec workNameFound = TableSpec.read(db, "WorkName");
        if (!workNameExpected.equals(workNameFound)) {
            return new CheckResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameExpected + "\n Found:\n" + workNameFound);
        }
        HashMap hashMap6 = new HashMap(2);
        hashMap6.put("work_spec_id", new ColumnSpec(1, 1, "work_spec_id", "TEXT", null, true));
        hashMap6.put("progress", new ColumnSpec(0, 1, "progress", "BLOB", null, true));
        HashSet hashSet11 = new HashSet(1);
        hashSet11.add(new ForeignKeySpec("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet12 = new HashSet(0);
        TableSpec workProgressExpected = new TableSpec("WorkProgress", hashMap6, hashSet11, hashSet12);
        TableSpec workProgressFound = TableSpec.read(db, "WorkProgress");
        if (!workProgressExpected.equals(workProgressFound)) {
            return new CheckResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgressExpected + "\n Found:\n" + workProgressFound);
        }
        HashMap hashMap7 = new HashMap(2);
        hashMap7.put("key", new ColumnSpec(1, 1, "key", "TEXT", null, true));
        hashMap7.put("long_value", new ColumnSpec(0, 1, "long_value", "INTEGER", null, false));
        // Preference expects neither foreign keys nor indexes.
        HashSet hashSet13 = new HashSet(0);
        HashSet hashSet14 = new HashSet(0);
        TableSpec preferenceExpected = new TableSpec("Preference", hashMap7, hashSet13, hashSet14);
        TableSpec preferenceFound = TableSpec.read(db, "Preference");
        if (!preferenceExpected.equals(preferenceFound)) {
            return new CheckResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceExpected + "\n Found:\n" + preferenceFound);
        }
        // Reached only when all seven tables matched; the message is null on success.
        return new CheckResult(true, null);
    }

    /**
     * Passes through the feature list of the wrapped provider factory. Here target must be a
     * WebViewProviderFactoryBoundaryInterface, as it must in createWebView and getStatics.
     */
    @Override
    public String[] supportedFeatures() {
        WebViewProviderFactoryBoundaryInterface webViewProviderFactoryBoundaryInterface = (WebViewProviderFactoryBoundaryInterface) this.target;
        return webViewProviderFactoryBoundaryInterface.getSupportedFeatures();
    }

    @Override
    public boolean scrollByDelta(float delta) {
        // A zero delta reports that nothing was consumed and leaves any running fling alone.
        if (delta == 0.0f) {
            return false;
        }
        // Stops an active fling first so the scroller does not keep moving the view after this
        // manual step.
        stopScroll();
        ((NestedScrollView) this.target).scrollBy(0, (int) delta);
        return true;
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // Passes the factory's raw result and the interface class to Proxies.create and casts what
        // comes back, so the caller gets the typed provider interface.
        return (WebViewProviderBoundaryInterface) Proxies.create(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    @Override
    public void onLocationChanged(q_2 event) {
        Location location = (Location) this.target;
        g1_2.a(6, "GMSLocationController onLocationChanged: " + location, null);
        // Writes to a static field, so the value is shared process-wide and each call overwrites
        // the previous one.
        I_2.h = location;
    }

    @Override
    public float getScrollFactor() {
        return -((NestedScrollView) this.target).getVerticalScrollFactorCompat();
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        // Same wrapping as createWebView, applied to the factory's statics object.
        return (StaticsBoundaryInterface) Proxies.create(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override
    public String[] getSupportedFeatures() {
        // A fixed list that does not consult target, unlike supportedFeatures, which asks the
        // wrapped factory.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * Aborting the scroller's animation halts a fling at its current offset; scrollByDelta relies
     * on this before applying its own step.
     */
    @Override
    public void stopScroll() {
        ((NestedScrollView) this.target).scroller.abortAnimation();
    }

    /**
     * Routes a network response by type code. String responses for types 9, 2 and 4 become short
     * toasts, and JSON arrays for types 1 and 5 update the upgrade screen or load app settings.
     * Every other type is treated as an account-fragment reply. The class of obj must match the
     * branch: a JSONArray handed to a string branch throws ClassCastException.
     */
    @Override
    public void onResponse(Object obj) {
        int i = this.type;
        String text;
        switch (i) {
            case 9: {
                text = (String) obj;
                ShowWebViewContentActivity showWebViewContentActivity = (ShowWebViewContentActivity) this.target;
                // An empty string means there is nothing to show, so no toast appears; a null
                // response throws NullPointerException on equals.
                if (!text.equals("")) {
                    Toast.makeText(showWebViewContentActivity.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 1: {
                // Each array element is read for the user's coin count and flags. The same views
                // are updated for every element, so with several elements the last one's values
                // stay on screen.
                JSONArray response = (JSONArray) obj;
                AccountUpgrade accountUpgrade = (AccountUpgrade) this.target;
                for (int i2 = 0; i2 < response.length(); i2++) {
                    try {
                        JSONObject jSONObject = response.getJSONObject(i2);

                        ((AppController) accountUpgrade.getApplication()).userCoin = jSONObject.getString("user_coin");

                        // Shows the coin count between two localized strings; for example, a
                        // user_coin of "120" shows the poin text, then 120, then the coins text.
                        accountUpgrade.coinText.setText(accountUpgrade.getString(R.string.poin) + " " + jSONObject.getString("user_coin") + " " + accountUpgrade.getString(R.string.coins));

                        // A button is disabled when its configured price is above the user's
                        // coins. Both values are strings parsed with Integer.valueOf, so a
                        // non-numeric value throws NumberFormatException, which the JSONException
                        // catch does not handle. For example, price "50" with coins "30" disables
                        // the button, while equal values leave it enabled.
                        if (Integer.valueOf(((AppController) accountUpgrade.getApplication()).hideBannerAdPrice) > Integer.valueOf(jSONObject.getString("user_coin"))) {
                            accountUpgrade.hideBannerAdButton.setEnabled(false);
                        }

                        if (Integer.valueOf(((AppController) accountUpgrade.getApplication()).hideInterstitialAdPrice) > Integer.valueOf(jSONObject.getString("user_coin"))) {
                            accountUpgrade.hideInterstitialAdButton.setEnabled(false);
                        }

                        if (Integer.valueOf(((AppController) accountUpgrade.getApplication()).upgradeAccountPrice) > Integer.valueOf(jSONObject.getString("user_coin"))) {
                            accountUpgrade.upgradeAccountButton.setEnabled(false);
                        }

                        // A flag value of exactly "1" disables the matching button regardless of
                        // the coin count. Nothing here re-enables a button, so whichever check
                        // disables it wins.
                        if (jSONObject.getString("user_hide_banner_ad").equals("1")) {
                            accountUpgrade.hideBannerAdButton.setEnabled(false);
                        }
                        if (jSONObject.getString("user_hide_interstitial_ad").equals("1")) {
                            accountUpgrade.hideInterstitialAdButton.setEnabled(false);
                        }
                        // Role id "6" likewise disables the upgrade button, whatever the price
                        // comparison said.
                        if (jSONObject.getString("user_role_id").equals("6")) {
                            accountUpgrade.upgradeAccountButton.setEnabled(false);
                        }

                    } catch (JSONException e2) {
                        // A missing key or a bad element only prints a stack trace. Fields already
                        // written earlier in the same element keep their new values.
                        e2.printStackTrace();
                    }
                    accountUpgrade.progressBar.setVisibility(View.GONE);
                }
                break;
            }
            case 2: {
                text = (String) obj;
                ExoPlayerActivity exoPlayerActivity = (ExoPlayerActivity) this.target;
                if (!text.equals("")) {
                    Toast.makeText(exoPlayerActivity.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 4: {
                text = (String) obj;
                NativeVideoPlayerActivity nativeVideoPlayerActivity = (NativeVideoPlayerActivity) this.target;
                if (!text.equals("")) {
                    Toast.makeText(nativeVideoPlayerActivity.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 5: {
                JSONArray response2 = (JSONArray) obj;
                // Copies server settings into the AppController application object, where later
                // screens read them; every value is kept as a string.
                OneSplashActivity oneSplashActivity = (OneSplashActivity) this.target;
                for (int i3 = 0; i3 < response2.length(); i3++) {
                    try {
                        JSONObject jSONObject2 = response2.getJSONObject(i3);

                        // some settings are read but their values are not kept
                        jSONObject2.getString("setting_app_name");
                        ((AppController) oneSplashActivity.getApplication()).settingEmail = jSONObject2.getString("setting_email");
                        ((AppController) oneSplashActivity.getApplication()).settingWebsite = jSONObject2.getString("setting_website");
                        ((AppController) oneSplashActivity.getApplication()).settingVersionCode = jSONObject2.getString("setting_version_code");
                        ((AppController) oneSplashActivity.getApplication()).settingAndroidMaintenance = jSONObject2.getString("setting_android_maintenance");
                        ((AppController) oneSplashActivity.getApplication()).settingTextMaintenance = jSONObject2.getString("setting_text_maintenance");
                        // Though discarded, these reads still throw JSONException when the key is
                        // absent. That skips the rest of the element, including onSettingsLoaded.
                        jSONObject2.getString("setting_one_signal_app_id");
                        ((AppController) oneSplashActivity.getApplication()).settingYoutubeApiKey = jSONObject2.getString("setting_youtube_api_key");

                        jSONObject2.getString("admob_setting_app_id");
                        ((AppController) oneSplashActivity.getApplication()).admobBannerUnitId = jSONObject2.getString("admob_setting_banner_unit_id");
                        ((AppController) oneSplashActivity.getApplication()).admobInterstitialUnitId = jSONObject2.getString("admob_setting_interstitial_unit_id");
                        ((AppController) oneSplashActivity.getApplication()).admobRewardedUnitId = jSONObject2.getString("admob_setting_rewarded_unit_id");
                        jSONObject2.getString("admob_setting_native_advanced_unit_id");
                        ((AppController) oneSplashActivity.getApplication()).admobBannerSize = jSONObject2.getString("admob_setting_banner_size");
                        jSONObject2.getString("admob_setting_interstitial_clicks");
                        ((AppController) oneSplashActivity.getApplication()).admobBannerStatus = jSONObject2.getString("admob_setting_banner_status");
                        ((AppController) oneSplashActivity.getApplication()).admobInterstitialStatus = jSONObject2.getString("admob_setting_interstitial_status");
                        ((AppController) oneSplashActivity.getApplication()).admobRewardedStatus = jSONObject2.getString("admob_setting_rewarded_status");
                        ((AppController) oneSplashActivity.getApplication()).admobNativeAdvancedStatus = jSONObject2.getString("admob_setting_native_advanced_status");
                        ((AppController) oneSplashActivity.getApplication()).rewardCoinReferralFriend = jSONObject2.getString("reward_coin_referral_friend");
                        ((AppController) oneSplashActivity.getApplication()).rewardCoinReferralUser = jSONObject2.getString("reward_coin_referral_user");

                        // Called only after every key in this element was read without error, so a
                        // settings element that fails part-way never reports completion.
                        oneSplashActivity.onSettingsLoaded();
                    } catch (JSONException e3) {
                        e3.printStackTrace();
                    }
                }
                break;
            }
            default: {
                // Treats obj as a status string from an account request. Three known error codes
                // each get a second toast, and any other string is taken as success, which clears
                // the saved login and ends the process.
                text = (String) obj;
                AccountFragment fragment = (AccountFragment) this.target;
                // The raw response is always toasted first, so a known error shows two toasts one
                // after the other.
                Toast.makeText(fragment.hostActivity(), "Response: " + text, Toast.LENGTH_LONG).show();
                if (text.equals("FormValidationError")) {
                    Toast.makeText(fragment.hostActivity(), "Response: FormValidationError", Toast.LENGTH_LONG).show();
                } else if (text.equals("YouCanNotDeleteSuperAdmin")) {
                    Toast.makeText(fragment.hostActivity(), "Response: YouCanNotDeleteSuperAdmin", Toast.LENGTH_LONG).show();
                } else if (text.equals("Failed")) {
                    Toast.makeText(fragment.hostActivity(), "Response: Failed", Toast.LENGTH_LONG).show();
                } else {
                    // Any response not matching the three error strings, including an empty one,
                    // takes this path.
                    Toast.makeText(fragment.hostActivity(), R.string.restarting_app, Toast.LENGTH_LONG).show();

                    // The USER_LOGIN preferences are cleared with commit, which writes
                    // synchronously, so the cleared state is on disk before System.exit ends the
                    // process.
                    SharedPreferences.Editor edit = fragment.hostActivity().getSharedPreferences("USER_LOGIN", Context.MODE_PRIVATE).edit();
                    edit.clear();
                    edit.commit();
                    fragment.hostActivity().finish();
                    // Terminates the process, so the progress bar line after this branch runs only
                    // for the three error responses.
                    System.exit(0);
                }
                fragment.progressBar.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * Describes a single event; getEventTime and getNextEventIndex treat index 0 as the only valid
     * one.
     */
    @Override
    public int getEventCount() {
        return 1;
    }

    /**
     * Handles a failed request by type code. Each branch reports the error to the user, and the
     * register and upload branches also put their form back into a state where it can be submitted
     * again.
     */
    @Override
    public void onError(RequestError error) {
        int i = this.type;
        switch (i) {
            case 8: {
                ShowComment showComment = (ShowComment) this.target;
                showComment.progressBar.setVisibility(View.GONE);
                // Sets loadFailed on the screen so its own code can tell that loading did not
                // succeed.
                showComment.loadFailed = true;
                Log.i("Acme Volley Error: ", error + "");
                MessageBar.make(showComment.rootLayout, R.string.msgError).show();
                break;
            }
            case 7: {
                // Types 7 and 3 show only the error's message, while type 6 and the default branch
                // concatenate the whole error object through its string form.
                String error2 = error.getMessage();
                RewardedAdsActivity rewardedAdsActivity = (RewardedAdsActivity) this.target;
                Toast.makeText(rewardedAdsActivity.getApplicationContext(), "Error: " + error2, Toast.LENGTH_SHORT).show();
                break;
            }
            case 6: {
                String message = "Error: " + error;
                RegisterActivity registerActivity = (RegisterActivity) this.target;
                Toast.makeText(registerActivity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
                registerActivity.progressBar.setVisibility(View.GONE);
                // Re-enables the register button and restores its label so the user can submit
                // again.
                registerActivity.registerButton.setEnabled(true);
                registerActivity.registerButton.setText(R.string.register);
                break;
            }
            case 3: {
                String error3 = error.getMessage();
                HLSExoPlayerActivity hLSExoPlayerActivity = (HLSExoPlayerActivity) this.target;
                Toast.makeText(hLSExoPlayerActivity.getApplicationContext(), "Error: " + error3, Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                String message = "Error: " + error;
                UploadProfilePhotoActivity uploadProfilePhotoActivity = (UploadProfilePhotoActivity) this.target;
                Toast.makeText(uploadProfilePhotoActivity, message, Toast.LENGTH_LONG).show();

                uploadProfilePhotoActivity.progressBar.setVisibility(View.GONE);
                // Re-enabling the upload button lets the user retry after the failure.
                uploadProfilePhotoActivity.uploadButton.setEnabled(true);
                break;
            }
        }
    }

    @Override
    public Object get() {
        // Builds a new EventStoreHelper on each call from the schema version, the context held by
        // the provider and a fixed database name; nothing is cached here.
        InstanceProvider provider = (InstanceProvider) this.target;
        return new EventStoreHelper(Integer.valueOf(EventStoreHelper.SCHEMA_VERSION), (Context) provider.instance, "com.google.android.datatransport.events");
    }

    @Override
    public int getNextEventIndex(long timeUs) {
        // Index 0 is the only event, at time 0. A negative time returns 0 as the next event, and a
        // time of 0 or later returns -1, meaning no further event.
        return timeUs < 0 ? 0 : -1;
    }

    /**
     * Reads the source's map and returns a Result only when that map is empty, with the empty map
     * as values and a fresh ResultInfo. Any entry in the map makes it throw
     * IllegalArgumentException.
     */
    public Result buildResult() {
        Map values = ((ResultSource) this.target).toMap();
        ResultInfo info = new ResultInfo();
        Result result = new Result();
        if (values.isEmpty()) {
            result.values = values;
            result.info = info;
            return result;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Converts a raw web message into MessageData. String messages are then parsed as JSON
     * commands that start or finish an ad session in the registry reached through target.
     */
    @Override
    public void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean isMainFrame, InvocationHandler invocationHandler2) {
        MessageData messageData;
        // Each incoming handler is turned into its typed interface through Proxies.create before
        // use.
        WebMessageBoundaryInterface webMessage = (WebMessageBoundaryInterface) Proxies.create(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessage.getPorts();
        Holder[] portHolders = new Holder[ports.length];
        // Each port handler gets its own Holder built with code 11; an empty port array gives an
        // empty holder array.
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler portHandler = ports[i];
            Holder holder = new Holder(11);
            holder.value = (WebMessagePortBoundaryInterface) Proxies.create(WebMessagePortBoundaryInterface.class, portHandler);
            portHolders[i] = holder;
        }
        // When payload messages are supported, the payload type picks the accessor: 0 reads a
        // string, 1 reads a byte array, and any other type leaves messageData null. Without that
        // support, the message is read as a string through getData.
        if (FeatureFlags.MESSAGE_PAYLOAD.isSupported()) {
            WebMessagePayloadBoundaryInterface payload = (WebMessagePayloadBoundaryInterface) Proxies.create(WebMessagePayloadBoundaryInterface.class, webMessage.getMessagePayload());
            int type = payload.getType();
            messageData = null;
            if (type != 0) {
                if (type == 1) {
                    byte[] asArrayBuffer = payload.getAsArrayBuffer();
                    messageData = new MessageData(asArrayBuffer);
                }
            } else {
                String asString = payload.getAsString();
                messageData = new MessageData(asString);
            }
        } else {
            String data = webMessage.getData();
            messageData = new MessageData(data);
        }
        // Only a recognized payload continues; a null messageData makes the method return without
        // creating a reply proxy.
        if (messageData != null) {
            JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) Proxies.create(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            ReplyPeer peer = (ReplyPeer) jsReplyProxyBoundaryInterface.getOrCreatePeer(new ReplyPeerFactory(jsReplyProxyBoundaryInterface, 0));
            Sr sr = (Sr) this.target;
            int dataType = messageData.type;
            // Only string data is handled here. The JSON must hold a method and a data object with
            // adSessionId; otherwise getString throws JSONException, and the catch logs it and
            // returns.
            if (dataType == 0) {
                String str = (String) messageData.data;
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    String string = jSONObject.getString("method");
                    String string2 = jSONObject.getJSONObject("data").getString("adSessionId");
                    // startSession goes to the registry's static helper. finishSession looks up
                    // the stored session, calls a() on it and removes the entry. An unknown id or
                    // any other method name does nothing.
                    boolean equals = string.equals("startSession");
                    SessionRegistry registry = (SessionRegistry) sr.A;
                    if (equals) {
                        SessionRegistry.startSession(registry, string2);
                    } else if (string.equals("finishSession")) {
                        Or or = (Or) ((HashMap) registry.sessions).get(string2);
                        if (or != null) {
                            or.a();
                            ((HashMap) registry.sessions).remove(string2);
                        }
                    }
                    return;
                } catch (JSONException e2) {
                    Jr.r("Error parsing JS message in JavaScriptSessionService.", e2);
                    return;
                }
            }
            // Byte array messages end here with IllegalStateException, so this listener accepts
            // only string payloads.
            throw new IllegalStateException("Wrong data accessor type detected. " + ((dataType == 0 ? "String" : dataType == 1 ? "ArrayBuffer" : "Unknown") + " expected, but got " + "String"));
        }
    }

    @Override
    public View onCreateView(View view, String name, Context context, AttributeSet attributeSet) {
        // Delegates view creation to the LayoutInflater.Factory2 held in target, passing the
        // parent view, name, context and attributes unchanged.
        return ((LayoutInflater.Factory2) this.target).onCreateView(view, name, context, attributeSet);
    }

    @Override
    public List getCues(long timeUs) {
        // A negative time yields no cues. Any time from 0 on returns the whole list held in
        // target, so the cues do not change as time advances.
        return timeUs >= 0 ? (List) this.target : Collections.emptyList();
    }

    /**
     * A canceled time-sync load needs no handling here; the source is left as it is.
     */
    @Override
    public void onLoadCanceled(LoadTask task, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
    }

    /**
     * A completed load is not enough by itself: an unset timeInitialized flag is treated like a
     * failure, which logs a warning and calls finishTimeSync(true) on the source, the same call
     * onLoadError makes. A set flag calls onTimeSynced instead.
     */
    @Override
    public void onLoadCompleted(LoadTask task, long elapsedRealtimeMs, long loadDurationMs) {
        TimeSyncCallback callback = (TimeSyncCallback) this.target;
        boolean initialized;
        // Reading under timeLock gives a consistent view of the flag whenever writers hold the
        // same lock.
        synchronized (MediaHelpers.timeLock) {
            initialized = MediaHelpers.timeInitialized;
        }
        if (!initialized) {
            // This IOException exists only to be logged and carries a
            // ConcurrentModificationException as its cause.
            IOException error = new IOException(new ConcurrentModificationException());
            DashSource source = callback.source;
            MediaHelpers.logWarning("DashMediaSource", "Failed to resolve time offset.", error);
            source.finishTimeSync(true);
        } else {
            callback.onTimeSynced();
        }
    }

    @Override
    public long getEventTime(int index) {
        // Only index 0 exists, so any other index fails the argument check before 0 is returned.
        MediaHelpers.checkArgument(index == 0);
        return 0L;
    }

    /**
     * Any load error logs a warning, finishes time sync on the source and never retries, whatever
     * errorCount is.
     */
    @Override
    public RetryAction onLoadError(LoadTask task, IOException iOException, int errorCount) {
        DashSource source = ((TimeSyncCallback) this.target).source;
        MediaHelpers.logWarning("DashMediaSource", "Failed to resolve time offset.", iOException);
        source.finishTimeSync(true);
        return LoadRunner.DONT_RETRY;
    }

    /**
     * Copies entries into the HashMap held in target. Nulls, boxed primitives, strings and their
     * object arrays are kept as they are, while primitive arrays are converted to boxed arrays.
     * Any other value type throws IllegalArgumentException naming the key and class. Keys must be
     * Strings, or the cast throws ClassCastException, and entries copied before a failing one stay
     * in target.
     */
    public void putAllBoxed(HashMap hashMap) {
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            HashMap targetMap = (HashMap) this.target;
            // A null value is stored as a null mapping, so the key is present with null rather
            // than absent.
            if (value == null) {
                targetMap.put(key, null);
            } else {
                Class<?> cls = value.getClass();
                // Uses exact class comparison, so a Short, a Character, an Object[] or a primitive
                // array such as short[] or char[] matches none of these and none of the branches
                // below, and ends in the exception.
                if (cls == Boolean.class || cls == Byte.class || cls == Integer.class || cls == Long.class || cls == Float.class || cls == Double.class || cls == String.class || cls == Boolean[].class || cls == Byte[].class || cls == Integer[].class || cls == Long[].class || cls == Float[].class || cls == Double[].class || cls == String[].class) {
                    targetMap.put(key, value);
                } else if (cls == boolean[].class) {
                    // Each primitive array is boxed element by element into a new array of the
                    // same length; for example, boolean[]{true, false} becomes Boolean[]{true,
                    // false}, and the source array itself is not stored.
                    boolean[] booleans = (boolean[]) value;
                    Boolean[] boxedBooleans = new Boolean[booleans.length];
                    for (int i = 0; i < booleans.length; i++) {
                        boxedBooleans[i] = booleans[i];
                    }
                    targetMap.put(key, boxedBooleans);
                } else if (cls == byte[].class) {
                    byte[] bytes = (byte[]) value;
                    Byte[] boxedBytes = new Byte[bytes.length];
                    for (int i2 = 0; i2 < bytes.length; i2++) {
                        boxedBytes[i2] = bytes[i2];
                    }
                    targetMap.put(key, boxedBytes);
                } else if (cls == int[].class) {
                    int[] ints = (int[]) value;
                    Integer[] boxedInts = new Integer[ints.length];
                    for (int i3 = 0; i3 < ints.length; i3++) {
                        boxedInts[i3] = ints[i3];
                    }
                    targetMap.put(key, boxedInts);
                } else if (cls == long[].class) {
                    long[] longs = (long[]) value;
                    Long[] boxedLongs = new Long[longs.length];
                    for (int i4 = 0; i4 < longs.length; i4++) {
                        boxedLongs[i4] = longs[i4];
                    }
                    targetMap.put(key, boxedLongs);
                } else if (cls == float[].class) {
                    float[] floats = (float[]) value;
                    Float[] boxedArray = new Float[floats.length];
                    for (int i5 = 0; i5 < floats.length; i5++) {
                        boxedArray[i5] = floats[i5];
                    }
                    targetMap.put(key, boxedArray);
                } else if (cls == double[].class) {
                    double[] doubles = (double[]) value;
                    Double[] boxedArray2 = new Double[doubles.length];
                    for (int i6 = 0; i6 < doubles.length; i6++) {
                        boxedArray2[i6] = doubles[i6];
                    }
                    targetMap.put(key, boxedArray2);
                } else {
                    // Reached for any other class, such as a List or a char[], after earlier
                    // entries have already been written to target.
                    throw new IllegalArgumentException("Key " + key + " has invalid type " + cls);
                }
            }
        }
    }
}
