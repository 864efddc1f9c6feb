package viewsupport;

import android.view.WindowInsets;

/**
 * The platform's window insets. Two holders are equal when their insets are, so a view can tell
 * whether new insets change anything.
 */
public class WindowInsetsHolder {

    public final Impl impl;

    public WindowInsetsHolder(WindowInsets insets) {
        this.impl = new Impl(insets);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsHolder && impl.insets.equals(((WindowInsetsHolder) other).impl.insets);
    }

    @Override
    public int hashCode() {
        return impl.insets.hashCode();
    }

    public static class Impl {

        public final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /** The insets with the system window's part used up, so views further down get none of it. */
        public WindowInsetsHolder consume() {
            return new WindowInsetsHolder(insets.consumeSystemWindowInsets());
        }
    }
}
