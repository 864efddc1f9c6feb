/*
 * Bundles many unrelated callback roles into one class. The integer kind picks the role, and the
 * single delegate field holds the object that role works on. Constructors either build a delegate
 * for a kind (consent map, timed cache, parser pool, list or weak set) or take one from the
 * caller. Each method casts delegate to the type its role needs, so an instance may only be used
 * through the methods that match its kind. The session methods share state through the
 * SessionTracker's preferences. createLoader passes this instance to the loaders it builds, which
 * can later call back into createFetcher.
 */
package app.main;

import actionbar.ToolbarActionHost;

import adapters.AdAdapter;

import adresults.AdLoadResult;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.fragment.app.MenuProvider;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.bumptech.glide.load.data.AssetPathFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.LocalUriFetcher;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Di;
import com.google.android.gms.internal.ads.Ie;
import com.google.android.gms.internal.ads.QB;
import com.google.android.gms.internal.ads.Uv;
import com.google.android.gms.internal.ads.re;
import com.google.android.gms.internal.ads.sw;
import com.google.android.gms.internal.ads.y4_2;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;
import com.tfast.digitalapp.R;
import com.tfast.digitalapp.activities.AccountUpgrade;
import com.tfast.digitalapp.activities.LoginActivity;
import com.tfast.digitalapp.activities.MainActivity;
import com.tfast.digitalapp.activities.OneSplashActivity;
import com.tfast.digitalapp.activities.RegisterActivity;

import config.ApiConfig;

import fonts.TypefaceCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.WeakHashMap;

import loaders.AssetFetcherFactory;
import loaders.AssetLoader;
import loaders.Loader;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.TimedCache;
import loaders.UriFetcherFactory;
import loaders.UriLoader;

import measurement.CallbackAdapter;
import measurement.ConsentSource;
import measurement.ConsentType;
import measurement.Logger;
import measurement.MeasurementHost;
import measurement.MeasurementPreferences;
import measurement.SessionTracker;

import mediation.BannerListener;

import menu.MenuCallback;
import menu.MenuModel;

import navigation.NavItemSelectedListener;

import parsing.PooledParser;

import profiles.InstallCallback;

import recycler.BoundsCallback;
import recycler.ItemLayoutParams;
import recycler.ListLayout;

import storage.StorageDirs;

import textinput.EditTextHelper;

import textlayout.TextLayoutHelper;

import viewsupport.InsetsListener;
import viewsupport.WindowInsetsHolder;

import widget.MenuItemClickListener;
import widget.ToolbarItemClickListener;

/**
 * One instance can be registered wherever any of these interfaces is expected. Only
 * onMenuItemSelected, onMenuModeChange, createLoader and toString switch on kind; every other
 * method assumes its delegate type outright.
 */
public final class ComponentWrapper implements ActivityResultCallback, Ie, InsetsListener, LoaderFactory, AssetFetcherFactory, UriFetcherFactory, Uv, MenuCallback, InstallCallback, TypefaceCallback, BoundsCallback {

    // Selects the role this instance plays; delegate holds the object that role works on.
    public final int kind;
    /**
     * Its runtime type must match kind. Methods cast it without checking, so a mismatch throws
     * ClassCastException at the first use.
     */
    public Object delegate;


    /**
     * Builds the delegate that a bare kind needs. Kind 11 leaves delegate null, and any kind not
     * listed gets an empty ConsentType EnumMap.
     */
    public ComponentWrapper(int kind) {
        this.kind = kind;
        // Java matches the explicit cases before falling back to default, so default sitting
        // second does not capture kinds 14, 20, 22 or 27.
        switch (kind) {
            case 11:
                break;
            default:
                this.delegate = new EnumMap(ConsentType.class);
                return;
            case 14:
                // The two arguments are passed to TimedCache as given; their meaning lives in that
                // class.
                this.delegate = new TimedCache(3, 500L);
                return;
            case 20:
                // Empty pool that recycle later fills with parsers; an ArrayDeque grows as needed,
                // so the zero is only the starting size.
                this.delegate = new ArrayDeque(0);
                return;
            case 22:
                this.delegate = new ArrayList();
                return;
            case 27:
                // The set holds its elements weakly, so adding an object does not keep it alive
                // once nothing else refers to it.
                this.delegate = Collections.newSetFromMap(new WeakHashMap());
                return;
        }
    }

