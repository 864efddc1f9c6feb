package viewsupport;

import android.view.View;

/**
 * Gets the window insets given to a view and returns what is left of them.
 */
public interface InsetsListener {

    WindowInsetsHolder onApplyInsets(View view, WindowInsetsHolder insets);
}
