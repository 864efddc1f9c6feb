package menu;

import android.view.MenuItem;

/**
 * What a menu view tells its owner: an item was tapped, or the menu changed mode.
 */
public interface MenuCallback {

    boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem);

    void onMenuModeChange(MenuModel menu);
}
