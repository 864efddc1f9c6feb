// Stand-in for the material library's CollapsingToolbarLayout: keeps the window insets that it is given.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import app.main.ComponentWrapper;
import viewsupport.InsetsListener;
import viewsupport.WindowInsetsHolder;

public class CollapsingToolbarLayout extends FrameLayout {

    /** The insets last applied, or null while the layout does not fit system windows. */
    public WindowInsetsHolder lastInsets;

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        InsetsListener listener = new ComponentWrapper(this, 0);
        setOnApplyWindowInsetsListener((view, insets) -> listener.onApplyInsets(view, new WindowInsetsHolder(insets)).impl.insets);
    }
}
