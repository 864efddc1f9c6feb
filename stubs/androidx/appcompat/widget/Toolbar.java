// Stand-in for appcompat's Toolbar: a bar holding an action menu view, joined to its activity's window callback.
package androidx.appcompat.widget;

import actionbar.ToolbarActionHost;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import androidx.fragment.app.MenuProvider;
import java.util.concurrent.CopyOnWriteArrayList;
import measurement.CallbackAdapter;
import widget.ToolbarItemClickListener;

public class Toolbar extends LinearLayout {

    /** The menu providers, asked first about a tapped item. */
    public final MenuHostHelper menuHostHelper = new MenuHostHelper();
    /** Gets the tapped items that no provider handled. */
    public ToolbarItemClickListener onMenuItemClickListener;
    public final ActionMenuView menuView;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        menuView = new ActionMenuView(context);
        menuView.onMenuItemClickListener = new CallbackAdapter(this);
        addView(menuView);
        if (context instanceof Activity) {
            onMenuItemClickListener = new CallbackAdapter(new ToolbarActionHost(((Activity) context).getWindow().getCallback()));
        }
    }

    public static class MenuHostHelper {
        public final CopyOnWriteArrayList<MenuProvider> menuProviders = new CopyOnWriteArrayList<>();
    }
}
