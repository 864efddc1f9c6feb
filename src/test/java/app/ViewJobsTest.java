/*
 * Robolectric tests of view plumbing: toolbar menu clicks and menu providers, window insets on
 * CollapsingToolbarLayout, child bounds in ListLayout, typeface loading, byte loaders for assets
 * and content URIs, and parser recycling. Menu tests share showToolbar, which builds a Host
 * activity, a Toolbar and a one-item menu bound to the toolbar's menu view. Host puts every item
 * and menu model it receives into got.
 */
package app;

import static java.nio.charset.StandardCharsets.US_ASCII;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Insets;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsets;
import android.widget.PopupMenu;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.MenuProvider;
import app.main.ComponentWrapper;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import loaders.Loader;
import menu.MenuCallback;
import menu.MenuModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import parsing.PooledParser;
import recycler.BoundsCallback;
import recycler.ItemLayoutParams;
import recycler.ListLayout;
import textlayout.TextLayoutHelper;

@RunWith(RobolectricTestRunner.class)
public class ViewJobsTest {

    /**
     * Records callbacks in got. Selected items arrive through onOptionsItemSelected, which returns
     * true because add succeeds, and menu models arrive through onMenuModeChange.
     */
    public static class Host extends Activity implements MenuCallback {
        final List<Object> got = new ArrayList<>();

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            return got.add(item);
        }

        public boolean onMenuItemSelected(MenuModel model, MenuItem item) {
            return false;
        }