    /**
     * Takes an existing delegate with no checks; the caller must pass an object whose type matches
     * what kind i's methods will cast it to.
     */
    public ComponentWrapper(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    /**
     * Kind 12 keeps only the listener as its delegate.
     */
    public ComponentWrapper(AbstractAdViewAdapter adapter, BannerListener listener) {
        this.kind = 12;
        this.delegate = listener;
    }

    /**
     * Kind 18 wraps the app-id SharedPreferences and clears them when they look restored from a
     * backup rather than written on this install.
     */
    public ComponentWrapper(Context context) {
        this.kind = 18;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        this.delegate = sharedPreferences;
        // The marker file sits in the directory StorageDirs.noBackupDir returns. Preferences found
        // while the marker is absent are treated as restored data, as the log line below says.
        File noBackupDir = StorageDirs.noBackupDir(context);
        File file = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        // An existing marker means this install already ran the check, so the preferences are left
        // as they are.
        if (file.exists()) {
            return;
        }
        try {
            // createNewFile returns false when the file appeared in the meantime, and then nothing
            // is cleared.
            if (file.createNewFile()) {
                boolean isEmpty;
                // Reads and writes of the preferences are both done under this instance's lock.
                synchronized (this) {
                    isEmpty = sharedPreferences.getAll().isEmpty();
                }
                // Empty preferences have nothing to clear. A first run creates the marker and
                // stops here.
                if (isEmpty) {
                    return;
                }
                Log.i("FirebaseMessaging", "App restored, clearing state");
                synchronized (this) {
                    // commit writes synchronously, so the cleared state is on disk before the
                    // constructor returns.
                    sharedPreferences.edit().clear().commit();
                }
            }
        } catch (IOException e) {
            // A failure to create the marker is logged only at debug level. The preferences are
            // kept, and the check will run again next time.
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
            }
        }
    }

    /**
     * Kind 6 wraps the given EditText in a new EditTextHelper.
     */
    public ComponentWrapper(EditText editText) {
        this.kind = 6;
        this.delegate = new EditTextHelper(editText);
    }

    /**
     * Kind 1 holds its own ConsentType map, filled from the argument. Later changes to the
     * caller's map do not reach this one, and a null argument throws in putAll.
     */
    public ComponentWrapper(EnumMap enumMap) {
        this.kind = 1;
        EnumMap copy = new EnumMap(ConsentType.class);
        this.delegate = copy;
        // The empty copy is stored as delegate before putAll, so delegate is set even if putAll
        // throws.
        copy.putAll(enumMap);
    }

