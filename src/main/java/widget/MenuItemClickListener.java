package widget;

/**
 * Gets the items tapped in an action menu view. The menu callback hands them on itself, through
 * the adapter's delegate, so there is nothing to call here.
 */
public interface MenuItemClickListener {
}
