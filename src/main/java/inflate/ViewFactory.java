package inflate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Creates the view for a tag while a layout is inflated. */
public interface ViewFactory {
    View onCreateView(View parent, String name, Context context, AttributeSet attrs);
}
