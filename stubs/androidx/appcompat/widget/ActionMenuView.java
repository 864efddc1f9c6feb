// Stand-in for appcompat's ActionMenuView: a row of the menu's items as action buttons.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.main.ComponentWrapper;
import menu.MenuCallback;
import menu.MenuModel;
import widget.MenuItemClickListener;

public class ActionMenuView extends LinearLayout {

    /** Set by the toolbar that holds this view; without it a tapped item is unhandled. */
    public MenuItemClickListener onMenuItemClickListener;
    /** Told when the menu changes mode. */
    public MenuCallback menuBuilderCallback;
    private final MenuCallback callback = new ComponentWrapper(this, 21);

    public ActionMenuView(Context context) {
        super(context);
    }

    /** Shows each item as a view with the item's id that hands a tap to the callback; the menu then shows as actions. */
    public void setMenu(MenuModel model) {
        removeAllViews();
        Menu menu = model.menu;
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView view = new TextView(getContext());
            view.setId(item.getItemId());
            view.setText(item.getTitle());
            view.setOnClickListener(v -> callback.onMenuItemSelected(model, item));
            addView(view);
        }
        callback.onMenuModeChange(model);
    }
}
