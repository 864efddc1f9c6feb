// Stand-in for the fragment library's menu provider entry.
package androidx.fragment.app;

public class MenuProvider {

    public final Handler handler;

    public MenuProvider(Handler handler) {
        this.handler = handler;
    }

    public interface Handler {

        /** Whether the handler handled the item. */
        boolean onMenuItemSelected();
    }
}