    /**
     * Must run on the tracker's worker thread. It only starts a session when the stored one has
     * expired and the process is currently in the foreground.
     */
    public void checkForegroundSession() {
        SessionTracker tracker = (SessionTracker) this.delegate;
        tracker.checkOnWorkerThread();
        MeasurementPreferences preferences = tracker.preferences();
        MeasurementHost host = (MeasurementHost) tracker.host;
        // The getClass call only fails fast with a NullPointerException when clock is null; the
        // time itself comes from System.currentTimeMillis.
        host.clock.getClass();
        if (preferences.isSessionExpired(System.currentTimeMillis())) {
            // The flag is set even when the app turns out not to be in the foreground, so a later
            // resumeSession call will start the session.
            tracker.preferences().startNewSession.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            // getMyMemoryState fills the passed object for the calling process. Only
            // IMPORTANCE_FOREGROUND counts; visible or background states skip the start.
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                tracker.logger().verbose.log("Detected application was in foreground");
                host.clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Turns a profile-install result code into a log line and stores the code on the receiver
     * delegate. Codes 9 and any code not listed map to an empty string.
     */
    @Override
    public void onResult(int code, Exception exception) {
        String str;
        switch (code) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6, 7 and 8 are failures and are logged at error level with the exception attached;
        // all others go to debug. The code is stored on the receiver in every case after logging.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", str);
        } else {
            Log.e("ProfileInstaller", str, exception);
        }
        ((ProfileInstallReceiver) this.delegate).setResultCode(code);
    }

    /**
     * executePendingTransactions runs the fragment manager's queued transactions now instead of on
     * its next scheduled pass.
     */
    public void execPendingTransactions() {
        ((FragmentActivity) this.delegate).fragmentManager.executePendingTransactions();
    }

    /**
     * Keeps the CollapsingToolbarLayout's stored insets in sync. It returns what
     * insets.impl.consume() gives, so views further down do not receive them.
     */
    @Override
    public WindowInsetsHolder onApplyInsets(View view, WindowInsetsHolder insets) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.delegate;
        // A layout that does not fit system windows stores null, which drops any insets stored
        // earlier.
        WindowInsetsHolder applied = collapsingToolbarLayout.getFitsSystemWindows() ? insets : null;
        // Objects.equals handles null on either side, and layout is only requested when the stored
        // value actually changes, which avoids a layout pass on every repeated dispatch.
        if (!Objects.equals(collapsingToolbarLayout.lastInsets, applied)) {
            collapsingToolbarLayout.lastInsets = applied;
            collapsingToolbarLayout.requestLayout();
        }
        return insets.impl.consume();
    }

