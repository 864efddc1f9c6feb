package recycler;

import android.graphics.Rect;
import android.view.ViewGroup;

/**
 * An item's margins plus the room its decorations take around it.
 */
public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {

    public final Rect decorInsets = new Rect();

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
