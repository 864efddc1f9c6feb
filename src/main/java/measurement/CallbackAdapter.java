package measurement;

import widget.MenuItemClickListener;
import widget.ToolbarItemClickListener;

/**
 * Stands for delegate as a click listener, so a view can hold the object that handles its taps.
 */
public class CallbackAdapter implements MenuItemClickListener, ToolbarItemClickListener {

    public final Object delegate;

    public CallbackAdapter(Object delegate) {
        this.delegate = delegate;
    }
}