    /**
     * Delivers an IntentSender result to the fragment that launched it. Requests are taken from
     * the head of launchedFragments, so results are matched to launches in first-in, first-out
     * order.
     */
    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        FragmentManager manager = (FragmentManager) this.delegate;
        // pollFirst removes the request even when the fragment is then not found, so a lost result
        // does not shift later results onto the wrong request.
        LaunchedFragmentInfo request = manager.launchedFragments.pollFirst();
        if (request != null) {
            int resultCode = result.resultCode;
            String who = request.who;
            Fragment fragment = manager.fragmentStore.findByWho(who);
            // The fragment may no longer exist, for example after it was removed. The result is
            // then dropped with a warning.
            if (fragment == null) {
                Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
                return;
            }
            fragment.onActivityResult(request.requestCode, resultCode, result.data);
            return;
        }
        // An empty queue means no launch is waiting for this result.
        Log.w("FragmentManager", "No IntentSenders were started for " + this);
    }

    /**
     * The bottom edge available to children: for a height of 500 with bottom padding 20, this
     * gives 480.
     */
    @Override
    public int parentEnd() {
        ListLayout layout = (ListLayout) this.delegate;
        return layout.height - layout.bottomPadding();
    }

    /**
     * Glide fetcher for a content Uri, read through the ContentResolver delegate. The last
     * argument is passed through unchanged.
     */
    @Override
    public DataFetcher createFetcher(Uri uri) {
        return new LocalUriFetcher((ContentResolver) this.delegate, uri, 1);
    }

    /**
     * Returns true only when appId is empty and the logger accepts debug level. Every other case
     * returns false.
     */
    public boolean isReadyToUpload() {
        MeasurementHost host = (MeasurementHost) this.delegate;
        if (TextUtils.isEmpty(host.appId)) {
            Logger logger = host.logger;
            // The logger is initialized before it is asked for its level, so isLoggable never runs
            // on an uninitialized logger.
            MeasurementHost.ensureInitialized(logger);
            if (logger.isLoggable(Log.DEBUG)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only writes a diagnostic line; nothing is stored.
     */
    @Override
    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Top edge of a child including its decoration inset and margin. With top 100, decoration top
     * 8 and top margin 4, it returns 88.
     */
    @Override
    public int childStart(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ItemLayoutParams) view.getLayoutParams();
        ((ListLayout) this.delegate).getClass();
        // Both casts assume the child's layout params are ItemLayoutParams; any other type throws
        // ClassCastException.
        return view.getTop() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.top - marginLayoutParams.topMargin;
    }

    /**
     * Kind 21 dispatches a toolbar overflow item. Every other kind treats delegate as a
     * NavigationView and routes drawer items through MainActivity.
     */
    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        int i = this.kind;
        Object obj = this.delegate;
        switch (i) {
            // Returns false at once when the ActionMenuView has no click listener, so nothing else
            // is consulted.
            case 21:
                MenuItemClickListener clickListener = ((ActionMenuView) obj).onMenuItemClickListener;
                if (clickListener != null) {
                    Toolbar toolbar = (Toolbar) ((CallbackAdapter) clickListener).delegate;
                    // Menu providers are asked in iteration order, and the first one whose handler
                    // returns true ends the loop; later providers are not called.
                    Iterator it = toolbar.menuHostHelper.menuProviders.iterator();
                    boolean handled;
                    while (true) {
                        if (it.hasNext()) {
                            if (((MenuProvider) it.next()).handler.onMenuItemSelected()) {
                                handled = true;
                                break;
                            }
                        } else {
                            handled = false;
                            break;
                        }
                    }
                    // The toolbar's own click listener is the fallback, reached only when no
                    // provider handled the item.
                    if (!handled) {
                        ToolbarItemClickListener itemClickListener = toolbar.onMenuItemClickListener;
                        if (itemClickListener == null) {
                            handled = false;
                        } else {
                            // The item is passed to the wrapped callback with 0 as the first
                            // argument.
                            handled = ((ToolbarActionHost) ((CallbackAdapter) itemClickListener).delegate).callbackWrapper.wrapped.onMenuItemSelected(0, menuItem);
                        }
                    }
                    if (handled) {
                        return true;
                    }
                    return false;
                }
                return false;
            default:
                // Without a listener the drawer item is reported as unhandled and the drawer stays
                // open.
                NavItemSelectedListener navListener = ((NavigationView) obj).listener;
                if (navListener == null) {
                    return false;
                }
                // The cast assumes the listener is the MainActivity; any other listener type
                // throws ClassCastException.
                MainActivity mainActivity = (MainActivity) navListener;
                int itemId = menuItem.getItemId();
                // The nested checks compare the item id against each drawer entry in turn. An id
                // matching none of them does nothing, but still reaches the drawer close and the
                // true return below.
                if (itemId != R.id.nav_home) {
                    if (itemId != R.id.nav_category) {
                        if (itemId != R.id.nav_bookmark) {
                            if (itemId != R.id.nav_custom_page) {
                                if (itemId != R.id.nav_account_upgrade) {
                                    if (itemId != R.id.nav_about) {
                                        if (itemId != R.id.nav_share) {
                                            if (itemId != R.id.nav_login) {
                                                if (itemId != R.id.nav_register) {
                                                    if (itemId != R.id.nav_profile) {
                                                        if (itemId == R.id.nav_logout) {
                                                            // Clearing USER_LOGIN with commit writes
                                                            // synchronously, so the splash screen started next
                                                            // already sees the cleared preferences.
                                                            mainActivity.getSharedPreferences("USER_LOGIN", Context.MODE_PRIVATE).edit().clear().commit();
                                                            Toast.makeText(mainActivity.getApplicationContext(), R.string.logout_success, Toast.LENGTH_SHORT).show();
                                                            mainActivity.startActivity(new Intent(mainActivity, OneSplashActivity.class));
                                                            mainActivity.finish();
                                                        }
                                                    } else {
                                                        // Each fragment entry follows the same pattern:
                                                        // replace the container content, push to the back
                                                        // stack, commit, then detach and re-attach when the
                                                        // fragment is already added.
                                                        FragmentManager manager = mainActivity.getSupportFragmentManager();
                                                        manager.getClass();
                                                        BackStackRecord transaction = new BackStackRecord(manager);
                                                        transaction.setReorderingAllowed(true);
                                                        Fragment fragment = mainActivity.profileFragment;
                                                        transaction.replace(R.id.fragment_container, fragment, null);
                                                        transaction.addToBackStack(null);
                                                        transaction.commit();
                                                        // commit only schedules the transaction, so isAdded
                                                        // here reflects the state before the replace runs.
                                                        // The detach and attach pair is there for a fragment
                                                        // that was already showing.
                                                        if (fragment.isAdded()) {
                                                            FragmentManager showManager = mainActivity.getSupportFragmentManager();
                                                            showManager.getClass();
                                                            BackStackRecord showTransaction = new BackStackRecord(showManager);
                                                            showTransaction.detach(fragment);
                                                            showTransaction.attach(fragment);
                                                            showTransaction.commit();
                                                        }
                                                    }
                                                } else {
                                                    mainActivity.startActivity(new Intent(mainActivity, RegisterActivity.class));
                                                }
                                            } else {
                                                mainActivity.startActivity(new Intent(mainActivity, LoginActivity.class));
                                            }
                                        } else {
                                            // Share opens a chooser for a plain-text SEND intent,
                                            // using the app name as subject and the share string
                                            // as text.
                                            Intent intent = new Intent("android.intent.action.SEND");
                                            intent.setType("text/plain");
                                            String text = mainActivity.getString(R.string.share_text);
                                            intent.putExtra("android.intent.extra.SUBJECT", mainActivity.getString(R.string.app_name));
                                            intent.putExtra("android.intent.extra.TEXT", text);
                                            mainActivity.startActivity(Intent.createChooser(intent, "Share via"));
                                        }
                                    } else {
                                        FragmentManager manager = mainActivity.getSupportFragmentManager();
                                        manager.getClass();
                                        BackStackRecord transaction = new BackStackRecord(manager);
                                        transaction.setReorderingAllowed(true);
                                        Fragment fragment = mainActivity.aboutFragment;
                                        transaction.replace(R.id.fragment_container, fragment, null);
                                        transaction.addToBackStack(null);
                                        transaction.commit();
                                        if (fragment.isAdded()) {
                                            FragmentManager showManager = mainActivity.getSupportFragmentManager();
                                            showManager.getClass();
                                            BackStackRecord showTransaction = new BackStackRecord(showManager);
                                            showTransaction.detach(fragment);
                                            showTransaction.attach(fragment);
                                            showTransaction.commit();
                                        }
                                    }
                                } else {
                                    mainActivity.startActivity(new Intent(mainActivity, AccountUpgrade.class));
                                }
                            } else {
                                FragmentManager manager = mainActivity.getSupportFragmentManager();
                                manager.getClass();
                                BackStackRecord transaction = new BackStackRecord(manager);
                                transaction.setReorderingAllowed(true);
                                // The web page fragment receives its title, subtitle and URL as
                                // arguments. The URL is ApiConfig.baseUrl with the query string
                                // appended as written.
                                Bundle arguments = new Bundle();
                                String title = mainActivity.getString(R.string.menu_web_page);
                                String subTitle = mainActivity.getString(R.string.web_page_subtitle);
                                String url = ApiConfig.baseUrl + "?api_key=YOUR_API_KEY";
                                arguments.putString("title", title);
                                arguments.putString("sub_title", subTitle);
                                arguments.putString("url", url);
                                Fragment fragment = mainActivity.webPageFragment;
                                fragment.setArguments(arguments);
                                transaction.replace(R.id.fragment_container, fragment, null);
                                transaction.addToBackStack(null);
                                transaction.commit();
                                if (fragment.isAdded()) {
                                    FragmentManager showManager = mainActivity.getSupportFragmentManager();
                                    showManager.getClass();
                                    BackStackRecord showTransaction = new BackStackRecord(showManager);
                                    showTransaction.detach(fragment);
                                    showTransaction.attach(fragment);
                                    showTransaction.commit();
                                }
                            }
                        } else {
                            // The bookmark fragment gets arguments telling it which content to
                            // show and which title to use before it is placed.
                            Bundle arguments = new Bundle();
                            arguments.putString("showWhichContent", "BookmarkContent");
                            arguments.putString("showTitle", mainActivity.getString(R.string.menu_bookmark));
                            Fragment fragment = mainActivity.bookmarkFragment;
                            fragment.setArguments(arguments);
                            FragmentManager manager = mainActivity.getSupportFragmentManager();
                            manager.getClass();
                            BackStackRecord transaction = new BackStackRecord(manager);
                            transaction.setReorderingAllowed(true);
                            transaction.replace(R.id.fragment_container, fragment, null);
                            transaction.addToBackStack(null);
                            transaction.commit();
                            // Unlike the other entries, this path sets the same arguments again
                            // and pushes the detach and attach transaction to the back stack as
                            // well, so it adds a second back-stack entry.
                            if (fragment.isAdded()) {
                                arguments.putString("showWhichContent", "BookmarkContent");
                                arguments.putString("showTitle", mainActivity.getString(R.string.menu_bookmark));
                                fragment.setArguments(arguments);
                                FragmentManager showManager = mainActivity.getSupportFragmentManager();
                                showManager.getClass();
                                BackStackRecord showTransaction = new BackStackRecord(showManager);
                                showTransaction.setReorderingAllowed(true);
                                showTransaction.detach(fragment);
                                showTransaction.attach(fragment);
                                showTransaction.addToBackStack(null);
                                showTransaction.commit();
                            }
                        }
                    } else {
                        FragmentManager manager = mainActivity.getSupportFragmentManager();
                        manager.getClass();
                        BackStackRecord transaction = new BackStackRecord(manager);
                        transaction.setReorderingAllowed(true);
                        Fragment fragment = mainActivity.categoryFragment;
                        transaction.replace(R.id.fragment_container, fragment, null);
                        transaction.addToBackStack(null);
                        transaction.commit();
                        if (fragment.isAdded()) {
                            FragmentManager showManager = mainActivity.getSupportFragmentManager();
                            showManager.getClass();
                            BackStackRecord showTransaction = new BackStackRecord(showManager);
                            showTransaction.detach(fragment);
                            showTransaction.attach(fragment);
                            showTransaction.commit();
                        }
                    }
                } else {
                    // The home entry follows the same pattern but does not call
                    // setReorderingAllowed on its first transaction.
                    FragmentManager manager = mainActivity.getSupportFragmentManager();
                    manager.getClass();
                    BackStackRecord transaction = new BackStackRecord(manager);
                    Fragment fragment = mainActivity.homeFragment;
                    transaction.replace(R.id.fragment_container, fragment, null);
                    transaction.addToBackStack(null);
                    transaction.commit();
                    if (fragment.isAdded()) {
                        FragmentManager showManager = mainActivity.getSupportFragmentManager();
                        showManager.getClass();
                        BackStackRecord showTransaction = new BackStackRecord(showManager);
                        showTransaction.detach(fragment);
                        showTransaction.attach(fragment);
                        showTransaction.commit();
                    }
                }
                ((DrawerLayout) mainActivity.findViewById(R.id.drawer_layout)).close();
                // Once a listener exists, the drawer is closed and true is returned for every item
                // id, matched or not.
                return true;
        }
    }

    /**
     * Only kind 21 forwards the mode change, and only when the ActionMenuView has a builder
     * callback set; every other kind ignores it.
     */
    @Override
    public void onMenuModeChange(MenuModel menu) {
        int i = this.kind;
        Object obj = this.delegate;
        switch (i) {
            case 21:
                MenuCallback callback = ((ActionMenuView) obj).menuBuilderCallback;
                if (callback != null) {
                    callback.onMenuModeChange(menu);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * All four arguments are ignored. The only effect is calling W on the adapter's listener when
     * one is set.
     */
    @Override
    public void o(String str, int i, String str2, boolean z) {
        re listener = ((AdAdapter) this.delegate).listener;
        if (listener != null) {
            listener.W();
        }
    }

    /**
     * Maps an integer code to a ConsentSource and stores it for the given type. Both -20 and 0 map
     * to API, and any other value, 10 for example, stores UNSET.
     */
    public void putConsentStatus(ConsentType consentType, int i) {
        ConsentSource status;
        switch (i) {
            case -30:
                status = ConsentSource.TCF;
                break;
            case -20:
                status = ConsentSource.API;
                break;
            case -10:
                status = ConsentSource.MANIFEST;
                break;
            case 0:
                status = ConsentSource.API;
                break;
            case 30:
                status = ConsentSource.INITIALIZATION;
                break;
            default:
                status = ConsentSource.UNSET;
                break;
        }
        ((EnumMap) this.delegate).put(consentType, status);
    }

    /**
     * The result is wrapped in a new y4_2 with 18 and handed to l1 while holding the lock on the
     * delegate.
     */
    @Override
    public void b(Object obj) {
        QB qb = (Di) this.delegate;
        AdLoadResult loadResult = (AdLoadResult) obj;
        synchronized (qb) {
            qb.l1(new y4_2(loadResult, 18));
        }
    }

    /**
     * Glide fetcher for a path inside the app's assets. The last argument is passed through
     * unchanged.
     */
    @Override
    public DataFetcher createFetcher(AssetManager assetManager, String path) {
        return new AssetPathFetcher(assetManager, path, 1);
    }

    private final void ignoreMenu(MenuModel menu) {
    }

    /**
     * Returns a parser to the pool. It is synchronized because ArrayDeque is not thread-safe, and
     * a null parser would throw at the first field write.
     */
    public synchronized void recycle(PooledParser parser) {
        // Clearing input and result stops a pooled parser from keeping its last document and
        // output alive.
        parser.input = null;
        parser.result = null;
        ((ArrayDeque) this.delegate).offer(parser);
    }

    /**
     * Must run on the tracker's worker thread with the tracker ready. It marks the stored session
     * expired if needed, then records this time as the latest activity.
     */
    public void resumeSession(long timeMillis) {
        SessionTracker tracker = (SessionTracker) this.delegate;
        tracker.checkOnWorkerThread();
        tracker.checkReady();
        // On expiry, the start flag is set and the host lifecycle is reset before the new session
        // is started below.
        if (tracker.preferences().isSessionExpired(timeMillis)) {
            tracker.preferences().startNewSession.set(true);
            ((MeasurementHost) tracker.host).lifecycle().reset();
        }
        // The activity time is recorded whether or not the session expired, which pushes the
        // expiry point forward for the next check.
        tracker.preferences().lastSessionTime.set(timeMillis);
        // The flag may also be left over from an earlier call, such as checkForegroundSession in
        // the background, so a session can start here even without a fresh expiry.
        if (tracker.preferences().startNewSession.get()) {
            startSession(timeMillis);
        }
    }

    /**
     * Delegates straight to the layout; the index is not checked here.
     */
    @Override
    public View childAt(int i) {
        return ((ListLayout) this.delegate).childAt(i);
    }

    /**
     * The text layout is recalculated only when applyTypeface reports a change, so an unchanged
     * typeface costs no relayout.
     */
    @Override
    public void onTypefaceLoaded(Typeface typeface) {
        TextLayoutHelper helper = (TextLayoutHelper) this.delegate;
        if (helper.applyTypeface(typeface)) {
            helper.recalculate(false);
        }
    }

    /**
     * Stores the source directly without the integer mapping of putConsentStatus; an earlier entry
     * for the same type is replaced.
     */
    public void setConsentStatus(ConsentType consentType, ConsentSource source) {
        ((EnumMap) this.delegate).put(consentType, source);
    }

    /**
     * Returns without changes when the host is disabled, so a set start flag stays set until a
     * later attempt succeeds.
     */
    public void startSession(long timeMillis) {
        SessionTracker tracker = (SessionTracker) this.delegate;
        tracker.checkOnWorkerThread();
        MeasurementHost host = (MeasurementHost) tracker.host;
        if (!host.isEnabled()) {
            return;
        }
        tracker.preferences().lastSessionTime.set(timeMillis);
        host.clock.getClass();
        // Elapsed realtime is only written to the verbose log; the session id and event times use
        // timeMillis.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Long elapsedValue = Long.valueOf(elapsedRealtime);
        tracker.logger().verbose.logValue(elapsedValue, "Session started, time");
        // The session id is the start time in whole seconds: 1234567 ms gives 1234.
        long sessionId = timeMillis / 1000;
        Long sessionIdValue = Long.valueOf(sessionId);
        // The id is set as the auto user property _sid and saved in preferences before the _s
        // event is logged with the same id.
        tracker.events().setUserProperty(timeMillis, sessionIdValue, "auto", "_sid");
        tracker.preferences().sessionId.set(sessionId);
        // Clearing the flag here is what stops resumeSession from starting another session on its
        // next call.
        tracker.preferences().startNewSession.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        tracker.events().logEvent("auto", "_s", timeMillis, bundle);
        // TextUtils.isEmpty treats null as empty, so the _ssr event is logged only when feature
        // rollouts hold a non-empty string.
        String rollouts = tracker.preferences().featureRollouts.get();
        if (!TextUtils.isEmpty(rollouts)) {
            Bundle rolloutBundle = new Bundle();
            rolloutBundle.putString("_ffr", rollouts);
            tracker.events().logEvent("auto", "_ssr", timeMillis, rolloutBundle);
        }
    }

    /**
     * Kind 1 encodes the consent map as "1" followed by one code per ConsentType, in enum
     * declaration order. Every other kind uses Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.delegate).get(consentType);
                    // A type with no entry is written as UNSET's code, so the string always has
                    // one code for every ConsentType.
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    sb.append(source.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * The top edge available to children is just the layout's top padding.
     */
    @Override
    public int parentStart() {
        return ((ListLayout) this.delegate).topPadding();
    }

    /**
     * The throwable's message, which may be null, is wrapped in a new sw with 7 and handed to l1
     * while holding the lock on the delegate.
     */
    @Override
    public void v(Throwable th) {
        QB qb = (Di) this.delegate;
        String message = th.getMessage();
        synchronized (qb) {
            qb.l1(new sw(message, 7));
        }
    }

    /**
     * Bottom edge of a child including its decoration inset and margin. With bottom 200,
     * decoration bottom 8 and bottom margin 4, it returns 212.
     */
    @Override
    public int childEnd(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ItemLayoutParams) view.getLayoutParams();
        ((ListLayout) this.delegate).getClass();
        return view.getBottom() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.bottom + marginLayoutParams.bottomMargin;
    }

    /**
     * The registry argument is not used. The loader is chosen from kind alone.
     */
    @Override
    public Loader createLoader(LoaderRegistry registry) {
        switch (this.kind) {
            case 13:
                // Kind 13 needs an AssetManager delegate. Passing this lets the loader call back
                // into createFetcher(AssetManager, String).
                return new AssetLoader((AssetManager) this.delegate, 0, this);
            default:
                // Every other kind builds a UriLoader that calls back into createFetcher(Uri),
                // which needs a ContentResolver delegate.
                return new UriLoader(this);
        }
    }
}
