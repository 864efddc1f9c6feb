// Stand-in for the fragment library's FragmentManager: hands on to the platform's android.app.FragmentManager.
package androidx.fragment.app;

import android.app.FragmentManager;
import java.util.ArrayDeque;

public class G_2 {

    final FragmentManager fragmentManager;
    /** Requests started for a result, oldest first. */
    public final ArrayDeque<D_2> C = new ArrayDeque<>();
    public final FragmentStore c = new FragmentStore();

    public G_2(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** Runs the transactions committed but not yet run. */
    public void K() {
        fragmentManager.executePendingTransactions();
    }
}
