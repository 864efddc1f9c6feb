// Stand-in for the drawer library's DrawerLayout: the content first, the drawer over it second.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Closes the drawer. */
    public void close() {
        getChildAt(1).setVisibility(GONE);
    }

    public void open() {
        getChildAt(1).setVisibility(VISIBLE);
    }
}
