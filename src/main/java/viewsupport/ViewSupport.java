package viewsupport;

import android.view.View;
import java.util.WeakHashMap;

public final class ViewSupport {

    /** State kept per view, weakly, so an entry goes with its view. */
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    private ViewSupport() {
    }
}
