// Stand-in for appcompat's Toolbar: a bar holding an action menu view, joined to its activity's window callback.
package androidx.appcompat.widget;

import actionbar.ToolbarActionHost;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import androidx.fragment.app.z_2;
import java.util.concurrent.CopyOnWriteArrayList;
import measurement.CallbackAdapter;
import widget.ToolbarItemClickListener;

public class Toolbar extends LinearLayout {

    /** The menu providers, asked first about a tapped item. */
    public final MenuHost i0 = new MenuHost();
    /** Gets the tapped items that no provider handled. */
    public ToolbarItemClickListener k0;
    public final ActionMenuView menuView;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        menuView = new ActionMenuView(context);
        menuView.c0 = new CallbackAdapter(this);
        addView(menuView);
        if (context instanceof Activity) {
            k0 = new CallbackAdapter(new ToolbarActionHost(((Activity) context).getWindow().getCallback()));
        }
    }

    public static class MenuHost {
        public final CopyOnWriteArrayList<z_2> B = new CopyOnWriteArrayList<>();
    }
}
