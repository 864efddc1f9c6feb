package recycler;

import android.view.View;

/**
 * Where a list and its items start and end, to tell which items are in view.
 */
public interface BoundsCallback {

    int parentStart();

    int parentEnd();

    int childStart(View view);

    int childEnd(View view);

    View childAt(int index);
}
