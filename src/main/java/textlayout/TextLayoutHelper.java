package textlayout;

import android.graphics.Typeface;
import android.widget.TextView;
import app.main.ComponentWrapper;
import fonts.TypefaceCallback;
import java.util.Objects;

/**
 * Lays a text view's text out in its typeface. A font that loads later comes in through
 * fontCallback.
 */
public class TextLayoutHelper {

    public final TextView view;
    public Typeface typeface;
    public final TypefaceCallback fontCallback = new ComponentWrapper(this, 0);

    public TextLayoutHelper(TextView view) {
        this.view = view;
        this.typeface = view.getTypeface();
    }

    /** False when the typeface is the one in use already, so the text need not be laid out again. */
    public boolean applyTypeface(Typeface typeface) {
        if (Objects.equals(this.typeface, typeface)) {
            return false;
        }
        this.typeface = typeface;
        return true;
    }

    /** Lays the text out in the typeface; force does it even when the view's typeface is unchanged. */
    public void recalculate(boolean force) {
        view.setTypeface(typeface);
        if (force) {
            view.requestLayout();
        }
    }
}
