/*
 * Stacks children vertically from the top padding, each at the left padding with its measured
 * size. The running y grows by the child's top inset and margin before the child and by its bottom
 * inset and margin after it. Each layout pass records the view's height, and a ComponentWrapper
 * built on this layout is exposed as its bounds.
 */
package recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import app.main.ComponentWrapper;

/**
 * A vertical list: it stacks its items from the top padding down, each after its decor insets and
 * margins.
 */
public class ListLayout extends ViewGroup {

    /** The height of the last layout. */
    public int height;
    public final BoundsCallback bounds = new ComponentWrapper(this, 0);

    public ListLayout(Context context) {
        super(context);
    }

    public int topPadding() {
        return getPaddingTop();
    }

    public int bottomPadding() {
        return getPaddingBottom();
    }

    public View childAt(int index) {
        return getChildAt(index);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Children are measured first, so onLayout can use their measured width and height.
        measureChildren(widthSpec, heightSpec);
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        height = bottom - top;
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The cast requires every child to carry ItemLayoutParams; generateDefaultLayoutParams
            // supplies them for children added without params.
            ItemLayoutParams params = (ItemLayoutParams) child.getLayoutParams();
            y += params.decorInsets.top + params.topMargin;
            child.layout(getPaddingLeft(), y, getPaddingLeft() + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            // Example: padding 10, a top inset of 2 and a margin of 3 put the child's top at 15; a
            // height of 20 ends it at 35; a bottom inset of 1 and a margin of 4 start the next
            // child's spacing at 40.
            y = child.getBottom() + params.decorInsets.bottom + params.bottomMargin;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new ItemLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }
}
