package menu;

import android.view.Menu;

/**
 * The items a menu view shows. The platform's Menu holds them, so item ids and titles come from
 * a menu resource.
 */
public class MenuModel {

    public final Menu menu;

    public MenuModel(Menu menu) {
        this.menu = menu;
    }
}