        public void onMenuModeChange(MenuModel model) {
            got.add(model);
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    Host host;
    Toolbar toolbar;
    Menu menu;

    private void showToolbar() {
        host = Robolectric.buildActivity(Host.class).setup().get();
        toolbar = new Toolbar(host, null);
        menu = new PopupMenu(host, toolbar).getMenu();
        // Item id 7 is what findViewById uses below to click the item.
        menu.add(0, 7, 0, "Share");
        toolbar.menuView.setMenu(new MenuModel(menu));
    }

    @Test
    public void toolbarItem() {
        showToolbar();
        toolbar.findViewById(7).performClick();
        // With no providers, a click reaches the host's onOptionsItemSelected.
        assertEquals(List.of(menu.getItem(0)), host.got);
    }

    @Test
    public void toolbarRules() {
        showToolbar();
        List<String> asked = new ArrayList<>();
        // Providers are asked in order until one handles the item: "a" returns false and "b"
        // returns true, so "c" is never asked.
        toolbar.menuHostHelper.menuProviders.add(new MenuProvider(() -> !asked.add("a")));
        toolbar.menuHostHelper.menuProviders.add(new MenuProvider(() -> asked.add("b")));
        toolbar.menuHostHelper.menuProviders.add(new MenuProvider(() -> asked.add("c")));
        toolbar.findViewById(7).performClick();
        // With the listener cleared, the second click reaches no provider, so asked keeps two
        // entries.
        toolbar.menuView.onMenuItemClickListener = null;
        toolbar.findViewById(7).performClick();
        assertEquals(List.of("a", "b"), asked);
        toolbar.menuView.menuBuilderCallback = host;
        MenuModel model = new MenuModel(menu);
        // Setting a menu while the host is menuBuilderCallback hands that model to
        // onMenuModeChange.
        toolbar.menuView.setMenu(model);
        assertEquals(List.of(model), host.got);
    }

    /**
     * A 24-pixel top system inset.
     */
    static WindowInsets insets() {
        return new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build();
    }

    @Test
    public void insetsReachLayout() {
        CollapsingToolbarLayout layout = new CollapsingToolbarLayout(context, null);
        layout.setFitsSystemWindows(true);
        layout.layout(0, 0, 0, 0);
        // The inset is consumed, so the returned top is 0. The layout stores the original insets
        // and asks for a new layout.
        assertEquals(0, layout.dispatchApplyWindowInsets(insets()).getSystemWindowInsetTop());
        assertEquals(insets(), layout.lastInsets.impl.insets);
        assertTrue(layout.isLayoutRequested());
    }

    @Test
    public void insetsRules() {
        CollapsingToolbarLayout layout = new CollapsingToolbarLayout(context, null);
        layout.setFitsSystemWindows(true);
        layout.dispatchApplyWindowInsets(insets());
        layout.layout(0, 0, 0, 0);
        // The same insets again after a layout pass request no new layout.
        layout.dispatchApplyWindowInsets(insets());
        assertFalse(layout.isLayoutRequested());
        // With fitsSystemWindows off the insets are not stored, and going from stored insets to
        // null requests a layout.
        layout.setFitsSystemWindows(false);
        layout.layout(0, 0, 0, 0);
        layout.dispatchApplyWindowInsets(insets());
        assertNull(layout.lastInsets);
        assertTrue(layout.isLayoutRequested());
    }

    @Test
    public void listBounds() {
        ListLayout list = new ListLayout(context);
        list.setPadding(0, 10, 0, 16);
        for (int i = 0; i < 2; i++) {
            ItemLayoutParams params = new ItemLayoutParams(100, 100);
            params.topMargin = params.bottomMargin = 8;
            params.decorInsets.set(0, 4, 0, 4);
            list.addView(new View(context), params);
        }
        // OR-ing a size with EXACTLY gives the same spec as MeasureSpec.makeMeasureSpec for these
        // sizes.
        list.measure(100 | View.MeasureSpec.EXACTLY, 800 | View.MeasureSpec.EXACTLY);
        list.layout(0, 0, 100, 800);
        BoundsCallback bounds = list.bounds;
        // Start is the top padding, 10. End is 800 minus the bottom padding of 16, which is 784.
        assertEquals(10, bounds.parentStart());
        assertEquals(784, bounds.parentEnd());
        assertEquals(10, bounds.childStart(bounds.childAt(0)));
        // Child 0 spans 10 + 8 margin + 4 inset + 100 height + 4 inset + 8 margin = 134. Bounds
        // therefore include margins and decor insets, and child 1 starts where child 0 ends.
        assertEquals(134, bounds.childEnd(bounds.childAt(0)));
        assertEquals(134, bounds.childStart(bounds.childAt(1)));
    }

    @Test
    public void typefaceLoaded() {
        TextView view = new TextView(context);
        TextLayoutHelper helper = new TextLayoutHelper(view);
        helper.fontCallback.onTypefaceLoaded(Typeface.MONOSPACE);
        assertSame(Typeface.MONOSPACE, view.getTypeface());
        view.setTypeface(Typeface.SERIF);
        // Once the view's typeface is set to SERIF, a later load no longer replaces it.
        helper.fontCallback.onTypefaceLoaded(Typeface.MONOSPACE);
        assertSame(Typeface.SERIF, view.getTypeface());
    }

    @Test
    public void loaders() throws Exception {
        Loader assets = new ComponentWrapper(context.getAssets(), 13).createLoader(null);
        byte[] png = assets.fetcherFor(Uri.parse("file:///android_asset/images/android-logo-mask.png")).loadData();
        // A PNG file starts with one non-ASCII byte followed by "PNG", so bytes 1 to 3 show the
        // asset was read.
        assertEquals("PNG", new String(png, 1, 3, US_ASCII));
        // A missing asset makes loadData throw FileNotFoundException.
        assertThrows(FileNotFoundException.class, () -> assets.fetcherFor(Uri.parse("file:///android_asset/none.png")).loadData());
        File file = new File(context.getCacheDir(), "data.bin");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        Loader uris = new ComponentWrapper(context.getContentResolver(), 0).createLoader(null);
        assertArrayEquals(new byte[] {1, 2, 3}, uris.fetcherFor(Uri.fromFile(file)).loadData());
        file.delete();
        // After deletion, the same URI fails with FileNotFoundException.
        assertThrows(FileNotFoundException.class, () -> uris.fetcherFor(Uri.fromFile(file)).loadData());
    }

    @Test
    public void parserPool() {
        ComponentWrapper pool = new ComponentWrapper(20);
        PooledParser parser = new PooledParser();
        parser.input = "<a/>";
        parser.result = new Object();
        // Recycling clears input and result and pushes the parser into the deque, and poll then
        // returns that same instance.
        pool.recycle(parser);
        assertNull(parser.input);
        assertNull(parser.result);
        assertSame(parser, ((ArrayDeque<?>) pool.delegate).poll());
    }
}
