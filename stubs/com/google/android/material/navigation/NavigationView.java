// Stand-in for the material library's NavigationView: a vertical list of the drawer menu's items.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import app.main.ComponentWrapper;
import menu.MenuCallback;
import menu.MenuModel;
import navigation.NavItemSelectedListener;

public class NavigationView extends LinearLayout {

    /** Gets the tapped items, through the menu callback. */
    public NavItemSelectedListener listener;
    private final MenuCallback callback = new ComponentWrapper(this, 0);

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Shows each item of the menu resource as a view with the item's id that hands a tap to the callback. */
    public void inflateMenu(int menuId) {
        PopupMenu popup = new PopupMenu(getContext(), this);
        Menu menu = popup.getMenu();
        popup.getMenuInflater().inflate(menuId, menu);
        MenuModel model = new MenuModel(menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView view = new TextView(getContext());
            view.setId(item.getItemId());
            view.setText(item.getTitle());
            view.setPadding(32, 24, 32, 24);
            view.setOnClickListener(v -> callback.onMenuItemSelected(model, item));
            addView(view);
        }
    }
}
