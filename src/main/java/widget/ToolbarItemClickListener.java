package widget;

/**
 * Gets the toolbar items that no menu provider handled. The menu callback hands them on itself,
 * through the adapter's delegate, so there is nothing to call here.
 */
public interface ToolbarItemClickListener {
}
