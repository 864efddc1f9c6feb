package actionbar;

import android.view.Window;

/**
 * The action bar that a toolbar plays: its items go to the window's callback, as options menu
 * items do.
 */
public class ToolbarActionHost {

    public final CallbackWrapper callbackWrapper;

    public ToolbarActionHost(Window.Callback callback) {
        this.callbackWrapper = new CallbackWrapper(callback);
    }

    public static class CallbackWrapper {

        public final Window.Callback wrapped;

        public CallbackWrapper(Window.Callback wrapped) {
            this.wrapped = wrapped;
        }
    }
}
