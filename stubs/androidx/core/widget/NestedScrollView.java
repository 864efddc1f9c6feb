// Stand-in for AndroidX's NestedScrollView, a FrameLayout that scrolls through the platform View.
package androidx.core.widget;

import android.content.Context;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.OverScroller;

public class NestedScrollView extends FrameLayout {
    /** Runs this view's flings. */
    public final OverScroller scroller;

    public NestedScrollView(Context context) {
        super(context);
        scroller = new OverScroller(context);
    }

    /** Pixels scrolled per unit of vertical motion: the theme's list item height. */
    public float getVerticalScrollFactorCompat() {
        TypedValue value = new TypedValue();
        if (!getContext().getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, value, true)) {
            return 0;
        }
        return value.getDimension(getResources().getDisplayMetrics());
    }
}
