package navigation;

/**
 * Marks the screen that a NavigationView's tapped items are for; the menu callback reads it back.
 */
public interface NavItemSelectedListener {
}
